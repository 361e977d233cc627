/*
 * Maps each name here to the R.drawable id of the same name, so Java code reads these drawables
 * through one holder; every field is static and final and is set once when the class loads.
 */
package app.resources2;

import com.gujaratishaadi.android.R;

/**
 * The drawable resources that the call, chat and payment views name through this holder: each is the app's R.drawable entry.
 */
public final class DrawableRes {
    /**
     * Unlike the other fields, this name starts with ic_ before the zaltedor prefix; it must still
     * match its R.drawable entry exactly.
     */
    public static final int ic_zaltedor_microphone_grey = R.drawable.ic_zaltedor_microphone_grey;
    public static final int zaltedor_ic_busy_dot = R.drawable.zaltedor_ic_busy_dot;
    public static final int zaltedor_ic_call_action = R.drawable.zaltedor_ic_call_action;
    public static final int zaltedor_ic_call_content = R.drawable.zaltedor_ic_call_content;
    public static final int zaltedor_ic_call_warning = R.drawable.zaltedor_ic_call_warning;
    public static final int zaltedor_ic_chat_action = R.drawable.zaltedor_ic_chat_action;
    public static final int zaltedor_ic_chat_warning = R.drawable.zaltedor_ic_chat_warning;
    public static final int zaltedor_ic_message_delivered = R.drawable.zaltedor_ic_message_delivered;
    public static final int zaltedor_ic_message_read = R.drawable.zaltedor_ic_message_read;
    public static final int zaltedor_ic_message_sending = R.drawable.zaltedor_ic_message_sending;
    public static final int zaltedor_ic_message_sent = R.drawable.zaltedor_ic_message_sent;
    public static final int zaltedor_ic_offline_dot = R.drawable.zaltedor_ic_offline_dot;
    public static final int zaltedor_ic_online_dot = R.drawable.zaltedor_ic_online_dot;
    /**
     * Names are kept exactly as the resources name them, placeholger_1 included, because each one
     * has to match an R.drawable field or the build fails.
     */
    public static final int zaltedor_ic_teldetra_placeholder = R.drawable.zaltedor_ic_teldetra_placeholder;
    public static final int zaltedor_ic_teldetra_placeholder_square = R.drawable.zaltedor_ic_teldetra_placeholder_square;
    public static final int zaltedor_ic_teldetra_placeholger_1 = R.drawable.zaltedor_ic_teldetra_placeholger_1;
    public static final int zaltedor_ic_video_action = R.drawable.zaltedor_ic_video_action;
    public static final int zaltedor_ic_video_content = R.drawable.zaltedor_ic_video_content;
    public static final int zaltedor_ic_video_warning = R.drawable.zaltedor_ic_video_warning;
}
