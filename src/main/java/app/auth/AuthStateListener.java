/*
 * Callback registered through AuthProvider.addListener; onStateChanged always receives a non-null
 * AuthState.
 */
package app.auth;

import androidx.annotation.NonNull;

import app.firebase.AuthState;

@com.google.android.gms.common.annotation.KeepForSdk
public interface AuthStateListener {

    @com.google.android.gms.common.annotation.KeepForSdk
    void onStateChanged(@NonNull AuthState state);

}
