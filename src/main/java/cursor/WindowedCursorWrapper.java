/*
 * Wraps a Cursor and peels off up to ten layers of CursorWrapper to reach the
 * AbstractWindowedCursor underneath. Window operations go straight to that cursor: setting,
 * filling and reading the CursorWindow, and move notifications. CursorWrapper's other methods
 * still delegate to the cursor passed in.
 */
package cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    private AbstractWindowedCursor windowedCursor;

    @KeepForSdk
    public WindowedCursorWrapper(@NonNull Cursor cursor) {
        super(cursor);
        // Unwrap at most 10 nested wrappers to reach the windowed cursor
        int i = 0;
        // A windowed cursor inside three wrappers is reached at i = 3. One under eleven wrappers
        // is still a CursorWrapper when the loop stops, so it is rejected below.
        while (i < 10 && cursor instanceof CursorWrapper) {
            //noinspection resource
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
            i++;
        }
        if (cursor instanceof AbstractWindowedCursor) {
            windowedCursor = (AbstractWindowedCursor) cursor;
        } else {
            throw new IllegalArgumentException("Unknown type: " + cursor.getClass().getName());
        }
    }

    @KeepForSdk
    public void setWindow(@Nullable CursorWindow window) {
        windowedCursor.setWindow(window);
    }

    @KeepForSdk
    @Override
    public void fillWindow(int position, @NonNull CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    @KeepForSdk
    @ResultIgnorabilityUnspecified
    @Nullable
    @Override
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    @ResultIgnorabilityUnspecified
    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }

    @Override
    @NonNull
    public final Cursor getWrappedCursor() {
        // Returns the unwrapped windowed cursor, not the constructor's argument, so callers skip
        // every intermediate wrapper.
        return windowedCursor;
    }
}
