package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import app.firebase.TokenProvider;
import app.token.IdTokenResult;
import annotations.InheritedMethodAnnotation;

/**
 * A TokenProvider that also lets callers register for auth state changes.
 */
@sdk.SdkApi
public interface AuthProvider extends TokenProvider {

    @Override
    @NonNull
    @sdk.SdkApi
    Task<IdTokenResult> fetchIdToken(boolean forceRefresh);

    @sdk.SdkApi
    void addListener(@NonNull AuthStateListener listener);

    @InheritedMethodAnnotation
    @sdk.SdkApi
    void removeListener(@NonNull AuthStateListener listener);

    /**
     * May return null, so callers must handle a missing uid.
     */
    @Override
    @Nullable
    String getUid();

}
