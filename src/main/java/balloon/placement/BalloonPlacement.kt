/*
 * Holds a balloon placement: the anchor view, optional sub-anchors, alignment, offsets, placement
 * type and size, defaulting to top alignment and zeros.
 */
package balloon.placement

import android.view.View
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.PlacementType

data class BalloonPlacement (
    val anchor: View,
    val subAnchors: List<View> = emptyList(),
    val align: BalloonAlign = BalloonAlign.TOP,
    val xOff: Int = 0,
    val yOff: Int = 0,
    val type: PlacementType = PlacementType.ALIGNMENT,
    val width: Int = 0,
    val height: Int = 0
)
