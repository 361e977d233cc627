/*
 * Maps font names to fixed int constants inlined at compile time; values ascend in source order
 * with gaps of one to three.
 */
package app.resources4;

public final class FontRes {
  /**
   * The weight number is part of the name only. Values follow the alphabetical order of the names,
   * so inter_black_weight_900 (2131296257) is smaller than inter_thin_weight_100 (2131296273), and
   * comparing these ints never yields weight order.
   */
  public static final int inter_black_weight_900 = 2131296257;

  public static final int inter_bold_weight_700 = 2131296259;

  public static final int inter_extrabold_weight_800 = 2131296262;

  public static final int inter_extralight_weight_200 = 2131296263;

  public static final int inter_light_weight_300 = 2131296265;

  public static final int inter_medium_weight_500 = 2131296267;

  public static final int inter_regular_weight_400 = 2131296269;

  public static final int inter_semibold_weight_600 = 2131296271;

  public static final int inter_thin_weight_100 = 2131296273;

  public static final int lobster_two_regular = 2131296274;

  public static final int merriweather_black = 2131296275;

  public static final int roboto_black = 2131296278;

  public static final int roboto_bold = 2131296279;

  public static final int roboto_bold_italic = 2131296280;

  public static final int roboto_italic = 2131296282;

  public static final int roboto_medium = 2131296283;

  public static final int roboto_medium_italic = 2131296284;

  public static final int roboto_regular = 2131296286;
}
