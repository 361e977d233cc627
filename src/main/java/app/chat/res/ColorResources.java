/*
 * Compile-time int constants named for notification and video call colors; javac inlines each
 * value into the classes that use it, so an edit here reaches them only when they are recompiled.
 */
package app.chat.res;

public final class ColorResources {
    public static final int zaltedor_notification_title_color = 2131099739;
    public static final int zaltedor_notification_description_color = 2131099737;
    public static final int zaltedor_notification_button_text_color = 2131099736;
    public static final int zaltedor_notification_timer_text_color = 2131099738;

    public static final int zaltedor_video_call_background_color = 2131099747;
    public static final int zaltedor_video_call_background_color_2 = 2131099748;
}
