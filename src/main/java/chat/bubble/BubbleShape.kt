/*
 * Builds Material shape models for chat bubbles. createBubbleShape picks the corner radii from the
 * bubble type and the tail flag. createCornerShape then turns those four radii into a rounded
 * ShapeAppearanceModel.
 */
package chat.bubble

import android.content.Context
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType

/**
 * Every corner uses the ROUNDED family, so passing 0f gives a square corner rather than a cut.
 */
fun createCornerShape(topLeftCornerSize: Float, topRightCornerSize: Float, bottomLeftCornerSize: Float, bottomRightCornerSize: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.Builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeftCornerSize)
            .setTopRightCorner(CornerFamily.ROUNDED, topRightCornerSize)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCornerSize)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightCornerSize)
            .build()
}

fun createBubbleShape(context: Context, bubbleType: BubbleType, hasTail: Boolean): ShapeAppearanceModel {
    val defaultRadius = toDp(context, 16).toFloat()
    // The bottom-left corner is square only for a Profile bubble with a tail. The bottom-right
    // corner is square for every Member bubble whether or not it has a tail. For example, a Member
    // bubble without a tail gets radii 16, 16, 16 and 0, in toDp units.
    return createCornerShape(
            defaultRadius,
            defaultRadius,
            if (bubbleType == BubbleType.Profile && hasTail) 0f else defaultRadius,
            if (bubbleType == BubbleType.Member) 0f else defaultRadius
    )
}
