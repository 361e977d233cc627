/*
 * Fixed int identifiers for layouts; the one set in the static block is not a constant expression,
 * so it cannot be a switch case label.
 */
package app.ids;

public final class LayoutIds {
    public static final int zaltedor_layout_need_permission_bottomsheet_layout;
    public static final int splash_layout = 2131560618;

    static {
        zaltedor_layout_need_permission_bottomsheet_layout = 2131558623;
    }
}
