package app.resources3;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. A changed value takes effect only in callers that are recompiled.
 * Names are in ASCII order and the values rise with them, with gaps: zaltedor_bg_rounded_edittext
 * is 2131231243 and the next entry, zaltedor_bg_splash, is 2131231246.
 */
public final class Drawable2 {
  public static final int bg_otp_item = 2131231204;

  public static final int bg_stars = 2131231217;

  public static final int zaltedor_bg_border_white_rounded_rectangle = 2131231231;

  public static final int zaltedor_bg_chips_busy = 2131231232;

  public static final int zaltedor_bg_chips_grey = 2131231233;

  public static final int zaltedor_bg_chips_offline = 2131231234;

  public static final int zaltedor_bg_chips_online = 2131231235;

  public static final int zaltedor_bg_chips_rounded_rectangle = 2131231236;

  public static final int zaltedor_bg_chips_rounded_rectangle_orange_100 = 2131231237;

  public static final int zaltedor_bg_grey_rounded_border = 2131231238;

  public static final int zaltedor_bg_grey_rounded_border_300 = 2131231239;

  public static final int zaltedor_bg_grey_rounded_border_radius_16 = 2131231240;

  public static final int zaltedor_bg_grey_rounded_border_red = 2131231241;

  public static final int zaltedor_bg_image_slider_arrow = 2131231242;

  public static final int zaltedor_bg_rounded_edittext = 2131231243;

  public static final int zaltedor_bg_splash = 2131231246;

  public static final int zaltedor_bg_top_border_rectangle = 2131231247;

  public static final int zaltedor_bg_top_rounded_orange = 2131231248;

  public static final int zaltedor_bottom_shadow_gradient = 2131231250;

  public static final int zaltedor_btn_call_state = 2131231251;

  public static final int zaltedor_ic_astrostrar_white = 2131231289;

  public static final int zaltedor_ic_back = 2131231292;

  public static final int zaltedor_ic_zaltedor = 2131231293;

  public static final int zaltedor_ic_zaltedor_text = 2131231294;

  public static final int zaltedor_ic_calendar = 2131231297;

  public static final int zaltedor_ic_call = 2131231298;

  public static final int zaltedor_ic_call_disabled = 2131231301;

  public static final int zaltedor_ic_call_orange = 2131231302;

  public static final int zaltedor_ic_celebration = 2131231305;

  public static final int zaltedor_ic_chat = 2131231306;

  public static final int zaltedor_ic_circle_teldetra_experience = 2131231309;

  public static final int zaltedor_ic_clock = 2131231310;

  public static final int zaltedor_ic_close = 2131231311;

  public static final int zaltedor_ic_experience = 2131231314;

  public static final int zaltedor_ic_help_astro_waiting = 2131231316;

  public static final int zaltedor_ic_insufficient_balance = 2131231318;

  public static final int zaltedor_ic_left_arrow = 2131231319;

  public static final int zaltedor_ic_network_error = 2131231325;

  public static final int zaltedor_ic_orange_bottom_sheet_bar = 2131231330;

  /**
   * This rate_off/rate_on pair (2131231337/2131231338) is separate from zaltedor_rating_off/on
   * below (2131231372/2131231373). The two pairs are distinct constants.
   */
  public static final int zaltedor_ic_rate_off = 2131231337;

  public static final int zaltedor_ic_rate_on = 2131231338;

  public static final int zaltedor_ic_rating_star = 2131231339;

  public static final int zaltedor_ic_right_arrow = 2131231340;

  public static final int zaltedor_ic_splash_logo = 2131231343;

  public static final int zaltedor_ic_splash_screen_star = 2131231344;

  public static final int zaltedor_ic_video_call = 2131231352;

  public static final int zaltedor_ic_wallet = 2131231356;

  public static final int zaltedor_ic_wallet_history = 2131231357;

  public static final int zaltedor_profile_info_footer_background = 2131231369;

  public static final int zaltedor_profile_info_footer_design = 2131231370;

  public static final int zaltedor_rating_bar = 2131231371;

  public static final int zaltedor_rating_off = 2131231372;

  public static final int zaltedor_rating_on = 2131231373;

  public static final int zaltedor_shape_orange_circle = 2131231382;

  public static final int zaltedor_user_onboarding_bottom_blur = 2131231393;

  /**
   * This is the only name outside the bg_ and zaltedor_ prefixes. It sorts last because 'i'
   * follows 'b'.
   */
  public static final int ic_galderix = 2131232159;
}
