/*
 * Fixed int identifiers for views. Fields given a value in the static block instead of at their
 * declaration are not constant expressions, so only imageView and imageView3 can be used as switch
 * case labels.
 */
package app.ids;

public final class ViewIds {
    public static final int btn_okay;
    public static final int imageView = 2131364144;
    public static final int imageView3 = 2131364157;
    public static final int iv_close;
    public static final int iv_icon;
    public static final int tv_description;
    public static final int tv_description_2;
    public static final int tv_mobileNumberConfirmation;

    static {
        btn_okay = 2131362421;
        iv_close = 2131364570;
        iv_icon = 2131364594;
        tv_description = 2131367143;
        tv_description_2 = 2131367144;
        tv_mobileNumberConfirmation = 2131367309;
    }
}
