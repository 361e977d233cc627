/*
 * Slides a confirm/cancel panel in from the bottom of a parent view and reports the choice through
 * a Boolean callback: true for confirm, false for cancel. show inflates the layout, wires both
 * buttons and pads the content by the bottom system-bar inset. It then hands the root to a Scene
 * that TransitionManager enters with a 300 ms slide. Each call inflates a fresh panel.
 */
package app.loading

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.LeaveEventBinding
import com.gujaratishaadi.android.R
import insets.applyInsetsListener

class LoadingStateSlider {

    private fun onCancelClick(
        callback: (Boolean) -> Unit,
        it: View
    ) = callback(false)

    private fun onConfirmClick(
        callback: (Boolean) -> Unit,
        it: View
    ) = callback(true)

    fun show(parent: ViewGroup, callback: (Boolean) -> Unit) {
        // The root is not attached here because entering the Scene puts it into parent, replacing
        // the views parent held.
        val binding = LeaveEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.confirmButton.setOnClickListener { onConfirmClick(callback, it) }
        binding.cancelButton.setOnClickListener { onCancelClick(callback, it) }
        // Keep the content above the system bars
        binding.root.applyInsetsListener { _, insets, _ ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            binding.contentFrame.setPadding(0, 0, 0, bottom)
        }
        val scene = Scene(parent, binding.root)
        val slide = Slide(Gravity.BOTTOM)
        slide.duration = 300
        slide.interpolator = AccelerateDecelerateInterpolator()
        slide.addTarget(binding.root)
        // The slide applies only to the panel root and any view with this id, so other changes in
        // parent are not animated by it.
        slide.addTarget(R.id.cv_loading_state)
        TransitionManager.go(scene, slide)
    }

}
