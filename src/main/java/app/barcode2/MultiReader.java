package app.barcode2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * 可以从图像中检测到任意个数条形码的读取器
 */
public interface MultiReader {

    /**
     * 从图像中定位并解析一维或二维条形码
     * @param image 代表要进行二进位图检测的位图的图像
     * @return 已解码的条形码结果数组
     */
    Result[] decodeMultiple(com.google.zxing.BinaryBitmap image) throws NotFoundException;

    /**
     * 从图像中定位并解析一维或二维条形码
     * @param image 代表要进行二进位图检测的位图的图像
     * @param hints 检测变量图对
     * @return 已解码的条形码结果数组
     */
    Result[] decodeMultiple(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
