/*
 * Holds int constants, one per name, with no methods and no instance state. Each is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed value reaches
 * only callers that are recompiled. Read down the listing, the names run in character order and
 * the values rise strictly with them, from 2131099650 to 2131101621. That means no two names share
 * a value, though the numbers are not consecutive. Because they are constant expressions, they can
 * also serve as case labels in a switch statement.
 */
package co.quarofen.livenesscheck;

/**
 * Marked final so it cannot be subclassed; the fields are read statically, as
 * ColorRes.colorAccent, with no instance needed.
 */
public final class ColorRes {
    /**
     * The first and smallest value in the class; 2131099650 here and 2131099651 on the next line
     * show the one-step spacing that most neighbouring names keep.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    /**
     * The step from 2131099654 on the line above to 2131099657 here skips two values, so a gap
     * between neighbours does not break the rule the list keeps: values ascend in the same order
     * as the names, not one by one.
     */
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    /**
     * Every name ending in _material_dark in this class is followed by its _material_light twin
     * exactly one value higher, as 2131099659 and 2131099660 here, because "dark" sorts before
     * "light".
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    /**
     * A name that is a prefix of another sorts first, so abc_search_url_text at 2131099663 comes
     * before abc_search_url_text_normal at 2131099664; colorPrimary and colorPrimaryDark below
     * follow the same rule.
     */
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int background_floating_material_dark = 2131099716;
    public static final int background_floating_material_light = 2131099717;
    public static final int background_material_dark = 2131099718;
    public static final int background_material_light = 2131099719;
    public static final int bright_foreground_disabled_material_dark = 2131099817;
    public static final int bright_foreground_disabled_material_light = 2131099818;
    public static final int bright_foreground_inverse_material_dark = 2131099819;
    public static final int bright_foreground_inverse_material_light = 2131099820;
    public static final int bright_foreground_material_dark = 2131099821;
    public static final int bright_foreground_material_light = 2131099822;
    public static final int button_material_dark = 2131099831;
    public static final int button_material_light = 2131099832;
    public static final int cardview_dark_background = 2131099840;
    public static final int cardview_light_background = 2131099841;
    public static final int cardview_shadow_end_color = 2131099842;
    public static final int cardview_shadow_start_color = 2131099843;
    /**
     * The camelCase names sit in the same character order as the snake_case ones, since
     * colorAccent is compared letter by letter with its neighbours; the jump from 2131099843 to
     * 2131099855 is just another gap.
     */
    public static final int colorAccent = 2131099855;
    public static final int colorPrimary = 2131099864;
    public static final int colorPrimaryDark = 2131099865;
    /**
     * Unlike the _material pairs, the dark and light base names of this group are five apart: the
     * dark run spans 2131099905 to 2131099909 and the light run starts at 2131099910.
     */
    public static final int common_google_signin_btn_text_dark = 2131099905;
    public static final int common_google_signin_btn_text_dark_default = 2131099906;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099907;
    public static final int common_google_signin_btn_text_dark_focused = 2131099908;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099909;
    public static final int common_google_signin_btn_text_light = 2131099910;
    public static final int common_google_signin_btn_text_light_default = 2131099911;
    public static final int common_google_signin_btn_text_light_disabled = 2131099912;
    public static final int common_google_signin_btn_text_light_focused = 2131099913;
    public static final int common_google_signin_btn_text_light_pressed = 2131099914;
    public static final int common_google_signin_btn_tint = 2131099915;
    public static final int design_bottom_navigation_shadow_color = 2131099932;
    public static final int design_default_color_primary = 2131099954;
    public static final int design_default_color_primary_dark = 2131099955;
    public static final int design_error = 2131099960;
    public static final int design_fab_shadow_end_color = 2131099961;
    public static final int design_fab_shadow_mid_color = 2131099962;
    public static final int design_fab_shadow_start_color = 2131099963;
    public static final int design_fab_stroke_end_inner_color = 2131099964;
    public static final int design_fab_stroke_end_outer_color = 2131099965;
    public static final int design_fab_stroke_top_inner_color = 2131099966;
    public static final int design_fab_stroke_top_outer_color = 2131099967;
    public static final int design_snackbar_background_color = 2131099969;
    public static final int dim_foreground_disabled_material_dark = 2131099973;
    public static final int dim_foreground_disabled_material_light = 2131099974;
    public static final int dim_foreground_material_dark = 2131099975;
    public static final int dim_foreground_material_light = 2131099976;
    public static final int error_color_material_dark = 2131099993;
    public static final int error_color_material_light = 2131099994;
    public static final int foreground_material_dark = 2131100012;
    public static final int foreground_material_light = 2131100013;
    public static final int highlighted_text_material_dark = 2131100231;
    public static final int highlighted_text_material_light = 2131100232;
    /**
     * The values around this name leave the widest gap between neighbours in the class: 2131100243
     * here, then 2131100701 on the next line, a difference of 458.
     */
    public static final int invoid_overlay_scrim_background = 2131100243;
    public static final int material_blue_grey_800 = 2131100701;
    public static final int material_blue_grey_900 = 2131100702;
    public static final int material_blue_grey_950 = 2131100703;
    public static final int material_deep_teal_200 = 2131100705;
    public static final int material_deep_teal_500 = 2131100706;
    public static final int material_grey_100 = 2131100781;
    public static final int material_grey_300 = 2131100782;
    /**
     * material_grey_50 sorts after material_grey_300 and before material_grey_600 because names
     * compare as text, and '5' follows '3'. Its value 2131100783 follows that text order, not the
     * numeric order in which 50 is below 100.
     */
    public static final int material_grey_50 = 2131100783;
    public static final int material_grey_600 = 2131100784;
    public static final int material_grey_800 = 2131100785;
    public static final int material_grey_850 = 2131100786;
    public static final int material_grey_900 = 2131100787;
    public static final int mtrl_btn_bg_color_selector = 2131100894;
    public static final int mtrl_btn_ripple_color = 2131100895;
    public static final int mtrl_btn_stroke_color_selector = 2131100896;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100898;
    public static final int mtrl_btn_text_color_disabled = 2131100899;
    public static final int mtrl_btn_text_color_selector = 2131100900;
    public static final int mtrl_btn_transparent_bg_color = 2131100901;
    public static final int mtrl_chip_background_color = 2131100906;
    public static final int mtrl_chip_close_icon_tint = 2131100907;
    public static final int mtrl_chip_text_color = 2131100909;
    public static final int mtrl_fab_ripple_color = 2131100916;
    public static final int mtrl_scrim_color = 2131100933;
    public static final int mtrl_tabs_colored_ripple_color = 2131100938;
    public static final int mtrl_tabs_icon_color_selector = 2131100939;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100940;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100941;
    public static final int mtrl_tabs_ripple_color = 2131100942;
    /**
     * mtrl_text_btn_text_color_selector (2131100943) precedes the mtrl_textinput_ names because
     * the underscore sorts before the letter i.
     */
    public static final int mtrl_text_btn_text_color_selector = 2131100943;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100944;
    public static final int mtrl_textinput_disabled_color = 2131100945;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100946;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100948;
    public static final int notification_action_color_filter = 2131100956;
    public static final int notification_icon_bg_color = 2131100957;
    public static final int primary_dark_material_dark = 2131101029;
    public static final int primary_dark_material_light = 2131101030;
    public static final int primary_material_dark = 2131101031;
    public static final int primary_material_light = 2131101032;
    public static final int primary_text_default_material_dark = 2131101034;
    public static final int primary_text_default_material_light = 2131101035;
    public static final int primary_text_disabled_material_dark = 2131101036;
    public static final int primary_text_disabled_material_light = 2131101037;
    public static final int ripple_material_dark = 2131101448;
    public static final int ripple_material_light = 2131101449;
    public static final int secondary_text_default_material_dark = 2131101457;
    public static final int secondary_text_default_material_light = 2131101458;
    public static final int secondary_text_disabled_material_dark = 2131101459;
    public static final int secondary_text_disabled_material_light = 2131101460;
    public static final int switch_thumb_disabled_material_dark = 2131101597;
    public static final int switch_thumb_disabled_material_light = 2131101598;
    public static final int switch_thumb_material_dark = 2131101599;
    public static final int switch_thumb_material_light = 2131101600;
    public static final int switch_thumb_normal_material_dark = 2131101601;
    public static final int switch_thumb_normal_material_light = 2131101602;
    /**
     * The last and largest value; every value in the class therefore lies between 2131099650 and
     * 2131101621, well inside int range, since Integer.MAX_VALUE is 2147483647.
     */
    public static final int tooltip_background_dark = 2131101620;
    public static final int tooltip_background_light = 2131101621;
}
