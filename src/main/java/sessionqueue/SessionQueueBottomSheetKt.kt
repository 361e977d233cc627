/*
 * Builds and drives a queue-waiting bottom sheet, the panel shown while a chat or call session
 * request waits in line. `setupSessionSheet` binds one `BottomSheetBehavior` and one state
 * callback, fills the header and the two body views, wires the buttons and streams a countdown
 * into the header. The bound behavior, its callback and the last known sheet state live in
 * file-level variables, so every binding and helper here shares them. `collapse`, `hideSheet` and
 * the private helpers only act on a behavior that an earlier `setupSessionSheet` bound.
 * `hideSheet` sets the root to GONE, so the next setup rebinds from scratch.
 */
package sessionqueue

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.config.model.ConfigData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import app.databinding2.BottomSheetWaitingBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.resources3.Id
import app.resources3.StringResourceIds
import app.text.spans.buildSpannable

/**
 * One behavior is shared by the whole process and replaced on each rebinding in
 * `setupSessionSheet`. The header click, `handleCancelSession` and `dismissWithOk` use it without
 * an initialization check, so they expect a setup to have bound it first.
 */
private lateinit var _bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
private val sheetListenerLazy = lazy {
    object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}

// Last state the bottom sheet was moved to
private var sheetState = STATE_COLLAPSED

// Callback last added to _bottomSheetBehavior by setupSessionSheet
private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

/**
 * Besides the explicit calls after header taps and GSM expansion, the callback passes every state
 * here, including dragging, settling and hidden. For example, a tap while the sheet is settling
 * sees a non-collapsed state and so collapses it.
 */
private fun setSheetState(newState: Int) {
    sheetState = newState
}

/**
 * Does nothing until a setup has bound the behavior.
 */
fun BottomSheetWaitingBinding.collapse() {
    if (::_bottomSheetBehavior.isInitialized) {
        _bottomSheetBehavior.setState(STATE_COLLAPSED)
    }
}

/**
 * The root is set to GONE and the blur callback runs even when no behavior is bound. A GONE root
 * makes the next `setupSessionSheet` take its rebinding branch.
 */
fun BottomSheetWaitingBinding.hideSheet(hideBlurScreen: () -> Unit) {
    if (::_bottomSheetBehavior.isInitialized) {
        _bottomSheetBehavior.setState(STATE_HIDDEN)
    }
    root.visibility = View.GONE
    hideBlurScreen()
}

@Suppress("LongParameterList")
fun BottomSheetWaitingBinding.setupSessionSheet(
    configData: ConfigData,
    fragmentManager: FragmentManager,
    context: Context,
    teldetraName: String,
    lifecycleScope: LifecycleCoroutineScope,
    countDownTimer: Flow<SessionState.SessionInQueueState.Countdown>,
    sessionMode: SessionAction.SessionRequestAction.Mode,
    teldetraId: String,
    cancelSession: () -> Unit,
    bottomSheetStateChanged: (Int) -> Unit,
    trackClick: (String, String) -> Unit,
) {
    // Only CHAT gets the chat word; every other mode, including GSM and video, gets the call word
    // for the heading.
    val modeString = if (sessionMode == SessionAction.SessionRequestAction.Mode.CHAT) {
        context.getString(StringResourceIds.chat)
    } else {
        context.getString(StringResourceIds.call)
    }

    // Binding happens only while the sheet is not already visible, so repeated setups on a showing
    // sheet keep the existing behavior and callback.
    if (root.visibility != View.VISIBLE) {
        val currentFragment = fragmentManager.findFragmentById(Id.container)
        // The sheet shows only over TeldetraListingFragment; over any other fragment it stays
        // GONE, though the behaviour is still bound.
        root.visibility = if (currentFragment is TeldetraListingFragment) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The old callback is removed before rebinding so that stacked callbacks do not report
        // each state change more than once.
        if (::_bottomSheetBehavior.isInitialized) {
            sheetCallback?.let { _bottomSheetBehavior.removeBottomSheetCallback(it) }
        }
        // `from` throws IllegalArgumentException unless the view sits in a CoordinatorLayout with
        // a BottomSheetBehavior.
        _bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                setSheetState(newState)
                // Only the expanded and collapsed states swap the handle bar and help icon and
                // notify the listener. Other states are recorded but change nothing on screen.
                when (newState) {
                    STATE_EXPANDED -> {
                        bottomSheetStateChanged(STATE_EXPANDED)
                        collapsedView.ivBottomSheetBar.visibility = View.VISIBLE
                        collapsedView.ivHelp.visibility = View.GONE
                    }

                    STATE_COLLAPSED -> {
                        bottomSheetStateChanged(STATE_COLLAPSED)
                        collapsedView.ivBottomSheetBar.visibility = View.GONE
                        collapsedView.ivHelp.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        sheetCallback = callback
        _bottomSheetBehavior.addBottomSheetCallback(callback)
    }

    // `sheetState` is set right after `setState`, so a second tap toggles correctly even before
    // the animated settle reports back through the callback.
    collapsedView.headerLayout.setOnClickListener {
        if (sheetState == STATE_COLLAPSED) {
            bottomSheetStateChanged(STATE_EXPANDED)
            _bottomSheetBehavior.setState(STATE_EXPANDED)
            setSheetState(STATE_EXPANDED)
        } else {
            _bottomSheetBehavior.setState(STATE_COLLAPSED)
            bottomSheetStateChanged(STATE_COLLAPSED)
            setSheetState(STATE_COLLAPSED)
        }

        trackClick(
            "session_in_queue_popup_heading_clicked",
            teldetraId
        )
    }
    // `r()` is a minified String member that use cannot tell; the heading's mode word is shown capitalised (chosen).
    collapsedView.astroNameTv.text = String.format(
        context.getString(StringResourceIds.chat_with_astro),
        modeString.replaceFirstChar { it.uppercaseChar() },
        teldetraName
    )

    // True for every mode except GSM_CALL, and in that case `defaultView` is shown. GSM_CALL shows
    // `waitingView` with the configured message instead.
    val showWaitingView = sessionMode != SessionAction.SessionRequestAction.Mode.GSM_CALL

    defaultView.root.setVisible(showWaitingView)
    waitingView.root.setVisible(!showWaitingView)

    if (!showWaitingView) {
        waitingView.message.text = configData.gsmWaitingMessage
        // A GSM request always opens fully expanded. The listener hears of it before the behavior
        // moves.
        bottomSheetStateChanged(STATE_EXPANDED)
        _bottomSheetBehavior.setState(STATE_EXPANDED)
        setSheetState(STATE_EXPANDED)
    }

    // Listeners are reassigned on every setup, so the latest arguments replace earlier ones
    // instead of adding to them.
    with(waitingView) {
        buttonOk.setOnClickListener {
            dismissWithOk(bottomSheetStateChanged, trackClick, teldetraId)
        }
        cancelSessionButton.setOnClickListener {
            handleCancelSession(
                bottomSheetStateChanged,
                cancelSession,
                sessionMode,
                trackClick,
                teldetraId
            )
        }
    }

    with(defaultView) {
        backArrow.setOnClickListener {
            dismissWithOk(bottomSheetStateChanged, trackClick, teldetraId)
        }
        // The cancel label is formatted with the mode's `title`, not with `modeString`.
        buttonCancel.text = context.getString(StringResourceIds.cancel_chat, sessionMode.title)
        buttonCancel.setOnClickListener {
            handleCancelSession(
                bottomSheetStateChanged,
                cancelSession,
                sessionMode,
                trackClick,
                teldetraId
            )
        }
    }
    // Each setup launches a new collector in `lifecycleScope`. It runs until the scope is
    // cancelled or the flow completes, rewriting the header on each countdown value.
    lifecycleScope.launch {
        countDownTimer.collect { countdown ->
            collapsedView.queueTime.text = buildSpannable {
                +"Starting in "
                bold {
                    +"${
                        CommunicationSessionStateHolder.format(
                            countdown.remaining()
                        )
                    } mins"
                }
            }.build()
        }
    }
}

/**
 * Order: notify the listener, collapse the sheet, run the cancel action, then log a mode-specific
 * event. If `cancelSession` throws, the event is not logged.
 */
private fun handleCancelSession(
    bottomSheetStateChanged: (Int) -> Unit,
    cancelSession: () -> Unit,
    mode: SessionAction.SessionRequestAction.Mode,
    trackClick: (String, String) -> Unit,
    teldetraId: String
) {
    bottomSheetStateChanged(STATE_COLLAPSED)
    _bottomSheetBehavior.setState(STATE_COLLAPSED)
    cancelSession()

    // Used as an expression with no else branch, so a new Mode value fails to compile until it
    // gets an event name here. VOIP is an app audio call; an unknown mode never reaches the queue.
    val event = when (mode) {
        SessionAction.SessionRequestAction.Mode.CHAT -> {
            "session_in_queue_popup_cancel_chat_button_clicked"
        }

        // UnknownMode shares the audio event name with the two audio call modes.
        SessionAction.SessionRequestAction.Mode.AUDIO_CALL, SessionAction.SessionRequestAction.Mode.VOIP,
        SessionAction.SessionRequestAction.Mode.UnknownMode -> {
            "session_in_queue_popup_cancel_audio_button_clicked"
        }

        SessionAction.SessionRequestAction.Mode.GSM_CALL -> {
            "session_in_queue_popup_cancel_gsm_audio_button_clicked"
        }

        SessionAction.SessionRequestAction.Mode.VIDEO_CALL -> {
            "session_in_queue_popup_cancel_video_button_clicked"
        }
    }

    trackClick(
        event,
        teldetraId
    )
}

/**
 * Used by both the OK button and the back arrow. It only collapses the sheet and leaves the
 * session queued.
 */
private fun dismissWithOk(
    bottomSheetStateChanged: (Int) -> Unit,
    trackClick: (String, String) -> Unit,
    teldetraId: String
) {
    bottomSheetStateChanged(STATE_COLLAPSED)
    _bottomSheetBehavior.setState(STATE_COLLAPSED)
    trackClick("session_in_queue_popup_ok_button_clicked", teldetraId)
}

/**
 * False maps to GONE rather than INVISIBLE, so a hidden body view takes no layout space.
 */
private fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
