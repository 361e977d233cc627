/*
 * Lambda-compatible callback that receives the new Overlay on each change.
 */
package app.matches.listeners

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

fun interface OverlayListener {
    fun onOverlayChanged(overlay: Overlay)
}
