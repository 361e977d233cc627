package app.payment.res2;

/**
 * skip_on_menu_copy is read at run time, while thank_you_order_details is inlined into callers.
 */
public final class StringRes {
  /**
   * The resource identifier for the {@link #skip_on_menu_copy} string
   */
  public static final int skip_on_menu_copy;

  /**
   * This initializer makes the field a compile-time constant, copied into callers when they
   * compile.
   */
  public static final int thank_you_order_details = 2131689487;

  static {
    // Set here, so skip_on_menu_copy is no compile-time constant.
    skip_on_menu_copy = 2131689485;
  }
}
