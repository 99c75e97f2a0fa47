package app.auth;

import androidx.annotation.NonNull;

import app.firebase.AuthState;

/**
 * Receives each new AuthState; the argument is declared non-null.
 */
@sdk.SdkApi
public interface AuthStateListener {

    @sdk.SdkApi
    void onStateChanged(@NonNull AuthState state);

}
