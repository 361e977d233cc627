/*
 * Holds styleable data for a TransformationLayout: an int array of fourteen entries, plus index
 * constants from 0 for allContainerColor to 13 for zOrder that give positions in that array. For
 * example, TransformationLayout_transformation_duration is 3, so it selects the fourth entry. Each
 * constant must keep matching the position of its own attribute, so the constants and the array
 * order must change together.
 */
package app.transformation.attrs;

/**
 * All members are static constants, so they are read through the class name without creating an
 * instance.
 */
public final class TransformationLayoutAttributes {
    /**
     * @attr name transformation_allContainerColor
     */
    public static final int TransformationLayout_transformation_allContainerColor = 0;

    /**
     * @attr name transformation_containerColor
     */
    public static final int TransformationLayout_transformation_containerColor = 1;

    /**
     * @attr name transformation_direction
     */
    public static final int TransformationLayout_transformation_direction = 2;

    /**
     * @attr name transformation_duration
     */
    public static final int TransformationLayout_transformation_duration = 3;

    /**
     * @attr name transformation_elevationShadowEnabled
     */
    public static final int TransformationLayout_transformation_elevationShadowEnabled = 4;

    /**
     * @attr name transformation_endElevation
     */
    public static final int TransformationLayout_transformation_endElevation = 5;

    /**
     * @attr name transformation_fadeMode
     */
    public static final int TransformationLayout_transformation_fadeMode = 6;

    /**
     * @attr name transformation_fitMode
     */
    public static final int TransformationLayout_transformation_fitMode = 7;

    /**
     * @attr name transformation_holdAtEndEnabled
     */
    public static final int TransformationLayout_transformation_holdAtEndEnabled = 8;

    /**
     * @attr name transformation_pathMode
     */
    public static final int TransformationLayout_transformation_pathMode = 9;

    /**
     * @attr name transformation_scrimColor
     */
    public static final int TransformationLayout_transformation_scrimColor = 10;

    /**
     * @attr name transformation_startElevation
     */
    public static final int TransformationLayout_transformation_startElevation = 11;

    /**
     * @attr name transformation_targetView
     */
    public static final int TransformationLayout_transformation_targetView = 12;

    /**
     * @attr name transformation_zOrder
     */
    public static final int TransformationLayout_transformation_zOrder = 13;

    /**
     * Fourteen entries, matching index constants 0 through 13; reordering, adding or removing one
     * requires updating those constants so each still points at its own attribute and index 13
     * stays in range.
     */
    public static final int[] TransformationLayout = new int[]{
            2130970658,
            2130970659,
            2130970660,
            2130970661,
            2130970662,
            2130970663,
            2130970664,
            2130970665,
            2130970666,
            2130970667,
            2130970668,
            2130970669,
            2130970670,
            2130970671
    };
}
