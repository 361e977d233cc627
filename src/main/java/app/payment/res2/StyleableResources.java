/*
 * Pairs the ExpandableLayout attribute-id array with the index of each entry, all set in the
 * static block. ExpandableLayout_el_expanded is 2, which picks 2130969167, so reordering the array
 * means renumbering every index.
 */
package app.payment.res2;

public final class StyleableResources {
    public static final int ExpandableLayout_android_orientation;
    public static final int ExpandableLayout_el_duration;
    public static final int ExpandableLayout_el_expanded;
    public static final int ExpandableLayout_el_parallax;
    public static final int[] ExpandableLayout;

    static {
        ExpandableLayout_android_orientation = 0;
        ExpandableLayout_el_duration = 1;
        ExpandableLayout_el_expanded = 2;
        ExpandableLayout_el_parallax = 3;
        ExpandableLayout = new int[]{16842948, 2130969166, 2130969167, 2130969168};
    }
}
