/*
 * Holds int identifiers for rich push layouts as public static final fields, one per layout
 * variant, with no methods. Some fields get their value in the declaration, and the rest are blank
 * finals set once in the static block. Java treats the first kind as compile-time constants that
 * are inlined into calling classes, while the second kind are read at run time after class
 * initialization. Across both kinds the values rise by exactly one per field in declaration order,
 * from 2131560163 to 2131560250, so no two fields share a value.
 */
package app.push.resources;

/**
 * Final, so no subclass can add or shadow identifiers; Java still supplies a public no-argument
 * constructor, though every member is static and callers only need the class name.
 */
public final class RichPushLayoutIds {
  /**
   * Initialized with a literal, so this is a constant expression: javac copies 2131560163 into any
   * class that reads it, and those classes keep the old number until they are recompiled.
   */
  public static final int moe_rich_push_action_button_layout_decorated_style = 2131560163;

  public static final int moe_rich_push_auto_start_card = 2131560164;

  public static final int moe_rich_push_button_layout = 2131560165;

  public static final int moe_rich_push_button_layout_layout_big = 2131560166;

  public static final int moe_rich_push_decorated_style_marker_layout = 2131560167;

  public static final int moe_rich_push_decorated_view_button_layout = 2131560168;

  public static final int moe_rich_push_header_view = 2131560169;

  public static final int moe_rich_push_header_view_layout_big = 2131560170;

  /**
   * Blank final that the static block sets to 2131560171, one above header_view_layout_big and one
   * below the below_m entry that follows; since it is not a constant expression it cannot be a
   * switch case label, unlike the inline fields.
   */
  public static final int moe_rich_push_image_banner_collapsed;

  /**
   * The only image_banner_collapsed variant set inline, so it is a compile-time constant while its
   * neighbours at 2131560171 and 2131560173 are resolved at run time.
   */
  public static final int moe_rich_push_image_banner_collapsed_below_m = 2131560172;

  public static final int moe_rich_push_image_banner_collapsed_layout_big;

  public static final int moe_rich_push_image_banner_collapsed_layout_decorated_style;

  public static final int moe_rich_push_image_banner_collapsed_small_layout_decorated_style;

  public static final int moe_rich_push_image_banner_expanded;

  public static final int moe_rich_push_image_banner_expanded_layout_big;

  public static final int moe_rich_push_image_banner_expanded_layout_decorated_style;

  public static final int moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss;

  /**
   * Set inline to 2131560180 between two blank-final groups; the static block jumps from
   * 2131560179 to 2131560181 around it, so each number is assigned once.
   */
  public static final int moe_rich_push_image_banner_header_layout_big = 2131560180;

  public static final int moe_rich_push_image_banner_text_expanded;

  public static final int moe_rich_push_image_banner_text_expanded_layout_big;

  public static final int moe_rich_push_image_banner_text_expanded_layout_decorated_style;

  public static final int moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss;

  public static final int moe_rich_push_manual_carousel_card = 2131560185;

  /**
   * All marker fields for two to five images are inline constants, and within each image count the
   * positions are ordered by name rather than by number, e.g. position_one of five is 2131560188
   * while position_two is 2131560190.
   */
  public static final int moe_rich_push_marker_five_image_position_five = 2131560186;

  public static final int moe_rich_push_marker_five_image_position_four = 2131560187;

  public static final int moe_rich_push_marker_five_image_position_one = 2131560188;

  public static final int moe_rich_push_marker_five_image_position_three = 2131560189;

  public static final int moe_rich_push_marker_five_image_position_two = 2131560190;

  public static final int moe_rich_push_marker_four_image_position_four = 2131560191;

  public static final int moe_rich_push_marker_four_image_position_one = 2131560192;

  public static final int moe_rich_push_marker_four_image_position_three = 2131560193;

  public static final int moe_rich_push_marker_four_image_position_two = 2131560194;

  /**
   * Its value 2131560195 falls between the four-image and three-image marker groups, which matches
   * where its name sorts.
   */
  public static final int moe_rich_push_marker_layout = 2131560195;

  public static final int moe_rich_push_marker_three_image_position_one = 2131560196;

  public static final int moe_rich_push_marker_three_image_position_three = 2131560197;

  public static final int moe_rich_push_marker_three_image_position_two = 2131560198;

  public static final int moe_rich_push_marker_two_image_position_one = 2131560199;

  public static final int moe_rich_push_marker_two_image_position_two = 2131560200;

  /**
   * First of the progressbar blank finals; the static block sets the three collapsed variants to
   * 2131560201 through 2131560203, while the content base and expanded base at 2131560204 and
   * 2131560205 are inline.
   */
  public static final int moe_rich_push_progressbar_collapsed_layout;

  public static final int moe_rich_push_progressbar_collapsed_layout_decroated_style;

  public static final int moe_rich_push_progressbar_collapsed_small_layout_decroated_style;

  public static final int moe_rich_push_progressbar_content_base_layout = 2131560204;

  public static final int moe_rich_push_progressbar_expanded_base_decorated_style = 2131560205;

  /**
   * Together with the three fields after it, this field is assigned 2131560206 through 2131560209
   * in the static block, so reading any of them from another class first triggers initialization
   * of this class.
   */
  public static final int moe_rich_push_progressbar_expanded_with_action_buttons;

  public static final int moe_rich_push_progressbar_expanded_with_action_buttons_decorated_style;

  public static final int moe_rich_push_progressbar_expanded_without_action_buttons;

  public static final int moe_rich_push_progressbar_expanded_without_action_buttons_decorated_style;

  /**
   * All six simple_carousel fields are blank finals, assigned 2131560210 through 2131560215 in the
   * static block in the same order as they are declared here.
   */
  public static final int moe_rich_push_simple_carousel_auto_start_expanded_view;

  public static final int moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big;

  public static final int moe_rich_push_simple_carousel_decorated_style_expanded_view_with_dismiss_cta_layout;

  public static final int moe_rich_push_simple_carousel_decorated_style_expanded_view_without_dismiss_cta_layout;

  public static final int moe_rich_push_simple_carousel_manual_expanded_view;

  public static final int moe_rich_push_simple_carousel_manual_expanded_view_layout_big;

  /**
   * Inline at 2131560216, between the carousel values ending at 2131560215 and the big_picture
   * values starting at 2131560217.
   */
  public static final int moe_rich_push_single_image = 2131560216;

  /**
   * Six big_picture fields cover with and without an action button, each in plain, decorated_style
   * and layout_big form, and the static block maps them to 2131560217 through 2131560222.
   */
  public static final int moe_rich_push_stylized_basic_big_picture_with_action_button;

  public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style;

  public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big;

  public static final int moe_rich_push_stylized_basic_big_picture_without_action_button;

  public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style;

  public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big;

  public static final int moe_rich_push_stylized_basic_big_text;

  public static final int moe_rich_push_stylized_basic_big_text_big_layout;

  public static final int moe_rich_push_stylized_basic_big_text_decorated_style;

  public static final int moe_rich_push_stylized_basic_collapsed;

  /**
   * Like the image banner below_m entry, this is the only stylized_basic collapsed variant set
   * inline; the static block gives its plain neighbour 2131560226 and the following layout_big
   * 2131560228.
   */
  public static final int moe_rich_push_stylized_basic_collapsed_below_m = 2131560227;

  public static final int moe_rich_push_stylized_basic_collapsed_layout_big;

  public static final int moe_rich_push_stylized_basic_collapsed_layout_decorated_style;

  public static final int moe_rich_push_stylized_basic_collapsed_small_layout_decorated_style;

  public static final int moe_rich_push_stylized_basic_expanded_layout_big = 2131560231;

  public static final int moe_rich_push_stylized_basic_expanded_layout_decorated_style = 2131560232;

  /**
   * Every timer field other than the content base and the two expanded base entries (2131560236,
   * 2131560237, 2131560244) is a blank final assigned in the static block.
   */
  public static final int moe_rich_push_timer_collapsed_layout;

  public static final int moe_rich_push_timer_collapsed_layout_decorated_style;

  public static final int moe_rich_push_timer_collapsed_small_layout_decorated_style;

  public static final int moe_rich_push_timer_content_base_layout = 2131560236;

  public static final int moe_rich_push_timer_expanded_base_decorated_style = 2131560237;

  public static final int moe_rich_push_timer_expanded_decorated_style_with_action_buttons;

  public static final int moe_rich_push_timer_expanded_decorated_style_without_action_buttons;

  public static final int moe_rich_push_timer_expanded_with_action_buttons;

  public static final int moe_rich_push_timer_expanded_without_action_buttons;

  public static final int moe_rich_push_timer_with_title_collapsed_layout_decroated_style;

  public static final int moe_rich_push_timer_with_title_collapsed_small_layout_decroated_style;

  public static final int moe_rich_push_timer_with_title_expanded_base_decorated_style = 2131560244;

  public static final int moe_rich_push_timer_with_title_expanded_with_action_buttons_decorated_style;

  public static final int moe_rich_push_timer_with_title_expanded_without_action_buttons_decorated_style;

  /**
   * The four view_flipper fields are inline constants that close the range at 2131560247 through
   * 2131560250, ordered five, four, three, two by name.
   */
  public static final int moe_rich_push_view_flipper_five = 2131560247;

  public static final int moe_rich_push_view_flipper_four = 2131560248;

  public static final int moe_rich_push_view_flipper_three = 2131560249;

  public static final int moe_rich_push_view_flipper_two = 2131560250;

  static {
    // Assigns each blank final exactly once, as Java requires before class initialization
    // finishes; a missing or repeated assignment is a compile error. The block runs once, on first
    // initialization of the class, in the order written.
    moe_rich_push_image_banner_collapsed = 2131560171;
    moe_rich_push_image_banner_collapsed_layout_big = 2131560173;
    moe_rich_push_image_banner_collapsed_layout_decorated_style = 2131560174;
    moe_rich_push_image_banner_collapsed_small_layout_decorated_style = 2131560175;
    moe_rich_push_image_banner_expanded = 2131560176;
    moe_rich_push_image_banner_expanded_layout_big = 2131560177;
    moe_rich_push_image_banner_expanded_layout_decorated_style = 2131560178;
    moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss = 2131560179;
    moe_rich_push_image_banner_text_expanded = 2131560181;
    moe_rich_push_image_banner_text_expanded_layout_big = 2131560182;
    moe_rich_push_image_banner_text_expanded_layout_decorated_style = 2131560183;
    moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss = 2131560184;
    moe_rich_push_progressbar_collapsed_layout = 2131560201;
    moe_rich_push_progressbar_collapsed_layout_decroated_style = 2131560202;
    moe_rich_push_progressbar_collapsed_small_layout_decroated_style = 2131560203;
    // Jumps from 2131560203 to 2131560206 because the two inline progressbar base fields already
    // hold 2131560204 and 2131560205.
    moe_rich_push_progressbar_expanded_with_action_buttons = 2131560206;
    moe_rich_push_progressbar_expanded_with_action_buttons_decorated_style = 2131560207;
    moe_rich_push_progressbar_expanded_without_action_buttons = 2131560208;
    moe_rich_push_progressbar_expanded_without_action_buttons_decorated_style = 2131560209;
    moe_rich_push_simple_carousel_auto_start_expanded_view = 2131560210;
    moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big = 2131560211;
    moe_rich_push_simple_carousel_decorated_style_expanded_view_with_dismiss_cta_layout = 2131560212;
    moe_rich_push_simple_carousel_decorated_style_expanded_view_without_dismiss_cta_layout = 2131560213;
    moe_rich_push_simple_carousel_manual_expanded_view = 2131560214;
    moe_rich_push_simple_carousel_manual_expanded_view_layout_big = 2131560215;
    moe_rich_push_stylized_basic_big_picture_with_action_button = 2131560217;
    moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style = 2131560218;
    moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big = 2131560219;
    moe_rich_push_stylized_basic_big_picture_without_action_button = 2131560220;
    moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style = 2131560221;
    moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big = 2131560222;
    moe_rich_push_stylized_basic_big_text = 2131560223;
    moe_rich_push_stylized_basic_big_text_big_layout = 2131560224;
    moe_rich_push_stylized_basic_big_text_decorated_style = 2131560225;
    moe_rich_push_stylized_basic_collapsed = 2131560226;
    moe_rich_push_stylized_basic_collapsed_layout_big = 2131560228;
    moe_rich_push_stylized_basic_collapsed_layout_decorated_style = 2131560229;
    moe_rich_push_stylized_basic_collapsed_small_layout_decorated_style = 2131560230;
    moe_rich_push_timer_collapsed_layout = 2131560233;
    moe_rich_push_timer_collapsed_layout_decorated_style = 2131560234;
    moe_rich_push_timer_collapsed_small_layout_decorated_style = 2131560235;
    moe_rich_push_timer_expanded_decorated_style_with_action_buttons = 2131560238;
    moe_rich_push_timer_expanded_decorated_style_without_action_buttons = 2131560239;
    moe_rich_push_timer_expanded_with_action_buttons = 2131560240;
    moe_rich_push_timer_expanded_without_action_buttons = 2131560241;
    moe_rich_push_timer_with_title_collapsed_layout_decroated_style = 2131560242;
    moe_rich_push_timer_with_title_collapsed_small_layout_decroated_style = 2131560243;
    moe_rich_push_timer_with_title_expanded_with_action_buttons_decorated_style = 2131560245;
    moe_rich_push_timer_with_title_expanded_without_action_buttons_decorated_style = 2131560246;
  }
}
