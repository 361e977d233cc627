/*
 * Names layout entries with fixed int values that rise in source order; the tooltip layouts take
 * consecutive values from 2131559952 to 2131559955.
 */
package app.res;

public final class Layout2 {

  public static final int layout_zalvara_toast = 2131559916;

  public static final int layout_tooltip_text_list = 2131559952;

  public static final int layout_tooltip_text_list_item = 2131559953;

  public static final int layout_tooltip_title_body_single_cta = 2131559954;

  public static final int layout_tooltip_title_body_two_cta = 2131559955;

  public static final int zalvara_button_with_progressbar;

  public static final int tab_item_level_2_with_border = 2131560626;

  public static final int tab_item_level_2_with_border_gradient = 2131560627;

  static {
    // This field is set here and not at its declaration, so it is not a compile-time constant.
    zalvara_button_with_progressbar = 2131560519;
  }
}
