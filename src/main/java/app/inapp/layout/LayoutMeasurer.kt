/*
 * Turns percentage-based in-app style values into pixel sizes: margins, padding, width and height
 * are read as percentages of a reference dimension and truncated to Int by percentOf.
 * computeContentDimension takes the primary container's margins off the device size and also
 * subtracts the status bar from the height. computeExclusionSize grows a size by twice a scaled
 * border width when the container has both a background and a border.
 */
package app.inapp.layout

import app.inapp.geometry.Dimensions
import app.inapp.model.ContainerMeta
import app.inapp.model.Margin
import app.inapp.model.Padding2
import app.inapp.model.Spacing
import app.inapp.model.ViewCreationMeta
import app.inapp.style.InAppStyle
import com.moengage.inapp.internal.model.style.ContainerStyle

/*
 * Responsible for distribute the available space (screen) to different view with respect to their dimensions
 */

/**
 * Compute the dimension of the content
 */
fun computeContentDimension(
    viewCreationMeta: ViewCreationMeta,
    primaryContainerStyle: InAppStyle
): Dimensions {
    // Margins are percentages of the full device size, not of what remains. Example: width 1080
    // with left and right margins of 5 gives 54 each, so contentWidth is 972.
    val viewAreaSpacing = computeMarginInsets(viewCreationMeta.deviceDimensions, primaryContainerStyle.margin)

    val contentWidth =
        viewCreationMeta.deviceDimensions.width - viewAreaSpacing.left - viewAreaSpacing.right

    val contentHeight =
        viewCreationMeta.deviceDimensions.height - viewAreaSpacing.top - viewAreaSpacing.bottom - viewCreationMeta.statusBarHeight

    return Dimensions(contentWidth, contentHeight)
}

fun computeExclusionSize(
    container: ContainerMeta,
    containerToExclude: Dimensions,
    densityScale: Float
): Dimensions {
    // This throws ClassCastException if the style is not a ContainerStyle.
    val container = container.style as ContainerStyle
    val background = container.background
    val border = container.border
    // A border counts only when a background is also set. Example: border width 2 at density 2.75
    // gives 5 px (5.5 truncated), so 10 is added to each dimension.
    val finalIncrementPx = if (background != null && border != null) {
        (border.width * densityScale).toInt()
    } else {
        0
    }

    return Dimensions(finalIncrementPx * 2, finalIncrementPx * 2).apply {
        width += containerToExclude.width
        height += containerToExclude.height
    }
}

fun computeContainerSize(
    viewDimension: Dimensions,
    style: InAppStyle
): Dimensions {
    // Width is always a percentage of viewDimension.width; for example, style width 80 on 1000 px
    // yields 800.
    return Dimensions(
        width = percentOf(style.width, viewDimension.width),
        // a height of -2 (wrap content) is passed through unchanged
        height = if (style.height == -2.0) {
            -2
        } else {
            percentOf(style.height, viewDimension.height)
        }
    )
}

fun computeMarginInsets(
    viewDimension: Dimensions,
    margin: Margin
): Spacing {
    // A zero margin gives 0 directly. Left and right scale by width, top and bottom by height.
    val left =
        if (margin.left == 0.0) 0 else percentOf(margin.left, viewDimension.width)
    val right =
        if (margin.right == 0.0) 0 else percentOf(margin.right, viewDimension.width)
    val top = if (margin.top == 0.0) 0 else percentOf(margin.top, viewDimension.height)
    val bottom = if (margin.bottom == 0.0) 0 else percentOf(margin.bottom, viewDimension.height)

    return Spacing(left, right, top, bottom)
}

fun computePaddingInsets(
    padding: Padding2,
    viewDimension: Dimensions
): Spacing {
    // Same rule as the margin insets: zero stays 0, horizontal sides use the width and vertical
    // sides use the height.
    val left =
        if (padding.left == 0.0) 0 else percentOf(padding.left, viewDimension.width)
    val right =
        if (padding.right == 0.0) 0 else percentOf(padding.right, viewDimension.width)
    val top =
        if (padding.top == 0.0) 0 else percentOf(padding.top, viewDimension.height)
    val bottom = if (padding.bottom == 0.0) 0 else percentOf(padding.bottom, viewDimension.height)

    return Spacing(left, right, top, bottom)
}

fun percentOf(
    dimension: Double,
    containerReference: Int
): Int {
    // Multiplies before dividing and truncates toward zero, so 33.3 percent of 100 gives 33 and a
    // negative percentage gives a negative pixel value.
    return (dimension * containerReference / 100).toInt()
}
