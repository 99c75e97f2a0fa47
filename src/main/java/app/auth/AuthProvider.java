/*
 * Declares an authentication source that is also a TokenProvider. It hands out ID tokens
 * asynchronously as a Task and reports the current uid, which may be null. AuthStateListener
 * objects can be added to or removed from it for state changes.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import app.firebase.TokenProvider;
import com.google.firebase.auth.GetTokenResult;
import annotations.InheritedMethodAnnotation;

@com.google.android.gms.common.annotation.KeepForSdk
public interface AuthProvider extends TokenProvider {

    @Override
    @NonNull
    @com.google.android.gms.common.annotation.KeepForSdk
    Task<GetTokenResult> fetchIdToken(boolean forceRefresh);

    @com.google.android.gms.common.annotation.KeepForSdk
    void addListener(@NonNull AuthStateListener listener);

    @InheritedMethodAnnotation
    @com.google.android.gms.common.annotation.KeepForSdk
    void removeListener(@NonNull AuthStateListener listener);

    @Override
    @Nullable
    String getUid();

}
