package app.barcode2;

import com.google.zxing.e_2;
import com.google.zxing.m_2;
import com.google.zxing.r_2;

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
    r_2[] decodeMultiple(com.google.zxing.c_2 image) throws m_2;

    /**
     * 从图像中定位并解析一维或二维条形码
     * @param image 代表要进行二进位图检测的位图的图像
     * @param hints 检测变量图对
     * @return 已解码的条形码结果数组
     */
    r_2[] decodeMultiple(com.google.zxing.c_2 image, Map<e_2, ?> hints) throws m_2;
}
