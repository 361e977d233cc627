package app.payment.res2;

/**
 * Most ids here have constant initializers, which javac copies into every class that uses them. A
 * changed value only reaches those classes once they are recompiled. light_red_2 alone is read at
 * run time.
 */
public final class ColorRes {
  /**
   * The resource identifier for the {@code black} color
   */
  public static final int black = 2131099749;

  /**
   * The resource identifier for the {@link #light_red_2} color
   */
  public static final int light_red_2;

  /**
   * This has a constant initializer and no doc comment, like the two fields below and grey_12. It
   * is inlined into callers and can be used as a switch case label.
   */
  public static final int blue_20 = 2131099788;

  public static final int blue_button_text_color = 2131099808;

  public static final int bank_logo_border_color = 2131099720;

  /**
   * The resource identifier for the {@link #border_color} color
   */
  public static final int border_color = 2131099814;

  /**
   * The resource identifier for the {@code pp2_v3_checkbox_color} color
   */
  public static final int pp2_v3_checkbox_color = 2131101017;

  /**
   * The resource identifier for the {@code pp2_v2_checkbox_color} color
   */
  public static final int pp2_v2_checkbox_color = 2131101016;

  /**
   * The resource identifier for the {@code selector_box_outline_mop} color
   */
  public static final int selector_box_outline_mop = 2131101474;

  /**
   * The resource identifier for the {@code ptp_with_timer_background} color
   */
  public static final int ptp_with_timer_background = 2131101055;

  /**
   * The resource identifier for the {@code ptp_with_timer_cancel_dialog_heading} color
   */
  public static final int ptp_with_timer_cancel_dialog_heading = 2131101056;

  /**
   * The resource identifier for the {@code ptp_with_timer_discount_text_color} color
   */
  public static final int ptp_with_timer_discount_text_color = 2131101057;

  /**
   * The resource identifier for the {@code ptp_with_timer_golden_button} color
   */
  public static final int ptp_with_timer_golden_button = 2131101058;

  /**
   * The resource identifier for the {@code ptp_with_timer_limited_offer_text} color
   */
  public static final int ptp_with_timer_limited_offer_text = 2131101059;

  /**
   * The resource identifier for the {@code ptp_with_timer_order_text} color
   */
  public static final int ptp_with_timer_order_text = 2131101060;

  public static final int grey_12 = 2131100175;

  static {
    // light_red_2 is a blank final assigned here, so it is not a compile-time constant. It cannot
    // serve as a case label, and reading it triggers ColorRes initialization.
    light_red_2 = 2131100257;
  }
}
