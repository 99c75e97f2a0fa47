// Stand-in for XXPermissions (com.hjq.permissions): the result callback of a request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Told what a request came to: the granted permissions (allGranted when none was refused), then
 * the refused ones (doNotAskAgain when the platform will no longer show its own prompt).
 */
public interface OnPermissionCallback {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
