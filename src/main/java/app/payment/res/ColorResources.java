/*
 * Holds color resource IDs for payment screens as compile-time constants. Each value is distinct,
 * so a color is chosen by name and passed wherever Android expects a color resource ID.
 */
package app.payment.res;

public final class ColorResources {
  public static final int zaltedor_bank_logo_border_color = 2131099729;

  public static final int zaltedor_border_color = 2131099730;

  public static final int zaltedor_mop_divider = 2131099734;

  public static final int zaltedor_nav_circular_notify_pending = 2131099735;

  public static final int zaltedor_payment_page_background = 2131099740;

  public static final int zaltedor_unselected_bank_text = 2131099744;

  public static final int zaltedor_upi_intent_apps_border = 2131099745;

  /**
   * These four modules_payment colors run consecutively from 2131100865 to 2131100868, apart from
   * the zaltedor range above.
   */
  public static final int modules_payment_button_theme_color = 2131100865;

  public static final int modules_payment_color_text_secondary = 2131100866;

  public static final int modules_payment_credit_amount_color = 2131100867;

  public static final int modules_payment_debit_amount_color = 2131100868;
}
