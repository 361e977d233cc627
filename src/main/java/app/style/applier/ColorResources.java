/*
 * Holds named int constants whose values rise in step with the alphabetical order of the names,
 * nullResource included. All except nullResource are compile-time constants that the compiler
 * copies into any class using them, so a changed value only reaches a caller once that caller is
 * recompiled. nullResource gets its value in the static initializer at the end of the class
 * instead, so readers fetch it from this class at run time.
 */
package app.style.applier;

public final class ColorResources {

    /**
     * The first 27 names, through accent_material_light, take consecutive values from 2131099650
     * to 2131099676, one apart. Wherever a name ends in _dark, its _light twin follows it directly
     * with a value one higher.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

    public static final int abc_background_cache_hint_selector_material_light = 2131099651;

    public static final int abc_btn_colored_borderless_text_material = 2131099652;

    public static final int abc_btn_colored_text_material = 2131099653;

    public static final int abc_color_highlight_material = 2131099654;

    /**
     * No _dark counterpart exists for this guard; the plain name simply takes the slot just before
     * its _light variant.
     */
    public static final int abc_decor_view_status_guard = 2131099655;

    public static final int abc_decor_view_status_guard_light = 2131099656;

    public static final int abc_hint_foreground_material_dark = 2131099657;

    public static final int abc_hint_foreground_material_light = 2131099658;

    public static final int abc_primary_text_disable_only_material_dark = 2131099659;

    public static final int abc_primary_text_disable_only_material_light = 2131099660;

    public static final int abc_primary_text_material_dark = 2131099661;

    public static final int abc_primary_text_material_light = 2131099662;

    public static final int abc_search_url_text = 2131099663;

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

    /**
     * The numbering skips here: 2131099702 minus 2131099676 is 26, so values are not a dense range
     * and cannot be computed from a position in the list.
     */
    public static final int androidx_core_ripple_material_light = 2131099702;

    public static final int androidx_core_secondary_text_default_material_light = 2131099703;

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
     * Another small skip follows this group: material_blue_grey_950 is 2131100703 and
     * material_deep_teal_200 is 2131100705, leaving 2131100704 unused.
     */
    public static final int material_blue_grey_800 = 2131100701;

    public static final int material_blue_grey_900 = 2131100702;

    public static final int material_blue_grey_950 = 2131100703;

    public static final int material_deep_teal_200 = 2131100705;

    public static final int material_deep_teal_500 = 2131100706;

    /**
     * The grey shades follow the names as text, not as numbers: material_grey_50 sorts after
     * material_grey_300, so its value 2131100783 lies between 300's 2131100782 and 600's
     * 2131100784.
     */
    public static final int material_grey_100 = 2131100781;

    public static final int material_grey_300 = 2131100782;

    public static final int material_grey_50 = 2131100783;

    public static final int material_grey_600 = 2131100784;

    public static final int material_grey_800 = 2131100785;

    public static final int material_grey_850 = 2131100786;

    public static final int material_grey_900 = 2131100787;

    public static final int notification_action_color_filter = 2131100956;

    public static final int notification_icon_bg_color = 2131100957;

    /**
     * A blank final: the declaration has no initializer, so Java requires the static block below
     * to assign it exactly once, and deleting that assignment fails compilation. Because the value
     * is not a constant expression, it cannot be used as a switch case label.
     */
    public static final int nullResource;

    /**
     * Values resume above nullResource's 2131100959, keeping the alphabetical ordering intact
     * across it.
     */
    public static final int primary_dark_material_dark = 2131101029;

    public static final int primary_dark_material_light = 2131101030;

    public static final int primary_material_dark = 2131101031;

    public static final int primary_material_light = 2131101032;

    /**
     * 2131101033 is skipped between primary_material_light and this name.
     */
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

    public static final int tooltip_background_dark = 2131101620;

    public static final int tooltip_background_light = 2131101621;

    static {
        // Runs once when the class is initialized, before any code can read nullResource.
        // 2131100959 fits the ascending order between notification_icon_bg_color at 2131100957 and
        // primary_dark_material_dark at 2131101029.
        nullResource = 2131100959;
    }

}
