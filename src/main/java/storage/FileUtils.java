package storage;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** File helpers for images the app writes itself. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Writes the bitmap as a JPEG to destination, creating its folder; false if it could not be written. */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File destination) {
        File dir = destination.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(destination)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
