/*
 * Shows a tappable overlay that slides in from the bottom over a parent view and shows a
 * pluralized count of matches. show inflates the layout, enters it as a Scene and keeps the
 * binding and context so that updateMatchesText can change the text later. An attach-state
 * listener clears both once the overlay's root leaves the window. Until show runs, and after that
 * clearing, updateMatchesText does nothing.
 */
package app.evnedor

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.WaitingTimeExtendedBinding
import com.gujaratishaadi.android.R

class EvneDor(private val onClick: () -> Unit ) {
    private var binding: WaitingTimeExtendedBinding? = null
    private var context: Context? = null

    private fun setBinding(binding: WaitingTimeExtendedBinding?) {
        this.binding = binding
    }

    private fun setContext(context: Context?) {
        this.context = context
    }

    private fun onRootClicked(view: View) {
        onClick()
    }

    /**
     * Entering the scene replaces the parent's current children with the inflated root, animated
     * by the slide.
     */
    fun show(parent: ViewGroup, matchesCount: Int) {
        val localBinding = WaitingTimeExtendedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val scene = Scene(parent,localBinding.root)
        localBinding.root.setOnClickListener {
            onRootClicked(it)
        }
        context = parent.context
        // The count both selects the plural form and fills the number, so 1 and 5 can yield
        // different wording.
        localBinding.timeText.text = context?.resources?.getQuantityString(
            R.plurals.waiting_extended_layer_matches_info,
            matchesCount,
            matchesCount
        )
        localBinding.root.addOnAttachStateChangeListener(EvneDorAttachListener(localBinding, this))

        val slide = Slide(Gravity.BOTTOM)
        slide.addTarget(localBinding.root)
        // The view with id cv_loading_state is targeted too, so it slides along with the root when
        // present in the transition.
        slide.addTarget(R.id.cv_loading_state)

        slide.duration = 300L
        slide.interpolator = AccelerateDecelerateInterpolator()

        // The new binding is stored before the transition, so the detach check compares against
        // the layer's latest binding.
        binding = localBinding
        TransitionManager.go(scene,slide)
    }

    fun updateMatchesText(matchesCount: Int) {
        // Safe calls make this a no-op while binding or context is null.
        binding?.timeText?.text = context?.resources?.getQuantityString(R.plurals.waiting_extended_layer_matches_info, matchesCount, matchesCount)
    }

    // Releases the layer's binding and context once its root leaves the window.
    class EvneDorAttachListener(
        private val binding: WaitingTimeExtendedBinding,
        private val layer: EvneDor
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
        }

        override fun onViewDetachedFromWindow(view: View) {
            // This runs once: the listener removes itself, then drops the layer's view and context
            // references if the layer still holds this binding.
            binding.root.removeOnAttachStateChangeListener(this)

            // The identity check stops a detach from an earlier show call from clearing references
            // that a later show call set.
            if (layer.binding === binding) {
                layer.setContext(null)
                layer.setBinding(null)
            }
        }
    }

}
