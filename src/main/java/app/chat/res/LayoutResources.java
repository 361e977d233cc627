/*
 * Compile-time int constants naming the layouts for the chat screen, session activity, voice note
 * recorder, calling, session summary, rating and notifications.
 */
package app.chat.res;

public final class LayoutResources {
    public static final int zaltedor_layout_chat_screen = 2131558620;
    public static final int zaltedor_session_activity = 2131558659;
    public static final int zaltedor_layout_text_input = 2131558631;
    public static final int zaltedor_layout_continue_session = 2131558621;
    /**
     * The continue session layout comes in a plain form and a _with_bg form, each with its own
     * value.
     */
    public static final int zaltedor_layout_continue_session_with_bg = 2131558622;
    public static final int zaltedor_layout_voice_note_recorder = 2131558635;
    public static final int zaltedor_layout_voice_note_recording_complete = 2131558636;

    /**
     * The only layout here without the zaltedor prefix; its name uses teldetra instead.
     */
    public static final int layout_accept_teldetra_chat_request = 2131559203;

    public static final int zaltedor_session_audio_mode_list_pop_up = 2131558660;
    public static final int zaltedor_fragment_calling = 2131558609;
    public static final int zaltedor_end_session_confirm = 2131558607;
    public static final int zaltedor_session_starting_layout = 2131558665;
    /**
     * The rate-your-experience and session-summary bottom sheets each have their own layout
     * constant.
     */
    public static final int zaltedor_rate_your_experience_bottom_sheet_layout = 2131558653;
    public static final int zaltedor_session_summary_bottom_sheet_layout = 2131558666;
    public static final int zaltedor_video_session_layout = 2131558677;
    public static final int zaltedor_reject_session_dialog = 2131558658;

    /**
     * Both notification kinds, session request and timer, have a collapsed and an expanded layout
     * constant; the timer names end in _state.
     */
    public static final int zaltedor_session_request_notification_collapsed = 2131558663;
    public static final int zaltedor_session_request_notification_expanded = 2131558664;
    public static final int zaltedor_timer_notification_collapsed_state = 2131558668;
    public static final int zaltedor_timer_notification_expanded_state = 2131558669;

    /**
     * The calling request fragment layout is separate from zaltedor_fragment_calling.
     */
    public static final int zaltedor_fragment_calling_request = 2131558610;
}
