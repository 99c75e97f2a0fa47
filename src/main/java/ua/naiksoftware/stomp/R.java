package ua.naiksoftware.stomp;

public final class R {
  /**
   * Private constructors: these classes only hold constants.
   */
  private R() {
  }

  public static final class string {
    public static final int app_name = 2131953395;

    private string() {
    }
  }
}
