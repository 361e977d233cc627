/*
 * Adds a shadow, optionally clipping to the shape, through a graphics layer. It also wraps the
 * layer with inspector properties.
 */
package app.ui.drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectableWrapper
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
) = if (elevation > 0.dp || clip) {
    // The property-filling lambda is built only when debug inspector info is enabled; otherwise
    // NoInspectorInfo is passed.
    inspectableWrapper(
        if (isDebugInspectorInfoEnabled) {
            {
                name = "shadow"
                properties["elevation"] = elevation
                properties["shape"] = shape
                properties["clip"] = clip
                properties["ambientColor"] = ambientColor
                properties["spotColor"] = spotColor
            }
        } else {
            NoInspectorInfo
        },
        Modifier.graphicsLayer {
            // Converted with the layer's density; for example, 4.dp at density 2 gives 8f pixels.
            shadowElevation = elevation.toPx()
            this.shape = shape
            this.clip = clip
            ambientShadowColor = ambientColor
            spotShadowColor = spotColor
        }
    )
} else {
    this
}
