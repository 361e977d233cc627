package media;

/**
 * Fixed int constants named after views such as loaders, lists, toolbars and image and text views,
 * so code can look them up by name. Each value must match whatever it identifies, and names must
 * stay unique within the class.
 */
public final class ViewIds {
    public static final int autodispose_view_tag = 2131362102;
    public static final int bottomLoader = 2131362210;
    public static final int camera = 2131362548;
    public static final int checkBox = 2131362688;
    public static final int container = 2131362897;
    public static final int fb = 2131363513;
    public static final int fullLoader = 2131363819;
    public static final int gallery = 2131363825;
    public static final int img_ripple = 2131364318;
    public static final int iv_image = 2131364596;
    public static final int recyclerView = 2131365832;
    public static final int text = 2131366488;
    public static final int toolbar = 2131366704;
    public static final int tv_text = 2131367530;
    public static final int view = 2131367951;

}
