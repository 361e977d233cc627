/*
 * Holds two int constants that the static block assigns, so they are not compile-time constants
 * and reads go through this class.
 */
package app.dispatch;

public final class LayoutIds {
  public static final int activity_zaltedor_web_view;

  public static final int zaltedor_toast_chip_with_icon_dynamic;

  static {
    activity_zaltedor_web_view = 2131558466;
    zaltedor_toast_chip_with_icon_dynamic = 2131558670;
  }
}
