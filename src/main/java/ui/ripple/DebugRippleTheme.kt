/*
 * Ripple theme supplying FirebaseTracker's default ripple color and alpha, both computed for black
 * with the flag set to true.
 */
package ui.ripple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private object DebugRippleTheme : FirebaseTracker {
    @Composable
    override fun defaultColor(): Color =
        FirebaseTracker.defaultRippleColor(Color.Black, true)

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        FirebaseTracker.defaultRippleAlpha(Color.Black, true)
}
