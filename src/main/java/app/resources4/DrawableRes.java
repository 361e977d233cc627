/*
 * Holds ten named int constants, each a compile-time constant that javac inlines into the classes
 * that read it.
 */
package app.resources4;

public final class DrawableRes {
  public static final int above_shadow = 2131231054;

  public static final int below_shadow = 2131231180;

  public static final int ic_female_round_placeholder_56dp = 2131232460;

  public static final int ic_male_round_placeholder_56dp = 2131232626;

  public static final int ic_matches_tooltip_icon = 2131232641;

  /**
   * Declaration order is not value order: cross_gray (2131231726) and ic_blue_tick_with_error
   * (2131232222) are smaller than ic_matches_tooltip_icon (2131232641) above them.
   */
  public static final int cross_gray = 2131231726;

  public static final int ic_blue_tick_with_error = 2131232222;

  public static final int ic_matches_tooltip_selected_icon = 2131232642;

  public static final int zalvara_logo_csat = 2131233920;

  public static final int shape_default = 2131233936;
}
