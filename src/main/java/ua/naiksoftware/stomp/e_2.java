package ua.naiksoftware.stomp;

public final class e_2 {
  /**
   * Private constructors: these classes only hold constants.
   */
  private e_2() {
  }

  public static final class a_2 {
    public static final int app_name = 2131953395;

    private a_2() {
    }
  }
}
