package app.firebase;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.v_2;
import com.google.firebase.l_2;

/**
 * 包含错误代码的 Firebase 异常。
 */
public class FirebaseCodedException extends l_2 {
  /**
   * Holds the value returned by v_2.l for the given code; getCode returns this value.
   */
  private final String code;

  /**
   * @param code 错误代码。
   * @param message 异常消息。
   */
  public FirebaseCodedException(@NonNull String code, @NonNull String message) {
    super(message);
    this.code = v_2.l(code);
  }

  /**
   * 返回错误代码。
   */
  @NonNull
  public String getCode() {
    return code;
  }
}
