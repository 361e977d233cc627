/*
 * Inflates the onboarding starting layer, makes it the parent's scene, then animates it to full
 * opacity over 300 ms.
 */
package ui.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.transition.Scene
import app.databinding.OnboardingEventStartingLayerBinding

class ViewFadeIn {
    fun show(parent: ViewGroup){
        val stickyViewLayer = OnboardingEventStartingLayerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false )

        val transitionManager = Scene(parent,stickyViewLayer.root)
        // Entering clears the parent's existing children before adding the layer.
        transitionManager.enter()

        stickyViewLayer.root.animate().alpha(1F).setDuration(300).start()
    }
}
