/*
 * Finds and decodes an Aztec symbol in a binarized image using the library's Detector and Decoder.
 * It tries detect(false) first and, only if that attempt throws, detect(true) on the same
 * detector. On success it builds a Result with the decoded text, raw bytes, bit count, corner
 * points and format AZTEC, and adds byte-segment and error-correction metadata when present. If
 * hints are given, they may carry a callback that is told each corner point before the result is
 * built. The reader keeps no state, so reset does nothing.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return a {@link Result} representing the content encoded by the Aztec code
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException {

    DecoderResult decoderResult;
    ResultPoint[] points;
    Detector detector = new Detector(image.getBlackMatrix());
    // ne and fe keep whichever failure the first attempt threw, so that a failed second attempt
    // can report that first cause instead of its own.
    NotFoundException ne = null;
    FormatException fe = null;
    try {
      com.google.zxing.aztec.AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException e) {
      ne = e;
      decoderResult = null;
      points = null;
    } catch (FormatException e) {
      fe = e;
      decoderResult = null;
      points = null;
    }

    // If the first attempt failed, retry detection with the flag set.
    if (decoderResult == null) {
      try {
        com.google.zxing.aztec.AztecDetectorResult detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // Prefer the exception from the first attempt
        if (ne != null) {
          throw ne;
        }
        if (fe != null) {
          throw fe;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // points comes from whichever attempt succeeded, and the loop passes each corner point to
        // the callback in array order.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    // The result's timestamp is the wall-clock time in milliseconds when the result is built, not
    // when the image was captured.
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        decoderResult.getNumBits(),
        points,
        BarcodeFormat.AZTEC,
        System.currentTimeMillis());
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return result;
  }

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

}
