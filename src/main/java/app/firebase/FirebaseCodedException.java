package app.firebase;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

/**
 * 包含错误代码的 Firebase 异常。
 */
public class FirebaseCodedException extends FirebaseException {
  /**
   * Holds the value returned by Preconditions.checkNotEmpty for the given code; getCode returns this value.
   */
  private final String code;

  /**
   * @param code 错误代码。
   * @param message 异常消息。
   */
  public FirebaseCodedException(@NonNull String code, @NonNull String message) {
    super(message);
    this.code = Preconditions.checkNotEmpty(code);
  }

  /**
   * 返回错误代码。
   */
  @NonNull
  public String getCode() {
    return code;
  }
}
