/*
 * Compile-time int constants named for the drawables of the call, video, summary, rating and
 * notification screens. As static final primitives, each value is copied into calling code at
 * compile time, so a changed value takes effect only where callers are rebuilt. The names follow
 * one pattern: a base icon, an enabled and a disabled form, and a with-background variant of each.
 */
package app.chat.res;

public final class DrawableResources {
    /**
     * The only constant in this class with the galderix prefix; all the others use zaltedor, so a
     * search by prefix alone misses it.
     */
    public static final int ic_galderix_notification = 2131232160;

    public static final int ic_zaltedor_timer_ended = 2131232196;


    public static final int ic_zaltedor_microphone = 2131232190;
    public static final int ic_zaltedor_delete = 2131232188;

    public static final int zaltedor_bg_white_gradient = 2131231249;
    public static final int zaltedor_translucent_gradient = 2131231388;

    /**
     * The selectable and plain end call drawables are separate constants with different values, so
     * swapping one for the other changes which drawable is shown.
     */
    public static final int zaltedor_end_call_icon_selectable = 2131231281;
    public static final int zaltedor_end_call_icon = 2131231280;
    /**
     * Mute state takes four constants, enabled and disabled, each plain or with background. The
     * call set here and the video set below have no values in common.
     */
    public static final int zaltedor_call_mute_enabled_icon = 2131231258;
    public static final int zaltedor_call_mute_enabled_with_background = 2131231259;
    public static final int zaltedor_call_mute_disabled_icon = 2131231256;
    public static final int zaltedor_call_mute_disabled_with_background = 2131231257;
    public static final int zaltedor_call_speaker_icon = 2131231264;
    public static final int zaltedor_call_bluetooth_icon = 2131231253;
    public static final int zaltedor_call_phone_icon = 2131231260;
    public static final int zaltedor_call_tick_icon = 2131231268;

    public static final int zaltedor_video_enabled_icon = 2131231397;
    public static final int zaltedor_video_enabled_with_background_icon = 2131231398;
    public static final int zaltedor_video_disabled_icon = 2131231395;
    public static final int zaltedor_video_disabled_with_background_icon = 2131231396;

    public static final int zaltedor_video_mute_enabled_icon = 2131231402;
    public static final int zaltedor_video_mute_enabled_with_background_icon = 2131231403;
    public static final int zaltedor_video_mute_disabled_icon = 2131231400;
    public static final int zaltedor_video_mute_disabled_with_background_icon = 2131231401;

    /**
     * The video speaker icons are distinct from zaltedor_call_speaker_icon.
     */
    public static final int zaltedor_video_speaker_enabled_icon = 2131231408;
    public static final int zaltedor_video_speaker_enabled_with_background_icon = 2131231409;
    public static final int zaltedor_video_speaker_disabled_icon = 2131231406;
    public static final int zaltedor_video_speaker_disabled_with_background_icon = 2131231407;

    public static final int zaltedor_video_session_duration_background = 2131231404;

    public static final int zaltedor_warning_time_out = 2131231414;

    public static final int zaltedor_session_toolbar_background = 2131231381;

    public static final int zaltedor_call_summary_card_background = 2131231266;
    public static final int zaltedor_call_summary_bottom_design = 2131231265;
    public static final int zaltedor_call_summary_dotted_line = 2131231267;

    public static final int zaltedor_rating_bar = 2131231371;
    public static final int zaltedor_rating_off = 2131231372;
    public static final int zaltedor_rating_on = 2131231373;

    /**
     * Button backgrounds and with-background icons are listed apart from the plain icons above.
     * The speaker has both an enabled and a disabled variant, while bluetooth and earpiece have
     * one each.
     */
    public static final int zaltedor_call_speaker_button_background = 2131231261;
    public static final int zaltedor_call_mute_button_background = 2131231255;
    public static final int zaltedor_call_bluetooth_button_with_background_icon = 2131231252;
    public static final int zaltedor_call_earpiece_button_with_background_icon = 2131231254;
    public static final int zaltedor_call_speaker_enabled_with_background_icon = 2131231263;
    public static final int zaltedor_call_speaker_disabled_with_background_icon = 2131231262;

    public static final int zaltedor_video_button_background = 2131231394;
    public static final int zaltedor_video_speaker_button_background = 2131231405;
    public static final int zaltedor_video_mute_button_background = 2131231399;


    /**
     * Dismiss, accept and reject each get their own notification button background, alongside a
     * small notification icon and a warning icon.
     */
    public static final int zaltedor_warning_icon = 2131231413;
    public static final int zaltedor_notification_dismiss_button_background = 2131231364;
    public static final int zaltedor_notification_accept_button_background = 2131231363;
    public static final int zaltedor_notification_reject_button_background = 2131231365;
    public static final int zaltedor_notification_small_icon = 2131231366;

}
