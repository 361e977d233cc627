/*
 * Builds the screen shown before joining a live event. bind inflates a layout with a preview panel
 * and a bottom sheet of tips, wires its buttons and video toggle, and enters it into the parent
 * through a transition Scene. The option buttons send fixed LiveCallState actions to the
 * LiveViewModel, and the toggle reports its checked state to the caller. A CountdownTimer built
 * from the state's wait time also sends Ringing; it is kept in a field so a detach listener on the
 * root can cancel it. Window insets pad the preview and enlarge the sheet's spacer, its list
 * padding and its peek height.
 */
package waiting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Scene
import app.databinding.VideoOffJoinBinding
import liveevent.LiveCallState
import liveevent.LiveState
import liveevent.LiveViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.CheckableImageNewView
import insets.InitialPadding
import insets.applyInsetsListener
import timer.CountdownTimer
import tips.delegates.TipItem
import tips.detailsDelegate
import tips.headingDelegate

internal class WaitingTipsSheet(
    private val viewModel: LiveViewModel
) {

    /**
     * Created on first access, so each sheet gets its own adapter with heading and details
     * delegates.
     */
    private val adapter: ListDelegationAdapter<List<TipItem>> by lazy(TipsAdapterFactory)
    /**
     * Set by bind and read by DetachCancelListener to cancel the timer once the root leaves the
     * window.
     */
    private var countdown: CountdownTimer? = null

    /**
     * Each option maps to one fixed state: first to Ringing, second to Cancelled, third to
     * Loading.
     */
    private fun onFirstOptionClick(v: View) {
        viewModel.onAction(LiveCallState.Ringing)
    }

    private fun onSecondOptionClick(v: View) {
        viewModel.onAction(LiveCallState.Cancelled)
    }

    private fun onThirdOptionClick(v: View) {
        viewModel.onAction(LiveCallState.Loading)
    }

    /**
     * Close collapses the sheet to its peek height instead of hiding it.
     */
    private fun onSheetCloseClick(behavior: BottomSheetBehavior<LinearLayout>, v: View) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun bind(
        state: LiveState.NewReadyToJoinState,
        parent: ViewGroup,
        context: Context,
        isVideoOn: (Boolean) -> Unit
    ) {
        // Not attached here, because Scene.enter at the end clears the parent's children and adds
        // this root.
        val binding = VideoOffJoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val behavior = BottomSheetBehavior.from(binding.videoOffControls.bottomSheet)

        // Registered before the root is attached, so the later detach is sure to cancel the
        // countdown.
        binding.root.addOnAttachStateChangeListener(DetachCancelListener(binding, this))
        binding.root.applyInsetsListener(InsetsListener(binding, behavior))

        val videoToggle = VideoToggleListener(binding, isVideoOn)

        binding.videoOffPreview.firstOption.setOnClickListener(this::onFirstOptionClick)
        binding.videoOffPreview.optionGroup.secondOption.setOnClickListener(this::onSecondOptionClick)
        binding.videoOffPreview.optionGroup.thirdOption.setOnClickListener(this::onThirdOptionClick)
        binding.videoOffPreview.videoToggle.setOnCheckedChangeListener(videoToggle)

        // The onTick callback sends Ringing, the same action as the first option, and interval
        // callbacks are ignored.
        countdown = CountdownTimer(
            countDownInMilliSeconds = state.waitTime,
            onTick = {
                viewModel.onAction(LiveCallState.Ringing)
            },
            onInterval = NoOpLongCallback
        )
        binding.videoOffControls.tipsList.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, the bare name refers to the
            // RecyclerView's own adapter property. Reading it also creates the lazy adapter.
            adapter = this@WaitingTipsSheet.adapter
        }
        // One heading followed by five detail tips, shown in this order.
        adapter.items =
            listOf(
                TipItem.HeadingTips(text = "Top tips to make the most of \nyour event"),
                TipItem.DetailsTips2(
                    title = "Stay in a well lit area",
                    description = "Make sure you are attending the event in an area with good lighting."
                ),
                TipItem.DetailsTips2(
                    title = "Raise your camera",
                    description = "Adjust your camera so that your face is clearly visible on the screen.",
                ),
                TipItem.DetailsTips2(
                    title = "Check your mic",
                    description = "Check if the mic is working properly and audio is clear.",
                ),
                TipItem.DetailsTips2(
                    title = "Find a quiet place",
                    description = "Choose a secluded corner where the background noise is minimal.",
                ),
                TipItem.DetailsTips2(
                    title = "Smile please!",
                    description = "Don’t forget to put on your smile :)"
                )
            )

        binding.videoOffControls.closeButton.setOnClickListener({ onSheetCloseClick(behavior, it) })
        Scene(parent, binding.root).enter()
    }

    private object NoOpLongCallback : (Long) -> Unit {
        override fun invoke(p1: Long) = Unit
    }

    private class VideoToggleListener(
        private val binding: VideoOffJoinBinding,
        private val onVideoOn: (Boolean) -> Unit
    ) : CheckableImageNewView.CheckedChangeCallback {

        /**
         * A null view has a null id and never matches, so only the preview toggle reaches the
         * callback.
         */
        override fun onCheckedChanged(v: CheckableImageNewView?, isOn: Boolean) {
            if (v?.id == binding.videoOffPreview.videoToggle.id) {
                onVideoOn.invoke(isOn)
            }
        }
    }

    private class InsetsListener(
        private val binding: VideoOffJoinBinding,
        private val behavior: BottomSheetBehavior<LinearLayout>
    ) : (View, WindowInsetsCompat, InitialPadding) -> Unit {
        /**
         * These base values are captured once, before any insets arrive, so each dispatch adds to
         * the inflated values rather than piling up. A peek of 200 with a 48 inset stays 248 on
         * every dispatch.
         */
        private val baseSpacerHeight = binding.videoOffControls.invisibleView.layoutParams.height
        private val basePeekHeight = behavior.peekHeight

        override fun invoke(v: View, insets: WindowInsetsCompat, initialState: InitialPadding) {
            applyInsets(v, insets, initialState)
        }

        fun applyInsets(v: View, insets: WindowInsetsCompat, padding: InitialPadding) {
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Left and right padding are set to zero, while top and bottom take the status-bar and
            // navigation-bar insets.
            binding.videoOffPreview.root.setPadding(/* left = */ 0, /* top = */ top, /* right = */ 0, /* bottom = */ bottom)

            binding.videoOffControls.invisibleView.apply {
                // Requires MarginLayoutParams, otherwise the cast throws. The bottom inset is
                // added to the inflated height, so 100 with a 48 inset becomes 148.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = baseSpacerHeight + bottom
                }
            }

            // Only the bottom padding changes, to twice the navigation-bar inset, so an inset of
            // 48 gives 96.
            binding.videoOffControls.tipsList.apply {
                setPadding(
                    /* left = */ paddingLeft,
                    /* top = */ paddingTop,
                    /* right = */ paddingRight,
                    /* bottom = */ bottom * 2
                )
            }

            behavior.setPeekHeight(basePeekHeight + bottom)
        }
    }

    /**
     * Supplies the lazy initializer for the adapter field.
     */
    private object TipsAdapterFactory : () -> ListDelegationAdapter<List<TipItem>> {
        override fun invoke(): ListDelegationAdapter<List<TipItem>> {
            return ListDelegationAdapter(
                headingDelegate(),
                detailsDelegate()
            )
        }
    }

    private class DetachCancelListener(
        private val binding: VideoOffJoinBinding,
        private val sheet: WaitingTipsSheet
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) = Unit

        /**
         * The listener removes itself, so the cancel runs only on the first detach.
         */
        override fun onViewDetachedFromWindow(v: View) {
            binding.root.removeOnAttachStateChangeListener(this)
            sheet.countdown?.cancel()
        }
    }
}
