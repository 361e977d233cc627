/*
 * Holds named int constants in the same pattern as the sibling resource classes. Values ascend
 * with the alphabetical order of the names, and each is a compile-time constant that the compiler
 * inlines at its use sites. The exception is nullResource, a blank final filled in by the static
 * initializer and therefore read from this class at run time. The numbering comes in consecutive
 * runs separated by jumps, so no value should be inferred from its neighbours.
 */
package app.style.applier;

public final class DrawableResources {

    /**
     * The abc_ run is contiguous: its 79 names, ending at abc_vector_test, cover 2131230975
     * through 2131231053, each value one above the previous.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230975;

    public static final int abc_action_bar_item_background_material = 2131230976;

    public static final int abc_btn_borderless_material = 2131230977;

    public static final int abc_btn_check_material = 2131230978;

    public static final int abc_btn_check_material_anim = 2131230979;

    /**
     * Numeric suffixes sort as text, so _000 comes before _015 and takes the lower value:
     * 2131230980 against 2131230981.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230980;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230981;

    public static final int abc_btn_colored_material = 2131230982;

    public static final int abc_btn_default_mtrl_shape = 2131230983;

    public static final int abc_btn_radio_material = 2131230984;

    public static final int abc_btn_radio_material_anim = 2131230985;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230986;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230987;

    /**
     * The same text ordering applies to the five-digit suffixes: _00001 is 2131230988 and _00012
     * is 2131230989.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230988;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230989;

    public static final int abc_cab_background_internal_bg = 2131230990;

    public static final int abc_cab_background_top_material = 2131230991;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230992;

    public static final int abc_control_background_material = 2131230993;

    public static final int abc_dialog_material_background = 2131230994;

    public static final int abc_edit_text_material = 2131230995;

    public static final int abc_ic_ab_back_material = 2131230996;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230997;

    public static final int abc_ic_clear_material = 2131230998;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230999;

    public static final int abc_ic_go_search_api_material = 2131231000;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231001;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231002;

    public static final int abc_ic_menu_overflow_material = 2131231003;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231004;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231005;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231006;

    public static final int abc_ic_search_api_material = 2131231007;

    public static final int abc_ic_voice_search_api_material = 2131231008;

    public static final int abc_item_background_holo_dark = 2131231009;

    public static final int abc_item_background_holo_light = 2131231010;

    public static final int abc_list_divider_material = 2131231011;

    public static final int abc_list_divider_mtrl_alpha = 2131231012;

    public static final int abc_list_focused_holo = 2131231013;

    public static final int abc_list_longpressed_holo = 2131231014;

    public static final int abc_list_pressed_holo_dark = 2131231015;

    public static final int abc_list_pressed_holo_light = 2131231016;

    /**
     * Paired _dark and _light names sit next to each other, the _dark one first and one lower, as
     * with 2131231017 and 2131231018 here.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131231017;

    public static final int abc_list_selector_background_transition_holo_light = 2131231018;

    public static final int abc_list_selector_disabled_holo_dark = 2131231019;

    public static final int abc_list_selector_disabled_holo_light = 2131231020;

    public static final int abc_list_selector_holo_dark = 2131231021;

    public static final int abc_list_selector_holo_light = 2131231022;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231023;

    public static final int abc_popup_background_mtrl_mult = 2131231024;

    public static final int abc_ratingbar_indicator_material = 2131231025;

    public static final int abc_ratingbar_material = 2131231026;

    public static final int abc_ratingbar_small_material = 2131231027;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231028;

    /**
     * Same pattern as the check and radio frames: _000 at 2131231029 precedes _005 at 2131231030.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231029;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231030;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231031;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231032;

    public static final int abc_seekbar_thumb_material = 2131231033;

    public static final int abc_seekbar_tick_mark_material = 2131231034;

    public static final int abc_seekbar_track_material = 2131231035;

    public static final int abc_spinner_mtrl_am_alpha = 2131231036;

    public static final int abc_spinner_textfield_background_material = 2131231037;

    public static final int abc_star_black_48dp = 2131231038;

    public static final int abc_star_half_black_48dp = 2131231039;

    public static final int abc_switch_thumb_material = 2131231040;

    public static final int abc_switch_track_mtrl_alpha = 2131231041;

    public static final int abc_tab_indicator_material = 2131231042;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231043;

    public static final int abc_text_cursor_material = 2131231044;

    public static final int abc_text_select_handle_left_mtrl = 2131231045;

    public static final int abc_text_select_handle_middle_mtrl = 2131231046;

    public static final int abc_text_select_handle_right_mtrl = 2131231047;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231048;

    public static final int abc_textfield_default_mtrl_alpha = 2131231049;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231050;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231051;

    public static final int abc_textfield_search_material = 2131231052;

    /**
     * Last member of the contiguous abc_ run, at 2131231053.
     */
    public static final int abc_vector_test = 2131231053;

    /**
     * The numbering jumps by 418 after abc_vector_test, from 2131231053 to 2131231471. The eight
     * btn_ names then run consecutively up to 2131231478.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231471;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231472;

    public static final int btn_checkbox_unchecked_mtrl = 2131231473;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231474;

    public static final int btn_radio_off_mtrl = 2131231475;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231476;

    public static final int btn_radio_on_mtrl = 2131231477;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231478;

    /**
     * A larger jump of 1998 separates 2131231478 from 2131233476. The names from here through
     * notification_icon_background take the eight consecutive values 2131233476 to 2131233483.
     */
    public static final int notification_action_background = 2131233476;

    public static final int notification_bg = 2131233477;

    public static final int notification_bg_low = 2131233478;

    public static final int notification_bg_low_normal = 2131233479;

    public static final int notification_bg_low_pressed = 2131233480;

    public static final int notification_bg_normal = 2131233481;

    public static final int notification_bg_normal_pressed = 2131233482;

    public static final int notification_icon_background = 2131233483;

    /**
     * 2131233484 is skipped, so this run restarts at 2131233485 and continues consecutively
     * through notify_panel_notification_icon_bg at 2131233488.
     */
    public static final int notification_template_icon_bg = 2131233485;

    public static final int notification_template_icon_low_bg = 2131233486;

    public static final int notification_tile_bg = 2131233487;

    public static final int notify_panel_notification_icon_bg = 2131233488;

    /**
     * Declared without an initializer, so Java demands exactly one assignment in a static
     * initializer. It is not a constant expression, so it cannot be a switch case label, and each
     * read goes through this class instead of being inlined.
     */
    public static final int nullResource;

    /**
     * The tooltip_frame pair resumes well above nullResource, with the _dark name one below the
     * _light one.
     */
    public static final int tooltip_frame_dark = 2131234082;

    public static final int tooltip_frame_light = 2131234083;

    static {
        // Runs once during class initialization, before nullResource can be read. 2131233491 lies
        // between notify_panel_notification_icon_bg at 2131233488 and tooltip_frame_dark at
        // 2131234082, matching the alphabetical slot of the name.
        nullResource = 2131233491;
    }

}
