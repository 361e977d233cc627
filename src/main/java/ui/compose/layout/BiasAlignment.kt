/*
 * Places content inside a space by linear bias: -1 puts it at the start, 0 centres it and 1 puts
 * it at the end. In right-to-left layouts the horizontal bias is mirrored.
 */
package ui.compose.layout

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import z2.o_2
import z2.q_2

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override fun align(
        size: Long,
        space: Long,
        layoutDirection: LayoutDirection,
    ): Long {
        // Convert to Px first and only round at the end, to avoid rounding twice while calculating
        // the new positions
        val centerX = (q_2.g(space) - q_2.g(size)).toFloat() / 2f
        val centerY = (q_2.f(space) - q_2.f(size)).toFloat() / 2f
        val resolvedHorizontalBias =
            if (layoutDirection == LayoutDirection.Ltr) {
                horizontalBias
            } else {
                // Negating the bias mirrors the position, so Start lands on the right edge in Rtl.
                horizontalBias * -1
            }
        // Example: with a space of 100 and a size of 40, centerX is 30. Bias -1 gives 0, bias 0
        // gives 30 and bias 1 gives 60.
        val x = centerX * (1 + resolvedHorizontalBias)
        val y = centerY * (1 + verticalBias)
        return o_2.a(x.roundToInt(), y.roundToInt())
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int {
            val centerY = (space - size).toFloat() / 2f
            // Rounds only once. If size exceeds space, centerY is negative, so the offset is
            // negative too.
            return (centerY * (1 + bias)).roundToInt()
        }
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal {

        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val centerX = (space - size).toFloat() / 2f
            val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else bias * -1
            return (centerX * (1 + resolvedBias)).roundToInt()
        }
    }
}
