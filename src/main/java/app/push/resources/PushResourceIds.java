/*
 * Holds eleven ids as compile-time int constants, so Java inlines each value into the code that
 * reads it and a changed number only takes effect once those users are recompiled.
 */
package app.push.resources;

/**
 * Drawable resource ids used by rich push notifications.
 */
public final class PushResourceIds {

    public static final int moe_rich_push_current_position = 2131233380;

    public static final int moe_rich_push_dark_cross = 2131233381;

    public static final int moe_rich_push_dark_indicator = 2131233382;

    public static final int moe_rich_push_dark_separator = 2131233383;

    public static final int moe_rich_push_indicator_background = 2131233384;

    public static final int moe_rich_push_light_cross = 2131233385;

    public static final int moe_rich_push_light_separator = 2131233386;

    public static final int moe_rich_push_other_items = 2131233387;

    public static final int moe_rich_push_progress_bar = 2131233388;

    /**
     * Declared last, yet the two arrow ids hold the lowest values; the values follow alphabetical
     * name order, not declaration order.
     */
    public static final int moe_rich_push_arrow_left = 2131233378;

    public static final int moe_rich_push_arrow_right = 2131233379;
}
