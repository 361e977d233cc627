/*
 * Holds fixed int constants named after layouts, so code can refer to them by name. The values
 * must stay in step with whatever they identify.
 */
package media;

public final class LayoutIds {
    public static final int activity_media = 2131558494;
    public static final int activity_media_source = 2131558495;
    public static final int fragment_media_content_list_fragment = 2131558919;
    public static final int fragment_media_folder_list_fragment = 2131558920;
    public static final int list_item_gallery_content = 2131560072;
    public static final int list_item_gallery_folder = 2131560073;
    public static final int view_file_list = 2131560658;
    public static final int view_folder_list = 2131560660;

}
