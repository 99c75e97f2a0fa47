/*
 * Carries a detected Aztec symbol's sampled bit grid and corner points, through DetectorResult,
 * along with three format values. Nothing here computes or checks these values: they are stored as
 * given and read back through the getters.
 */
package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * <p>Extends {@link DetectorResult} by attaching information about Aztec format.</p>
 */
public final class AztecDetectionResult extends DetectorResult {

  /**
   * compact, nbDatablocks and nbLayers are final and set only in the constructor, so an instance
   * does not change after it is created.
   */
  private final boolean compact;
  private final int nbDatablocks;
  private final int nbLayers;

  public AztecDetectionResult(BitMatrix bits,
                              ResultPoint[] points,
                              boolean compact,
                              int nbDatablocks,
                              int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

  public boolean isCompact() {
    return compact;
  }

  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public int getNbLayers() {
    return nbLayers;
  }

}
