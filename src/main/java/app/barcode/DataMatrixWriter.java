package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 */
public final class DataMatrixWriter implements Writer {

  /**
   * Encode Data Matrix format without hints: no forced shape and no min or max size.
   */
  @Override
  public BitMatrix encode(String contents,
      BarcodeFormat format,
      int width,
      int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {

    // A null contents string fails here with NullPointerException, before any other check.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero width or height is allowed; renderResult then falls back to the symbol's own size.
    if (width < 0 || height< 0) {
      throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    // Absent or null hints keep the defaults. A hint value of the wrong type throws
    // ClassCastException.
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The lookup uses the encoded codeword count, so it must follow high-level encoding with the
    // same shape and sizes.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
      new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    placement.place();

    //4. step: low-level encoding
    return buildMatrix(placement, symbolInfo, width, height);
  }

  /**
   * Builds a bitmatrix for the symbol.
   * 
   * @param placement The placement instance with the module information.
   * @param symbolInfo The symbol info to use for encoding.
   * @param width The desired width in pixels
   * @param height The desired height in pixels
   * @return The bitmatrix containing the symbol as 2D array.
   */
  private static BitMatrix buildMatrix(
          DefaultPlacement placement,
          SymbolInfo symbolInfo,
          int width,
          int height) {
    int dataWidth = symbolInfo.getSymbolDataWidth();
    int dataHeight = symbolInfo.getSymbolDataHeight();
    // Each data row is written with a solid column before, and an alternating column after, every
    // run of symbolInfo.matrixWidth data columns. matrixWidth = 8 with 16 data columns gives 16 + 2 * 2 = 20 modules
    // per row.
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;
    for (int y = 0; y < dataHeight; y++) {
      // An alternating row, dark at even x, opens every group of symbolInfo.matrixHeight data rows.
      if ((y % symbolInfo.matrixHeight) == 0) {
        int matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      int matrixX = 0;
      for (int x = 0; x < dataWidth; x++) {
        if ((x % symbolInfo.matrixWidth) == 0) {
          // Solid column on the left of each group of symbolInfo.matrixWidth data columns.
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // Alternating column on the right of the group, dark on even data rows.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // A solid row closes every group of symbolInfo.matrixHeight data rows.
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return renderResult(matrix, width, height);
  }

  /**
   * Takes the matrix of modules, centers it and scales the result to the size in pixels
   * specified. If the requested size is smaller than the symbol, it is rendered with the
   * minimum possible size.
   * 
   * @param input The input matrix
   * @param width The desired width in pixels
   * @param height The desired height in pixels
   * @return The resulting matrix.
   */
  private static BitMatrix renderResult(ByteMatrix input, int width, int height) {
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The output is never smaller than the symbol. The scale is the largest whole multiple that
    // fits both axes: a 20x20 symbol in 100x70 gives multiple 3, 60x60 modules, left padding 20
    // and top padding 5.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
    BitMatrix output;

    // remove padding if size not enough
    if (height < inputHeight || width < inputWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(inputWidth, inputHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    output.clear();
    for(int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for(int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Only modules equal to 1 are drawn; every other value stays unset.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }
}
