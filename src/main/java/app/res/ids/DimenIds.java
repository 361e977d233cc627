/*
 * Holds integer identifiers for dimension resources: compat button insets and padding, control
 * corners, and notification layout sizes and margins. Every field except def_drawer_elevation is
 * initialised inline as a compile-time constant.
 */
package app.res.ids;

public final class DimenIds {
  public static final int compat_button_inset_horizontal_material = 2131165322;

  public static final int compat_button_inset_vertical_material = 2131165323;

  public static final int compat_button_padding_horizontal_material = 2131165324;

  public static final int compat_button_padding_vertical_material = 2131165325;

  public static final int compat_control_corner_material = 2131165326;

  public static final int compat_notification_large_icon_max_height = 2131165327;

  public static final int compat_notification_large_icon_max_width = 2131165328;

  /**
   * A blank final set in the static initializer. Because it is not a constant variable, other
   * classes read its value when this class loads instead of copying the number into their own code
   * at compile time.
   */
  public static final int def_drawer_elevation;

  public static final int notification_action_icon_size = 2131166436;

  public static final int notification_action_text_size = 2131166437;

  public static final int notification_big_circle_margin = 2131166438;

  public static final int notification_content_margin_start = 2131166439;

  public static final int notification_large_icon_height = 2131166440;

  public static final int notification_large_icon_width = 2131166441;

  public static final int notification_main_column_padding_top = 2131166442;

  public static final int notification_media_narrow_margin = 2131166443;

  public static final int notification_right_icon_size = 2131166444;

  public static final int notification_right_side_padding_top = 2131166445;

  public static final int notification_small_icon_background_padding = 2131166446;

  public static final int notification_small_icon_size_as_large = 2131166447;

  public static final int notification_subtext_size = 2131166448;

  public static final int notification_top_pad = 2131166449;

  public static final int notification_top_pad_large_text = 2131166450;

  static {
    // Runs once during class initialisation, before any code can read the field.
    def_drawer_elevation = 2131165346;
  }
}
