/*
 * Shows the join screen for a live event that is ready to join, with action buttons, a bottom
 * sheet of fixed tips and a countdown built from the state's wait time. bind inflates the layout
 * and sets up window insets, click listeners, the countdown and the tips adapter, then enters the
 * layout as a scene in the parent. Each button, and the end of the countdown, sends a call state
 * to the shared view model, and detaching the root cancels the countdown.
 */
package app.tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Scene
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.databinding.EventJoinBinding
import app.liveevent.LiveEventCallState.Cancelled
import app.liveevent.LiveEventCallState.Loading
import app.liveevent.LiveEventCallState.Ringing
import app.liveevent.LiveEventState.NewReadyToJoinState
import app.liveevent.LiveEventViewModel
import insets.applyInsetsListener
import timer.CountdownTimer
import tips.delegates.TipItem.DetailsTips2
import tips.delegates.TipItem.HeadingTips
import tips.delegates.detailsDelegate
import tips.delegates.headingDelegate

internal class OnlineTipsSheet(private val viewModel: LiveEventViewModel) {


    /**
     * Created lazily once and reused by every bind, so each bind replaces its items instead of
     * building a new adapter.
     */
    private val adapter by lazy { ListDelegationAdapter(headingDelegate(), detailsDelegate()) }
    /**
     * Holds the timer from the latest bind. A detach cancels whichever timer the field holds at
     * that moment.
     */
    private var impressionTracker: CountdownTimer? = null

    fun bind(state: NewReadyToJoinState, parent: ViewGroup) {
        // attachToRoot is false because the Scene at the end of bind adds the root to parent.
        val binding = EventJoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.footerPanel.bottomSheet)
        // Read before the insets listener is set, so each inset pass adds to the inflated values
        // instead of stacking on the result of an earlier pass. For example, a spacer of 48 with
        // an inset of 24 is set to 72 on every pass, not 96 on the second.
        val baseSpacerHeight = binding.footerPanel.invisibleView.layoutParams.height
        val basePeekHeight = bottomSheetBehavior.getPeekHeight()

        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {
                // Removes itself first so it runs only once for this root, then stops the
                // countdown so it cannot send Ringing after the view is gone.
                binding.root.removeOnAttachStateChangeListener(this)
                impressionTracker?.cancel()
            }
        })

        binding.root.applyInsetsListener { _, insets, _ ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Top padding keeps the actions panel clear of the status bar, and bottom padding
            // keeps it clear of the navigation bar.
            binding.actionsPanel.root.setPadding(0, topInset, 0, bottomInset)

            // The spacer's height is its inflated height plus the bottom inset.
            binding.footerPanel.invisibleView.updateLayoutParams<MarginLayoutParams> {
                height = baseSpacerHeight + bottomInset
            }

            // The bottom padding is twice the navigation bar inset, so an inset of 24 gives 48.
            binding.footerPanel.tipsList.updatePadding(
                bottom = bottomInset * 2
            )

            // Adds the bottom inset to the peek height read at bind time and passes the sum on.
            bottomSheetBehavior.setPeekHeight(basePeekHeight + bottomInset)
        }

        val waitTime = state.waitTime

        binding.actionsPanel.firstOptionButton.setOnClickListener(::onFirstOptionClick)
        binding.actionsPanel.optionsRow.secondOptionButton.setOnClickListener(::onSecondOptionClick)
        binding.actionsPanel.optionsRow.thirdOptionButton.setOnClickListener(::onThirdOptionClick)

        // On finish it sends Ringing, the same action as the first button, and elapsed ticks go to
        // a callback that does nothing.
        impressionTracker = CountdownTimer(
            waitTime,
            onFinished = { viewModel.onAction(Ringing) },
            onElapsed = ElapsedCallback
        )

        //fill tips data here
        binding.footerPanel.tipsList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OnlineTipsSheet.adapter
        }

        // The heading and the five tips are fixed strings, and every bind sets them again.
        adapter.setItems(
            listOf(
                HeadingTips("Top tips to make the most of \nyour event"),
                DetailsTips2(
                    "Stay in a well lit area",
                    "Make sure you are attending the event in an area with good lighting."
                ),
                DetailsTips2(
                    "Raise your camera",
                    "Adjust your camera so that your face is clearly visible on the screen."
                ),
                DetailsTips2(
                    "Check your mic",
                    "Check if the mic is working properly and audio is clear."
                ),
                DetailsTips2(
                    "Find a quiet place",
                    "Choose a secluded corner where the background noise is minimal."
                ),
                DetailsTips2(
                    "Smile please!",
                    "Don’t forget to put on your smile :)"
                )
            )
        )

        // Close collapses the sheet to its peek height instead of hiding it.
        binding.footerPanel.closeButton.setOnClickListener(onCloseClick(bottomSheetBehavior))

        Scene(parent, binding.root).enter()
    }

    private fun onFirstOptionClick(view: View) {

        viewModel.onAction(Ringing)
    }

    private fun onSecondOptionClick(view: View) {

        viewModel.onAction(Cancelled)
    }

    private fun onThirdOptionClick(view: View) {

        viewModel.onAction(Loading)
    }

    /**
     * Builds a listener bound to this bind's sheet behavior, since the behavior is not stored in a
     * field.
     */
    private fun onCloseClick(bottomSheetBehavior: BottomSheetBehavior<LinearLayout>): (View) -> Unit =
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

    // ############################################################################
    // ############## S U P P O R T I N G    O B J E C T S  #######################
    // ############################################################################

    private object ElapsedCallback : (Long) -> Unit {
        /**
         * Every elapsed value is ignored, so only the finish callback acts.
         */
        override fun invoke(elapsed: Long) {}
    }

}
