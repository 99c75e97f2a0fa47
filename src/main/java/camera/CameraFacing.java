package camera;

/**
 * Enumerates the possible facing-directions of a camera.
 */
public enum CameraFacing {
  /** Facing the back of the phone. */
  BACK,

  /** Facing the front of the phone. */
  FRONT
}
