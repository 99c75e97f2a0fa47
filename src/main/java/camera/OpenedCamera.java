/*
 * Holds an opened android.hardware.Camera together with the id, facing and orientation that
 * CameraOpener.open read from Camera.CameraInfo, so callers get the device and its metadata from
 * one object.
 */
package camera;

import android.hardware.Camera;

/**
 * Encapsulates a {@link Camera} together with its id, its {@link CameraFacing} and its orientation.
 */
public final class OpenedCamera {

  /**
   * Has no getter and is read only by toString, which gives, for example, "Camera #0 : BACK,90".
   */
  private final int cameraId;
  private final Camera camera;
  private final CameraFacing facing;
  private final int orientation;

  public OpenedCamera(int cameraId, Camera camera, CameraFacing facing, int orientation) {
    this.cameraId = cameraId;
    this.camera = camera;
    this.facing = facing;
    this.orientation = orientation;
  }

  public Camera getCamera() {
    return camera;
  }

  public CameraFacing getFacing() {
    return facing;
  }

  public int getOrientation() {
    return orientation;
  }

  @Override
  public String toString() {
    return "Camera #" + cameraId + " : " + facing + ',' + orientation;
  }
}
