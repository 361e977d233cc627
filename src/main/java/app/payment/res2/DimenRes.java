package app.payment.res2;

/**
 * Both margins are blank finals set in the static block. The other ids are constant initializers
 * that callers inline at compile time.
 */
public final class DimenRes {
  /**
   * The resource identifier for the {@link #easy_dialog_default_left_margin} dimension
   */
  public static final int easy_dialog_default_left_margin;

  /**
   * The resource identifier for the {@link #easy_dialog_default_right_margin} dimension
   */
  public static final int easy_dialog_default_right_margin;

  /**
   * The resource identifier for the {@code spinner_width} dimension
   */
  public static final int spinner_width = 2131166575;

  /**
   * The resource identifier for the {@code spinner_underline} dimension
   */
  public static final int spinner_underline = 2131166574;

  /**
   * The resource identifier for the {@code header_size} dimension
   */
  public static final int header_size = 2131165606;

  /**
   * The resource identifier for the {@code action_bar_title_size} dimension
   */
  public static final int action_bar_title_size = 2131165267;

  /**
   * The resource identifier for the {@code product_benefits_margin} dimension
   */
  public static final int product_benefits_margin = 2131166528;

  static {
    // Each margin must be assigned exactly once here. Dropping or repeating an assignment is a
    // compile error. Unlike the constant ids above, readers fetch these at run time.
    easy_dialog_default_left_margin = 2131165449;
    easy_dialog_default_right_margin = 2131165450;
  }
}
