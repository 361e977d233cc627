/*
 * Inflates the technical-issues banner and slides it up from the bottom into the given parent.
 * Entering a transition scene swaps out the parent's current children for the banner. Insets pad
 * the layout below the system bars and above the keyboard. The minimize event view is hidden, and
 * the minimize button sends a Loading action to the view model.
 */
package ui.loading

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.TechnicalIssuesBinding
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioViewModel
import com.gujaratishaadi.android.R
import insets.applyInsetsListener

class LoadingBannerBinder(private val viewModel: FenteRioViewModel) {

    fun bind(parent: ViewGroup) {
        val binding = TechnicalIssuesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.applyInsetsListener { _, windowInsets, _ ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            // Top padding comes from the system bars, but bottom padding comes only from the IME
            // inset, so the bottom tracks the keyboard and not the navigation bar.
            binding.rootLayout.apply { setPadding(0, inset.top, 0, imeInset.bottom) }
        }

        binding.errorLayout.minimizeEvent.isGone = true
        binding.errorLayout.minimizeButton.setOnClickListener { onMinimizeClick() }

        // The binding root is inflated with attachToParent false, so the scene, not the inflater,
        // adds it to the parent.
        val scene = Scene(parent, binding.root)
        Slide(Gravity.BOTTOM).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addTarget(binding.root)
            // Only the root and the view with id cv_loading_state are animated by the slide.
            addTarget(R.id.cv_loading_state)
            // This is called after duration, interpolator and targets are set, so the 300 ms eased
            // slide runs with all of them.
            TransitionManager.go(scene, this)
        }
    }

    private fun onMinimizeClick() {
        // Minimizing reports a Loading call state to the view model.
        viewModel.onAction(FenteRioCallState.Loading)
    }
}
