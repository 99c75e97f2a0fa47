/*
 * Finds several barcodes by decoding an image with a single-result Reader, then recursing into the
 * strips left of, above, right of and below the found code's bounding box. Each recursion carries
 * the strip's offset within the original image, and shiftResult uses it to move result points back
 * to full-image coordinates before the result is stored in the shared list. A branch stops on a
 * failed decode, a result without points, a strip no wider than MIN_SIZE or a depth beyond
 * MAX_DEPTH; decodeMultiple turns the gathered list into an array.
 */
package app.barcode2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 递归对图形进行任意数量多个的条形码识别
 */
public final class RecursiveMultiReader implements MultiReader {

    /**
     * 当前的读取器
     */
    private final Reader reader;
    /**
     * 获取最小块大小
     */
    private static final int MIN_SIZE = 100;
    /**
     * 获取允许的递归的最大深度
     */
    private static final int MAX_DEPTH = 4;

    /**
     * 初始化 {@link RecursiveMultiReader} 类的新实例
     * @param reader 当前的读取器
     */
    public RecursiveMultiReader(Reader reader) {
        super();
        this.reader = reader;
    }

    /**
     * 从图像中定位并解析一维或二维条形码集合
     * @param image      代表要进行二进位图检测的位图的图像
     * @param hints      检测变量图对
     * @param results    已检测到的条形码集合
     * @param xOffset    左上角的 X 坐标
     * @param yOffset    左上角的 Y 坐标
     * @param currentDepth 当前递归深度
     */
    private void decodeRecursive(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints, List<Result> results, int xOffset, int yOffset, int currentDepth) {
        // 递归层数超过最大值时停止
        if (currentDepth > MAX_DEPTH) {
            // Depths 0 through 4 are decoded, so at most five nested levels run.
            return;
        }

        Result result;
        try {
            result = this.reader.decode(image, hints);
        } catch (ReaderException xcNot) {
            // Any ReaderException, including checksum and format errors, only ends this branch;
            // the caller still tries its remaining strips.
            return;
        }

        // 跳过已经检测过的结果
        boolean isResultExists = false;
        // The strips overlap (the left and top strips share a corner), so one code can be decoded
        // more than once; matching text keeps only the first copy, yet the search still recurses
        // around the repeated code.
        for (Result existedResult : results) {
            if (existedResult.getText().equals(result.getText())) {
                isResultExists = true;
                break;
            }
        }

        if (!isResultExists) {
            results.add(shiftResult(result, xOffset, yOffset));
        }

        // 获取检测到的条形码像素点
        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
            return;
        }

        int width = image.getWidth(), height = image.getHeight();
        // Minimums start at the far edges and maximums at zero, so the first non-null point sets
        // both; the box is in this strip's own coordinates.
        float minX = width, minY = height, maxX = 0.0f, maxY = 0.0f;

        // 获取检测到的条形码所在区域的外边框
        for (ResultPoint point : resultPoints) {
            if (point == null) {
                continue;
            }

            float x = point.getX(), y = point.getY();

            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }

            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        // 解码图像的左边缘
        if (minX > MIN_SIZE) {
            // Left and top strips share this image's origin, so the offsets pass through
            // unchanged.
            decodeRecursive(image.crop(0, 0, (int) minX, height), hints, results, xOffset, yOffset, currentDepth + 1);
        }

        // 解码图像的上边缘
        if (minY > MIN_SIZE) {
            decodeRecursive(image.crop(0, 0, width, (int) minY), hints, results, xOffset, yOffset, currentDepth + 1);
        }

        // 解码图像的右边缘
        if (maxX < width - MIN_SIZE) {
            // Example: in an 800-wide strip a code spanning x 300 to 500 gives a left strip 300
            // wide and, since 500 < 700, a right strip starting at x 500 and 300 wide, whose
            // offset grows by 500.
            decodeRecursive(image.crop((int) maxX, 0, width - (int) maxX, height), hints, results, xOffset + (int) maxX, yOffset, currentDepth + 1);
        }

        // 解码图像的下边缘
        if (maxY < height - MIN_SIZE) {
            decodeRecursive(image.crop(0, (int) maxY, width, height - (int) maxY), hints, results, xOffset, yOffset + (int) maxY, currentDepth + 1);
        }
    }

    /**
     * 将结果中的点平移到在图像中的实际位置
     * @param result  原始结果
     * @param xOffset X 坐标位置偏移
     * @param yOffset Y 坐标位置偏移
     * @return 点位于图像中实际位置的结果
     */
    private static Result shiftResult(Result result, int xOffset, int yOffset) {
        ResultPoint[] oldPoints = result.getResultPoints();
        if (oldPoints == null) {
            // Without points there is nothing to shift, and the original result is returned.
            return result;
        }

        ResultPoint[] newPoints = new ResultPoint[oldPoints.length];
        for (int i = 0; i < oldPoints.length; i++) {
            ResultPoint oldPoint = oldPoints[i];

            if (oldPoint != null) {
                newPoints[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
            }
        }

        // A new Result is built instead of changing the old one; null points stay null, and the
        // metadata is copied over afterwards.
        Result newResult = new Result(result.getText(), result.getRawBytes(), result.getNumBits(), newPoints, result.getBarcodeFormat(), result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());

        return newResult;
    }

    @Override
    public Result[] decodeMultiple(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        decodeRecursive(image, hints, results, 0, 0, 0);

        int resultCount = results.size();
        // Finding nothing anywhere is reported as NotFoundException, never as an empty array.
        if (resultCount == 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // 将已检测到的条形码转为数组
        Result[] resultArray = new Result[resultCount];
        results.toArray(resultArray);

        return resultArray;
    }

    @Override
    public Result[] decodeMultiple(com.google.zxing.BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }
}
