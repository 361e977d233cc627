/*
 * Holds one attribute id array and four index constants, each giving a position, 0 to 3, in that
 * array.
 */
package app.payment.res;

public final class ExpandableLayoutStyleable {
    public static final int[] ExpandableLayout = {16842948, 2130969166, 2130969167, 2130969168};
    public static final int ExpandableLayout_android_orientation = 0;
    public static final int ExpandableLayout_el_duration = 1;
    public static final int ExpandableLayout_el_expanded = 2;
    public static final int ExpandableLayout_el_parallax = 3;
}
