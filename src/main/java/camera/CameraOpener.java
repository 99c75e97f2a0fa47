package camera;

import android.hardware.Camera;
import r3.Logger;

/**
 * Utility class providing centralized access to the device camera.
 */
public final class CameraOpener {

  /**
   * Requests the first back-facing camera instead of a specific camera id.
   */
  public static final int BACK_CAMERA = -1;

  /**
   * @param cameraId camera user prefers to open; if it is {@link #BACK_CAMERA} or lower,
   *  use the first back-facing camera, or camera #0 if none exists
   * @return an {@link OpenedCamera}, or null if there is no camera, the requested camera does not
   *  exist or it could not be opened
   */
  public static OpenedCamera open(int cameraId) {
    int numCameras = Camera.getNumberOfCameras();
    if (numCameras == 0) {
      Logger.warn("No cameras!");
      return null;
    }

    // This check runs before the back-camera search, so any negative id passes here and is
    // resolved below.
    if (cameraId >= numCameras) {
      Logger.warn("Requested camera does not exist: " + cameraId);
      return null;
    }

    if (cameraId <= BACK_CAMERA) {
      cameraId = 0;
      while (cameraId < numCameras) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // Indexing values() by CameraInfo.facing relies on BACK and FRONT keeping ordinals 0 and
        // 1, matching CAMERA_FACING_BACK and CAMERA_FACING_FRONT.
        if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
          break;
        }
        cameraId++;
      }
      // No back camera was found. Camera #0 exists because numCameras > 0.
      if (cameraId == numCameras) {
        Logger.info("No camera facing " + CameraFacing.BACK + "; returning camera #0");
        cameraId = 0;
      }
    }

    Logger.info("Opening camera #" + cameraId);
    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, cameraInfo);
    Camera camera = Camera.open(cameraId);
    if (camera == null) {
      return null;
    }
    return new OpenedCamera(cameraId, camera, CameraFacing.values()[cameraInfo.facing],
        cameraInfo.orientation);
  }

  private CameraOpener() {  }

}
