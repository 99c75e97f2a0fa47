package app.barcode2;

import com.google.zxing.d_2;
import com.google.zxing.e_2;
import com.google.zxing.h_2;
import com.google.zxing.m_2;
import com.google.zxing.p_2;
import com.google.zxing.r_2;
import com.google.zxing.t_2;

import java.util.Map;

/**
 * 象限读取器
 */
public final class QuadrantReader implements p_2 {

    /**
     * 当前读取器
     */
    private final p_2 reader;

    /**
     * 初始化 {@link QuadrantReader} 类的新实例
     * @param reader 当前读取器
     */
    public QuadrantReader(p_2 reader) {
        this.reader = reader;
    }

    /**
     * 按偏移量平移结果点
     * @param points  结果点
     * @param xOffset 当前 X 坐标偏移量
     * @param yOffset 当前 Y 坐标偏移量
     */
    private static void shiftPoints(t_2[] points, int xOffset, int yOffset) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                t_2 point = points[i];
                points[i] = new t_2(point.c() + xOffset, point.d() + yOffset);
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
    public r_2 a(com.google.zxing.c_2 image, Map<e_2, ?> hints) throws m_2, d_2, h_2 {
        // Halves round down. For an odd width such as 201 each half is 100 wide, and column 200 is
        // never searched.
        int width = image.e(), height = image.d();
        int halfWidth = width / 2, halfHeight = height / 2;

        // 对四个象限分别进行尝试
        // 尝试左上角
        try {
            com.google.zxing.c_2 topLeftImage = image.a(0, 0, halfWidth, halfHeight);
            return this.reader.a(topLeftImage, hints);
        } catch (m_2 xcNot) {}

        // 尝试右上角
        try {
            com.google.zxing.c_2 topRightImage = image.a(halfWidth, 0, halfWidth, halfHeight);
            r_2 result = this.reader.a(topRightImage, hints);
            // Points are moved back into full-image coordinates, in place in the result's own
            // array.
            shiftPoints(result.f(), halfWidth, 0);
            return result;
        } catch (m_2 xcNot) {}

        // 尝试左下角
        try {
            com.google.zxing.c_2 bottomLeftImage = image.a(0, halfHeight, halfWidth, halfHeight);
            r_2 result = this.reader.a(bottomLeftImage, hints);
            shiftPoints(result.f(), 0, halfHeight);
            return result;
        } catch (m_2 xcNot) {}

        // 尝试右下角
        try {
            com.google.zxing.c_2 bottomRightImage = image.a(halfWidth, halfHeight, halfWidth, halfHeight);
            r_2 result = this.reader.a(bottomRightImage, hints);
            shiftPoints(result.f(), halfWidth, halfHeight);
            return result;
        } catch (m_2 xcNot) {}

        // 四个象限均没有检测到条形码，这种情况下尝试查找中间区域
        int quarterWidth = halfWidth / 2, quarterHeight = halfHeight / 2;
        com.google.zxing.c_2 centerImage = image.a(quarterWidth, quarterHeight, halfWidth, halfHeight);
        r_2 result = this.reader.a(centerImage, hints);
        shiftPoints(result.f(), quarterWidth, quarterHeight);

        return result;
    }

    @Override
    public r_2 c(com.google.zxing.c_2 image) throws m_2, d_2, h_2 {
        return a(image, null);
    }

    @Override
    public void reset() {
        this.reader.reset();
    }
}
