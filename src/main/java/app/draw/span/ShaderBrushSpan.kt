/*
 * Paints text with a Compose ShaderBrush at a fixed alpha. The caller stores the drawing area's
 * size through setSize, and a derived state turns that size into a shader. Each time text is
 * drawn, updateDrawState puts the alpha and the current shader on the paint. Because size lives in
 * Compose state, the shader is recomputed after a size change rather than on every draw.
 */
package app.draw.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.extensions.setAlpha

class ShaderBrushSpan(
    val shaderBrush: ShaderBrush
    , private val alpha: Float
): CharacterStyle(), UpdateAppearance {

    private val sizeState: MutableState<Size> = mutableStateOf(Size.Unspecified)

    fun getSize(): Size {
        return sizeState.value
    }

    fun setSize(size: Size) {
        sizeState.value = size
    }

    // No shader while the size is unknown or empty
    private val shader: State<Shader?> =
        derivedStateOf {
            // An empty size has a side of zero or less. For example, 0 x 20 yields no shader, as
            // does a size that was never set.
            if (getSize() == Size.Unspecified || getSize().isEmpty()) {
                null
            } else {
                shaderBrush.createShader(getSize())
            }
        }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setAlpha(alpha)
        // A null shader clears any shader left on the paint, so the text draws without a brush
        // until a usable size arrives.
        textPaint.shader = shader.value
    }
}
