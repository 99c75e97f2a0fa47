/*
 * Wraps another Reader and finds one barcode by trying the four quarters of the image in turn
 * (top-left, top-right, bottom-left, bottom-right), then a centred window the size of one quarter,
 * and returns the first hit. Each successful sub-decode has its result points shifted by the crop
 * origin through shiftPoints, so they refer to the full image. Only NotFoundException moves the
 * search on to the next region; checksum and format errors from any region propagate at once.
 */
package app.barcode2;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

/**
 * 象限读取器
 */
public final class QuadrantReader implements Reader {

    /**
     * 当前读取器
     */
    private final Reader reader;

    /**
     * 初始化 {@link QuadrantReader} 类的新实例
     * @param reader 当前读取器
     */
    public QuadrantReader(Reader reader) {
        this.reader = reader;
    }

    /**
     * 按偏移量平移结果点
     * @param points  结果点
     * @param xOffset 当前 X 坐标偏移量
     * @param yOffset 当前 Y 坐标偏移量
     */
    private static void shiftPoints(ResultPoint[] points, int xOffset, int yOffset) {
        // Entries are replaced in place in the array the result handed out; a null array or null
        // entries are left as they are.
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                ResultPoint point = points[i];
                if (point != null) {
                    points[i] = new ResultPoint(point.getX() + xOffset, point.getY() + yOffset);
                }
            }
        }
    }

    /**
     * 从图像中定位并解析一维或二维条形码
     * @param image 代表要进行二进位图检测的位图的图像
     * @param hints 检测变量图对
     * @return 已解码的条形码结果
     */
    @Override
    public Result decode(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int width = image.getWidth(), height = image.getHeight();
        // Integer halves: for a 640x480 image every quarter is 320x240, and a point at (10, 20)
        // found in the top-right crop becomes (330, 20).
        int halfWidth = width / 2, halfHeight = height / 2;

        // 对四个象限分别进行尝试
        // 尝试左上角
        try {
            com.google.zxing.BinaryBitmap topLeftImage = image.crop(0, 0, halfWidth, halfHeight);
            // The top-left crop starts at the origin, so its points need no shift.
            return this.reader.decode(topLeftImage, hints);
        } catch (NotFoundException xcNot) {}

        // 尝试右上角
        try {
            com.google.zxing.BinaryBitmap topRightImage = image.crop(halfWidth, 0, halfWidth, halfHeight);
            Result result = this.reader.decode(topRightImage, hints);
            shiftPoints(result.getResultPoints(), halfWidth, 0);
            return result;
        } catch (NotFoundException xcNot) {}

        // 尝试左下角
        try {
            com.google.zxing.BinaryBitmap bottomLeftImage = image.crop(0, halfHeight, halfWidth, halfHeight);
            Result result = this.reader.decode(bottomLeftImage, hints);
            shiftPoints(result.getResultPoints(), 0, halfHeight);
            return result;
        } catch (NotFoundException xcNot) {}

        // 尝试右下角
        try {
            com.google.zxing.BinaryBitmap bottomRightImage = image.crop(halfWidth, halfHeight, halfWidth, halfHeight);
            Result result = this.reader.decode(bottomRightImage, hints);
            shiftPoints(result.getResultPoints(), halfWidth, halfHeight);
            return result;
        } catch (NotFoundException xcNot) {}

        // 四个象限均没有检测到条形码，这种情况下尝试查找中间区域
        int quarterWidth = halfWidth / 2, quarterHeight = halfHeight / 2;
        // The centre window covers codes that straddle quarter borders: for 640x480 it is the
        // 320x240 box starting at (160, 120). A NotFoundException here is the method's own failure
        // result.
        com.google.zxing.BinaryBitmap centerImage = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        Result result = this.reader.decode(centerImage, hints);
        shiftPoints(result.getResultPoints(), quarterWidth, quarterHeight);

        return result;
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // A null hints map is passed on to the wrapped reader as it is.
        return decode(image, null);
    }

    @Override
    public void reset() {
        this.reader.reset();
    }
}
