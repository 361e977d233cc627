/*
 * Shows the find-match screen for a FenteRioState.FindMatchState. Each bind inflates a fresh
 * SearchMatchesBinding, fills its title from the state's label and slides it into the parent from
 * the bottom. At bind time it also creates a countdown timer whose callback sends Reconnecting to
 * the view model, and a per-bind attach listener cancels that timer when the new root leaves the
 * window. Footer clicks and the state's sendAction flag also send actions to the view model.
 */
package app.fenterio.findmatch

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.SearchMatchesBinding
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioState
import app.fenririx.FenteRioViewModel
import com.gujaratishaadi.android.R
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.FindMatchLabels
import insets.applyInsetsListener
import java.util.concurrent.TimeUnit
import timer.CountdownTimer

class FindMatchViewHolder(private val viewModel: FenteRioViewModel) {

    /**
     * Holds the timer from the latest bind; each detach listener cancels the timer of its own bind.
     */
    private var timer: CountdownTimer? = null

    fun bind(state: FenteRioState.FindMatchState, parent: ViewGroup) {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The layout is inflated with attachToRoot false because the Scene below adds the root to
        // the parent, replacing the parent's current children.
        val binding = SearchMatchesBinding.inflate(
            layoutInflater,
            parent, false
        )

        //pick message
        binding.titleText.text = when (state.label) {
            // This when is used as an expression, so it must cover every FindMatchLabels value,
            // and adding a label needs a new string mapping here.
            FindMatchLabels.FIRST_TIME_SEARCH -> binding.root.context.getString(R.string.finding_suitable_match)
            FindMatchLabels.SEARCH -> binding.root.context.getString(R.string.finding_next_compatible_match)
            FindMatchLabels.CONNECTING -> binding.root.context.getString(R.string.found_match_connecting)
        }

        //setup timer
        val currentSec =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // The target is in epoch seconds: if the clock reads 5,000 s, the timer is built with
        // 5,010.
        val delay = (10) //10 sec from now
        val newTimer = CountdownTimer(currentSec + delay, {
            viewModel.onAction(FenteRioCallState.Reconnecting)
        })
        timer = newTimer
        // This listener's detach callback is the only place that cancels the timer, so the timer
        // stays live while this root remains attached.
        binding.root.addOnAttachStateChangeListener(
            FindMatchAttachListener(
                binding,
                this
            ).apply { boundTimer = newTimer }
        )
        // Padding on rootLayout takes the system-bar top inset and the navigation-bar bottom
        // inset, and left and right padding are set to zero.
        binding.root.applyInsetsListener { _, windowInsetsCompat, _ ->
            val topInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.rootLayout.setPadding(0, topInset, 0, bottomInset)
        }
        // The minimize button is hidden, and only the leave button gets a handler.
        binding.footerView.minimizeEvent.visibility = View.GONE
        binding.footerView.btnLeaveEvent.setOnClickListener { onMinimizeClick(it) }

        // When the state sets this flag, the view model is sent Idle during bind, before the
        // transition starts.
        if(state?.sendAction == true){
            viewModel.onAction(FenteRioCallState.Idle)
        }

        val scene =
        Scene(parent, binding.root)
        // The slide lasts 300 ms and targets both the new root and the view with id
        // cv_loading_state.
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addTarget(binding.root)
            addTarget(R.id.cv_loading_state)

        }
        TransitionManager.go(
            scene,
            transition
        )

    }

    // MARK: Actions
    private fun onMinimizeClick(view: View) {
        // A press of the leave button sends Loading, and the clicked view is not used.
        viewModel.onAction(FenteRioCallState.Loading)
    }

    //stop timer once the view is detached
    private class FindMatchAttachListener(
        private val binding: SearchMatchesBinding,
        private val holder: FindMatchViewHolder,
    ) :
        View.OnAttachStateChangeListener {
        /**
         * Bind sets this right after construction; if it stays null, detach has nothing to cancel.
         */
        var boundTimer: CountdownTimer? = null

        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            // The listener removes itself first, so it acts on at most one detach of this root.
            binding.root.removeOnAttachStateChangeListener(this)
            boundTimer?.cancel()
        }

    }

}
