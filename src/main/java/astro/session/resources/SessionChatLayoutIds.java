/*
 * Names layout resource ids for the session screens as int constants, in a zaltedor_ run and a
 * later layout_ run.
 */
package astro.session.resources;

public final class SessionChatLayoutIds {
    /**
     * zaltedor_activity_video_playback takes 2131558595, one below
     * zaltedor_activity_wallet_and_payments at 2131558596 in PaymentLayoutIds, because v sorts
     * before w; the two classes share one name-ordered run of values.
     */
    public static final int zaltedor_activity_video_playback = 2131558595;
    /**
     * Gaps such as the one between 2131558595 and 2131558603 hold layout ids from
     * PaymentLayoutIds, like 2131558596 and 2131558598 to 2131558601.
     */
    public static final int zaltedor_chat_session_fragment = 2131558603;
    public static final int zaltedor_chat_session_toolbar_widget = 2131558604;
    public static final int zaltedor_date_header_layout = 2131558605;
    public static final int zaltedor_fragment_session_log = 2131558613;
    public static final int zaltedor_fragment_video_playback = 2131558615;
    public static final int zaltedor_item_shimmer_session_history = 2131558617;
    public static final int zaltedor_layout_audio_message = 2131558618;
    public static final int zaltedor_layout_chat_history = 2131558619;
    public static final int zaltedor_layout_no_chat_history = 2131558624;
    public static final int zaltedor_layout_promotional_session_end = 2131558626;
    public static final int zaltedor_layout_session_history_activity = 2131558627;
    public static final int zaltedor_layout_shimmer_chat_screen = 2131558629;
    public static final int zaltedor_layout_shimmer_session_history = 2131558630;
    public static final int zaltedor_layout_video_message = 2131558634;
    public static final int zaltedor_new_message_header_layout = 2131558646;
    public static final int zaltedor_session_log_list_item_layout = 2131558661;
    public static final int zaltedor_session_log_toolbar_widget = 2131558662;
    public static final int zaltedor_video_player_controls = 2131558676;
    /**
     * The layout_ names start at 2131559499. This is a separate run from the zaltedor_ names,
     * which end at 2131558676.
     */
    public static final int layout_handle_tag_recipient_text_message = 2131559499;
    public static final int layout_handle_tag_sender_text_message = 2131559500;
    public static final int layout_post_session_message = 2131559776;
    /**
     * The recipient text and voice note layouts hold consecutive values 2131559877 and 2131559878,
     * as do the sender pair at 2131559903 and 2131559904.
     */
    public static final int layout_recipient_text_message = 2131559877;
    public static final int layout_recipient_voice_note = 2131559878;
    public static final int layout_sender_text_message = 2131559903;
    public static final int layout_sender_voice_note = 2131559904;
}
