/*
 * Builds the video-call screen inside the activity's session container and keeps its views in step
 * with several presenter flows. The extension function inflates the layout, fills in the
 * promotional banner's text and listeners, and resets the banner-dismissed flag. It then starts
 * collectors in lifecycleScope for screen states, elapsed-time events, audio mode, mute state and
 * sound output, and finally slides the scene in. Each elapsed-time tick drives both the duration
 * label and updatePromotionalSessionBanner. That function reads the activity's banner-dismissed
 * flag, which the close button and the ten-second auto-hide also set. Local variables captured by
 * the lambdas carry the user's video-toggle choice across lifecycle events.
 */
package app.call.audio

import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.chat.res.DrawableResources
import app.chat.res.StringResources
import app.resources2.ColorRes
import app.text.spans.buildSpannable
import app.ui.binding.PromotionalSessionBinding
import app.ui.binding.VideoSessionBinding
import com.zaltedor.data.communication_session.CallSessionStateHolder.AudioModeState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.DurationFormatter
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed.ContinuePromotionalSessionState
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.realtime_services.session.SessionScreenState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each call inflates a new layout and adds new collectors and a new lifecycle observer to the
 * activity. Nothing in this function removes earlier ones.
 */
fun CommunicationSessionActivity.bindVideoCallSessionScene(
    callSessionPresenter: AudioCallSessionPresenter,
    sessionState: SessionScreenState.StartVideoCallSession,
) {
    // The layout is not attached to the container here because the Scene below holds the root, and
    // TransitionManager.go at the end puts it into the container.
    val callScreenBinding = VideoSessionBinding.inflate(layoutInflater, sessionBinding().sessionContainer, false)
    val transitionSceneHolder = Scene(sessionBinding().sessionContainer, callScreenBinding.root)

    callScreenBinding.backButton.setOnClickListener { onBackClicked(this, it) }

    val promotionalSessionLayout = callScreenBinding.continueSessionLayout
    // The continue button shows the per-minute price through the continue_at format string.
    promotionalSessionLayout.btnContinue.text =
        getString(StringResources.continue_at, sessionState.initParams.pricePerMinute)
    promotionalSessionLayout.btnContinue.setOnClickListener {
        onContinueClicked(this, sessionState, it)
    }
    // The description is plain text with only the per-minute price in bold.
    promotionalSessionLayout.tvPromotionalSessionDescription.text = buildSpannable {
        +"Your session will continue at "
        bold {
            +"\u20b9${sessionState.initParams.pricePerMinute}/min"
        }
        +",\nafter Promotional session time ends."
    }.build()
    promotionalSessionLayout.ivClose.setOnClickListener {
        onPromotionalBannerDismissed(this, promotionalSessionLayout, it)
    }

    // Clearing the flag lets the banner appear for this scene. updatePromotionalSessionBanner
    // returns early while the flag is true.
    setPromotionalBannerDismissed(false)

    callScreenBinding.astroNameText.text = sessionState.initParams.astroName
    // This holds the value ON_RESUME restores to the video button. It is true only if the last
    // checked change came from a press that turned the button on.
    var userInitiatedVideoToggle = false
    // This flag guards against more than one listener on the video button: the listener is set on
    // the first audioModeState emission only.
    var isVideoButtonBeingObserved = false
    // The !! throws if the drawable cannot be loaded, before any collector starts.
    val warningIconDrawable =
        ContextCompat.getDrawable(this, DrawableResources.zaltedor_warning_time_out)!!

    // Most collectors below use launchIn(lifecycleScope), so they run as separate coroutines
    // rather than as children of this one.
    lifecycleScope.launch {
        launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the handling of a state if a newer one arrives. With
                // repeatOnLifecycle(CREATED), collection stops only once the lifecycle drops below
                // CREATED.
                callSessionPresenter.states.collectLatest { callScreenState: CallScreenState ->
                    when (callScreenState) {
                        is CallScreenState.VideoCallScreenState -> {
                            // Every VideoCallScreenState replaces the end button's listener. A
                            // loading state leaves any earlier listener in place.
                            callScreenBinding.endButtonImage.setOnClickListener {
                                logClickEvent("video_call_screen_end_button_clicked")
                                onBackPressedDispatcher.onBackPressed()
                            }
                        }
                        CallScreenState.LoadingCallScreenState -> {
                        }
                    }
                }
            }
        }

        // flowWithLifecycle(STARTED) stops collecting while the activity is stopped and collects
        // again when it restarts.
        callSessionPresenter.sessionTimeElapsedEvents.onEach { sessionTimeElapsedEvent: SessionTimeElapsedEvent ->
            when (sessionTimeElapsedEvent) {
                // The network messages stay in the duration label only until the next
                // SessionTimeElapsed or SessionEnded event overwrites it.
                SessionTimeElapsedEvent.NetworkConnected -> {
                    callScreenBinding.callDurationText.text = "Network connected.."
                }
                SessionTimeElapsedEvent.NetworkConnecting -> {
                    callScreenBinding.callDurationText.text = "Network connecting.."
                }
                SessionTimeElapsedEvent.NetworkDisconnected -> {
                    callScreenBinding.callDurationText.text = "Network disconnected.."
                }
                is SessionTimeElapsedEvent.Idle -> {
                    // nothing to do here
                }
                is SessionTimeElapsedEvent.SessionTimeElapsed -> {
                    // The banner is updated before the duration text on every tick.
                    updatePromotionalSessionBanner(
                        this@bindVideoCallSessionScene,
                        callScreenBinding,
                        sessionState,
                        sessionTimeElapsedEvent,
                    )
                    callScreenBinding.callDurationText.text = buildSpannable {
                        // This branch runs for a free or promotional call that has a remaining
                        // time.
                        if ((sessionTimeElapsedEvent.isFreeCall || sessionTimeElapsedEvent.isPromotionalCall) && sessionTimeElapsedEvent.remainingTime != null) {
                            if (sessionTimeElapsedEvent.isFreeCall) {
                                +"Free Call:"
                            } else {
                                +"Promotional Call:"
                            }

                            // The warning level picks the label colour: NONE is grey,
                            // FIRST_WARNING is yellow and FINAL_WARNING is red.
                            val textColor = (ContextCompat.getColor(
                                this@bindVideoCallSessionScene, when (sessionTimeElapsedEvent.warning) {
                                    SessionTimeElapsedEvent.SessionTimeElapsed.Warning.NONE -> ColorRes.grey_600
                                    SessionTimeElapsedEvent.SessionTimeElapsed.Warning.FIRST_WARNING -> ColorRes.yellow_600
                                    SessionTimeElapsedEvent.SessionTimeElapsed.Warning.FINAL_WARNING -> ColorRes.red_500
                                }
                            ))

                            bold {
                                foregroundColor(textColor) {
                                    // mutate() gives this drawable its own state, so the tint does
                                    // not reach other users of the same resource. The same
                                    // instance is re-tinted on each tick.
                                    val tintedWarningIcon = warningIconDrawable.mutate().apply {
                                        setTint(textColor)
                                    }

                                    // The icon span covers the placeholder text "image".
                                    centeredImageSpan(tintedWarningIcon) { +"image" }

                                    +DurationFormatter.format(
                                        sessionTimeElapsedEvent.remainingTime!!,
                                    )

                                    +" left"
                                }
                            }
                        } else {
                            +"Call Duration: "
                            bold {
                                +DurationFormatter.format(sessionTimeElapsedEvent.elapsedTime)
                            }
                        }
                    }.build()

                    // For a paid call with a known remaining time, the countdown view is shown.
                    // This code only ever sets it visible.
                    if (!sessionTimeElapsedEvent.isFreeCall && !sessionTimeElapsedEvent.isPromotionalCall && sessionTimeElapsedEvent.remainingTime != null) {
                        callScreenBinding.warningCountDown.visibility = View.VISIBLE
                        callScreenBinding.warningCountDown.text = sessionTimeElapsedEvent.remainingTime?.let {
                            DurationFormatter.format(it)
                        }
                    }

                    // When the promotional session has ended, the progress view flashes for 500
                    // ms. The coroutine belongs to lifecycleScope, so it is cancelled if the
                    // activity is destroyed.
                    if (sessionTimeElapsedEvent.continuePromotionalSessionState == ContinuePromotionalSessionState.PROMOTIONAL_SESSION_ENDED) {
                        lifecycleScope.launch {
                            callScreenBinding.progressView.visibility = View.VISIBLE
                            delay(500L)
                            callScreenBinding.progressView.visibility = View.GONE
                        }
                    }
                }
                is SessionTimeElapsedEvent.SessionEnded -> {
                    callScreenBinding.callDurationText.text =
                        getString(StringResources.modules_android_realtime_services_session_ended)
                }
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // addObserver delivers catch-up events, so ON_RESUME runs at once if the activity is
        // already resumed. Setting isChecked fires the video listener only when the value changes.
        // Suppose the button was off and is not pressed at that moment. ON_STOP turns it on, the
        // listener calls onVideoToggle(true) and sets userInitiatedVideoToggle to false. ON_RESUME
        // then turns it off and calls onVideoToggle(false).
        lifecycle.addObserver(LifecycleEventObserver { _, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    callScreenBinding.videoButton.isChecked = userInitiatedVideoToggle
                }
                Lifecycle.Event.ON_STOP -> {
                    callScreenBinding.videoButton.isChecked = true
                }
                else -> {}
            }
        })

        callSessionPresenter.audioModeState.onEach { audioModeState: AudioModeState ->
            if (!isVideoButtonBeingObserved) {
                // The listener captures the first emitted audioModeState, so later emissions do
                // not change which onVideoToggle it calls.
                callScreenBinding.videoButton.setOnCheckedChangeListener { button: CompoundButton, b: Boolean ->
                    userInitiatedVideoToggle = button.isPressed && b
                    audioModeState.onVideoToggle(b)
                    logToggleEvent("video_call_screen_video_button_clicked", b.toString())
                }
                isVideoButtonBeingObserved = true
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        callSessionPresenter.sessionEvents.onEach {
            // The previous listener is removed before isChecked is set, so a change here reaches
            // no listener.
            callScreenBinding.muteButton.setOnCheckedChangeListener(null)
            callScreenBinding.muteButton.isChecked = it.isMuted
            // The new listener captures the latest event, so toggles go to its onMuteToggle. This
            // collector uses CREATED, so it keeps updating while the activity is stopped.
            callScreenBinding.muteButton.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                it.onMuteToggle(isChecked)
                logToggleEvent("video_call_screen_mute_button_clicked", isChecked.toString())
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        callSessionPresenter.soundOutputState.onEach {
            // Every sound output state is passed to the balloon helper. Its logged events always
            // carry "true".
            showAudioModeBalloon(
                context = this@bindVideoCallSessionScene,
                state = it,
                button = callScreenBinding.speakerButtonImageView,
                buttonTitle = callScreenBinding.speakerButtonTitleTextView,
                isVideoCall = true,
            ) { eventName: String ->
                logToggleEvent(eventName, true.toString())
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // The slide runs from the end edge, and the scene's root replaces the container's content.
        TransitionManager.go(transitionSceneHolder, Slide(Gravity.END))

        // The visit is logged once per call of this function, after all collectors are started.
        logVisitEvent("video_call_page_visited")
    }
}

/**
 * The back button logs and then goes through the dispatcher, so it behaves like a system back
 * press.
 */
private fun onBackClicked(
    activity: CommunicationSessionActivity,
    view: View,
) {
    activity.logClickEvent("video_call_screen_back_button_clicked")
    activity.onBackPressedDispatcher.onBackPressed()
}

private fun onContinueClicked(
    activity: CommunicationSessionActivity,
    sessionState: SessionScreenState.StartVideoCallSession,
    view: View,
) {
    activity.logClickEvent("video_call_screen_continue_promotional_session_button_clicked")
    // If continueSession is null, the click only logs.
    sessionState.continueSession?.invoke()
}

private fun onPromotionalBannerDismissed(
    activity: CommunicationSessionActivity,
    promotionalSessionLayout: PromotionalSessionBinding,
    view: View,
) {
    activity.logClickEvent("video_call_screen_continue_promotional_session_button_clicked")
    // Setting the flag makes updatePromotionalSessionBanner return early from now on. The banner
    // is hidden at once.
    activity.setPromotionalBannerDismissed(true)
    promotionalSessionLayout.root.visibility = View.GONE
}

private fun updatePromotionalSessionBanner(
    activity: CommunicationSessionActivity,
    callScreenBinding: VideoSessionBinding,
    sessionState: SessionScreenState.StartVideoCallSession,
    event: SessionTimeElapsedEvent.SessionTimeElapsed,
) {
    val promotionalSessionLayout = callScreenBinding.continueSessionLayout
    // The remaining time is the session maximum minus the elapsed time taken through S.
    val netAvailableTime =
        sessionState.initParams.maxSessionDuration -
            event.elapsedTime.S

    // The banner is shown only while the remaining time lies inside the prompt window.
    if (
        !event.isPromotionalCall ||
        sessionState.initParams.availableMinutes <= 5 ||
        netAvailableTime >= sessionState.initParams.promptStartTime ||
        sessionState.initParams.promptEndTime > netAvailableTime ||
        activity.isPromotionalBannerDismissed()
    ) {
        // For example, with promptStartTime 120 and promptEndTime 30, the code goes on only when
        // 30 <= netAvailableTime < 120. Values of 150 or 20 return here, as does any call with
        // availableMinutes of 5 or less.
        return
    }

    promotionalSessionLayout.root.visibility = View.VISIBLE
    when (event.continuePromotionalSessionState) {
        // This state shows the title and continue button and hides the description and close icon.
        ContinuePromotionalSessionState.SHOW_CONTINUE_BUTTON -> {
            promotionalSessionLayout.tvPromotionalSessionDescription.visibility = View.GONE
            promotionalSessionLayout.ivClose.visibility = View.GONE
            promotionalSessionLayout.tvPromotionalSessionTitle.visibility = View.VISIBLE
            promotionalSessionLayout.btnContinue.visibility = View.VISIBLE
        }
        // This state shows the description and close icon and hides the title and continue button.
        ContinuePromotionalSessionState.HIDE_CONTINUE_BUTTON -> {
            promotionalSessionLayout.tvPromotionalSessionDescription.visibility = View.VISIBLE
            promotionalSessionLayout.ivClose.visibility = View.VISIBLE
            promotionalSessionLayout.tvPromotionalSessionTitle.visibility = View.GONE
            promotionalSessionLayout.btnContinue.visibility = View.GONE

            // Each tick in this state launches a new auto-hide coroutine. The flag is checked only
            // at launch, so several may be pending. Each one hides the banner and sets the flag
            // after 10 s.
            activity.lifecycleScope.launch {
                if (activity.isPromotionalBannerDismissed()) {
                    return@launch
                }

                delay(10000L)
                promotionalSessionLayout.root.visibility = View.GONE
                activity.setPromotionalBannerDismissed(true)
            }
        }
        else -> {

        }
    }
}
