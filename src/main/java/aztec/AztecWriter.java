/*
 * Encodes text as an Aztec symbol and scales it into a BitMatrix at least as large as the
 * requested size. encode reads optional hints for charset, error-correction percentage and layer
 * count, and falls back to ISO-8859-1, 33 and 0 when a hint is absent. It passes these to
 * encodeInternal, which rejects any format other than AZTEC, turns the text into bytes and calls
 * the library encoder. renderMatrix then enlarges each module by a whole-number factor and centres
 * the symbol.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Renders an Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

  private static BitMatrix encodeInternal(String contents,
                                          BarcodeFormat format,
                                          int width,
                                          int height,
                                          Charset charset,
                                          int eccPercent,
                                          int arrayId) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    AztecCode aztec =
        Encoder.encode(contents.getBytes(charset), eccPercent, arrayId);
    return renderMatrix(aztec, width, height);
  }

  private static BitMatrix renderMatrix(AztecCode aztec,
                                        int width,
                                        int height) {
    BitMatrix matrix = aztec.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // A requested size smaller than the symbol is raised to the symbol's own size, so the scale
    // factor below is at least 1.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // Taking the smaller of the two whole-number ratios keeps the modules square and inside both
    // dimensions. For example, a 23-module symbol requested at 100 by 80 gets multiple min(4, 3) =
    // 3, which gives 69 pixels, 15 pixels of left padding and 5 of top padding.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX,inputY)) {
          // Each dark module fills a multiple-by-multiple square; light modules leave the new
          // matrix's bits cleared.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {

        // Default error correction percentage
        int eccPercent = 33;
        // Default Aztec Code layers
        int layers = 0;
        Charset charset = StandardCharsets.ISO_8859_1;

        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Hint values are read through toString, so both strings and numbers are accepted;
                // a non-numeric value makes parseInt throw NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeInternal(contents, format, width, height, charset, eccPercent, layers);
    }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }
}
