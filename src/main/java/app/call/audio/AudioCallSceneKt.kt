/*
 * Builds the views of an audio call for a communication session activity and keeps them in step
 * with a presenter's flows, plus a simpler joining screen shown before the call starts.
 * bindAudioCallSessionScene inflates the call layout, wires its buttons and the
 * promotional-session popup, starts collectors for screen states, elapsed-time events, mute state
 * and sound output, and then swaps the layout into the activity's call container with a slide
 * transition. Each elapsed-time event also passes through bindPromotionalTimer, which decides
 * whether the popup is shown. The popup root's tag is set to true once the popup is closed or
 * auto-hidden, and it keeps the popup hidden for the rest of the call. Back navigation stays
 * disabled until that happens.
 */
package app.call.audio

import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.chat.res.ColorResources
import app.chat.res.DrawableResources
import app.chat.res.StringResources
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.text.spans2.SpanFactory.buildSpannable
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.realtime_services.session.SessionScreenState
import com.bumptech.glide.Glide
import app.ui.binding.CallingFragmentBinding
import app.ui.binding.StartingLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal fun CommunicationSessionActivity.bindAudioCallSessionScene(
    presenter: AudioCallSessionPresenter,
    sessionState: SessionScreenState.StartAudioCallSession
) {
    // The layout is inflated without attaching it, because the Scene built next adds it to the
    // call container when TransitionManager.go runs at the end.
    val callBinding = CallingFragmentBinding.inflate(layoutInflater, binding.callContainer, false)
    val transitionScene = Scene(binding.callContainer, callBinding.root)
    callBinding.backButton.setOnClickListener {
        trackButtonClick("audio_call_screen_back_button_clicked")
        onBackPressedDispatcher.onBackPressed()
    }
    val promotionalSessionBinding = callBinding.continueSessionLayout
    promotionalSessionBinding.btnContinue.text =
        getString(
            StringResources.continue_at,
            sessionState.initParams.pricePerMinute
        )
    promotionalSessionBinding.btnContinue.setOnClickListener {
        trackButtonClick("audio_call_screen_continue_promotional_session_button_clicked")
        // continueSession is nullable, so when the state supplies no callback a tap only records
        // the click.
        sessionState.continueSession?.invoke()
    }
    promotionalSessionBinding.tvPromotionalSessionDescription.text =
        buildSpannable {
            +"Your session will continue at "
            bold {
                +"\u20b9${sessionState.initParams.pricePerMinute}/min"
            }
            +",\nafter Promotional session time ends."
        }.build()
    // Closing the popup re-enables back and marks the root's tag true; bindPromotionalTimer checks
    // that tag and never shows the popup again for this binding.
    promotionalSessionBinding.ivClose.setOnClickListener {
        trackButtonClick("audio_call_screen_continue_promotional_session_popup_closed")
        setBackEnabled(true)
        promotionalSessionBinding.root.gone()
        promotionalSessionBinding.root.tag = true
    }
    // Back stays disabled from here until the popup is closed, either by the close icon or by the
    // ten-second auto-hide in bindPromotionalTimer.
    setBackEnabled(false)
    callBinding.callTitleText.text = sessionState.initParams.teldetraName

    Glide.with(callBinding.callerProfileImage)
        .load(sessionState.initParams.teldetraPhotoUrl)
        .centerInside()
        .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder)
        .error(DrawableRes.zaltedor_ic_teldetra_placeholder)
        .into(callBinding.callerProfileImage)
    // The !! throws a NullPointerException if the drawable cannot be resolved; this one instance
    // is reused and re-tinted for every elapsed-time event.
    val warningTimeOut = ContextCompat.getDrawable(this, DrawableResources.zaltedor_warning_time_out)!!
    lifecycleScope.launch {
        launch {
            // repeatOnLifecycle restarts this collection each time the activity reaches CREATED
            // and cancels it when the activity falls below that state, and collectLatest drops the
            // work for a state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                presenter.states.collectLatest { screenState ->
                    when (screenState) {
                        is CallScreenState.AudioCallScreenState -> {
                            // Only the audio state wires the end button; it goes through the back
                            // dispatcher like the back button, so ending the call follows the same
                            // back handling.
                            callBinding.endButtonImage.setOnClickListener {
                                onBackPressedDispatcher.onBackPressed()
                                trackButtonClick("audio_call_screen_end_button_clicked")
                            }
                        }

                        CallScreenState.LoadingCallScreenState -> {}
                        is CallScreenState.VideoCallScreenState -> {}
                    }
                }
            }
        }
        // These flows are launched with launchIn(lifecycleScope), so they run as separate jobs of
        // the activity scope and not as children of the enclosing launch; the transition below
        // therefore runs right after they are set up, not after they finish.
        presenter.sessionTimeElapsedEvents.onEach { timeElapsed ->
            when (timeElapsed) {
                SessionTimeElapsedEvent.NetworkConnected -> {
                    // The countdown that paid calls show further down is hidden again once the
                    // network reconnects.
                    callBinding.warningCountDown.gone()
                    callBinding.timeElapsed.text = "Network Connected"
                }

                SessionTimeElapsedEvent.NetworkConnecting -> {
                    callBinding.timeElapsed.text = "Network Connecting"
                }

                SessionTimeElapsedEvent.NetworkDisconnected -> {
                    callBinding.timeElapsed.text = "Network Disconnected"
                }

                is SessionTimeElapsedEvent.SessionTimeElapsed -> {
                    // Every elapsed-time event refreshes the promotional popup before the elapsed
                    // text is rebuilt.
                    bindPromotionalTimer(callBinding, sessionState, timeElapsed)
                    callBinding.timeElapsed.text = buildSpannable {
                        // && binds tighter than ||, so a free call always takes this branch, while
                        // a promotional call takes it only when warningDuration is set; for
                        // example isFree=false, isPromotional=true, warningDuration=null falls
                        // through to the plain Call Duration text.
                        if (timeElapsed.isFree || timeElapsed.isPromotional && timeElapsed.warningDuration != null) {
                            if (timeElapsed.isFree) {
                                +"Free Call:"
                            } else {
                                +"Promotional Call:"
                            }
                            val warningColor = ContextCompat.getColor(
                                this@bindAudioCallSessionScene,
                                when (timeElapsed.warning) {
                                    SessionTimeElapsedEvent.SessionTimeElapsed.Warning.NONE -> {
                                        ColorRes.grey_600
                                    }

                                    SessionTimeElapsedEvent.SessionTimeElapsed.Warning.FIRST_WARNING -> {
                                        ColorRes.yellow_600
                                    }

                                    SessionTimeElapsedEvent.SessionTimeElapsed.Warning.FINAL_WARNING -> {
                                        ColorRes.red_500
                                    }
                                }
                            )

                            bold {
                                foregroundColor(
                                    warningColor
                                ) {
                                    // mutate gives the drawable its own state, so the tint does
                                    // not spread to other drawables loaded from the same resource.
                                    val iconDrawable = warningTimeOut.mutate().apply {
                                        setTint(warningColor)
                                    }
                                    // The placeholder text "image" is the span's anchor and is
                                    // shown as the tinted icon, not as text.
                                    centeredImageSpan(iconDrawable) {
                                        +"image"
                                    }
                                    +(timeElapsed.warningDuration?.let {
                                        CommunicationSessionStateHolder.format(
                                            it
                                        )
                                    } ?: "")
                                    +" left"
                                }
                            }
                        } else {
                            +"Call Duration: "
                            bold {
                                +CommunicationSessionStateHolder.format(timeElapsed.timeElapsed)
                            }
                        }
                    }.build()
                    // Paid calls, neither free nor promotional, show the remaining warning time in
                    // the separate countdown view instead of inside the elapsed text; this is the
                    // only place that makes that view visible.
                    if (!timeElapsed.isFree && !timeElapsed.isPromotional && timeElapsed.warningDuration != null) {
                        callBinding.warningCountDown.visible()
                        callBinding.warningCountDown.text =
                            timeElapsed.warningDuration?.let {
                                CommunicationSessionStateHolder.format(
                                    it
                                )
                            }
                    }
                    if (timeElapsed.continuePromotionalSessionState == SessionTimeElapsedEvent.SessionTimeElapsed.ContinuePromotionalSessionState.PROMOTIONAL_SESSION_ENDED) {
                        // When the promotional session ends, the progress view flashes for 500 ms
                        // in its own coroutine, so the delay does not hold up the collector.
                        lifecycleScope.launch {
                            callBinding.progressView.visible()
                            delay(500)
                            callBinding.progressView.gone()
                        }
                    }
                }

                is SessionTimeElapsedEvent.TeldetraJoining -> {
                    callBinding.timeElapsed.text =
                        getString(
                            StringResources.modules_android_realtime_services_astro_joining_call,
                            timeElapsed.teldetraName
                        )
                }

                SessionTimeElapsedEvent.SessionEnded -> {
                    callBinding.timeElapsed.text = "Session ended"
                }
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)
        presenter.sessionEvents.onEach {
            // The listener is removed before isChecked is set, so syncing to the presenter's value
            // neither calls onMuteChanged nor logs a click; the new listener then captures the
            // latest event's callback.
            callBinding.muteButton.setOnCheckedChangeListener(null)
            callBinding.muteButton.isChecked = it.isMuted
            callBinding.muteButton.setOnCheckedChangeListener { _, isChecked ->
                it.onMuteChanged(isChecked)
                trackEvent("audio_call_screen_mute_button_clicked",
                    isChecked.toString())
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        presenter.soundOutputState.onEach {
            // Each sound output state is handed to showAudioModeBalloon with the speaker views and
            // false as its fourth argument, and any event name it reports is tracked with the
            // value "true".
            showAudioModeBalloon(
                soundOutputState = it,
                buttonImage = callBinding.speakerButtonImageView,
                buttonText = callBinding.speakerButtonTitleTextView,
                false
            ) { eventName -> trackEvent(eventName, "true") }

        }.flowWithLifecycle(this@bindAudioCallSessionScene.lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)
        // Runs once, after all collectors have been launched, and slides the call layout in from
        // the end edge.
        TransitionManager.go(transitionScene, Slide(Gravity.END))
        trackPageVisit("audio_call_page_visited")
    }
}

internal fun CommunicationSessionActivity.bindSessionStartingScene(
    teldetraName: String,
    mode: Mode
) {
    val binding = StartingLayoutBinding.inflate(layoutInflater, binding.callContainer, false)
    // Only the video-call mode recolors the background, the indicator and the status text; other
    // modes keep the layout's own colors.
    if (mode == Mode.VIDEO_CALL) {
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                this@bindSessionStartingScene,
                ColorResources.zaltedor_video_call_background_color
            )
        )
        binding.progressIndicator.setIndicatorColor(
            ContextCompat.getColor(
                this@bindSessionStartingScene,
                ColorRes.white
            )
        )
        binding.statusText.setTextColor(
            ContextCompat.getColor(
                this@bindSessionStartingScene,
                ColorRes.white
            )
        )
    }
    binding.statusText.text =
        getString(
            StringResources.modules_android_realtime_services_astro_joining_call,
            teldetraName
        )

    // The local binding shadows the activity's binding, so this.binding is needed to reach the
    // shared call container.
    val transitionScene = Scene(this.binding.callContainer, binding.root)
    // With no transition argument, TransitionManager.go uses its default transition, unlike the
    // slide used for the call scene.
    TransitionManager.go(transitionScene)

    trackPageVisit("session_starting_page_visited")
}

private fun CommunicationSessionActivity.bindPromotionalTimer(
    callBinding: CallingFragmentBinding,
    sessionState: SessionScreenState.StartAudioCallSession,
    sessionTimeElapsedEvent: SessionTimeElapsedEvent.SessionTimeElapsed
) {
    val promotionalSessionLayout = callBinding.continueSessionLayout
    // For example, totalDuration 300 with 250 whole seconds elapsed gives 50, which shows the
    // popup when promotionalStart is 30 and promotionalEnd is 60, since 30 <= 50 < 60.
    val timeLeft =
        sessionState.initParams.totalDuration - sessionTimeElapsedEvent.timeElapsed.inWholeSeconds
    // Promotional sessions whose promotionalDuration is 5 or less never get the popup.
    if (sessionTimeElapsedEvent.isPromotional && sessionState.initParams.promotionalDuration > 5) {
        val promotionalStart = sessionState.initParams.promotionalStart
        val promotionalEnd = sessionState.initParams.promotionalEnd
        // The popup is shown only while the remaining time lies inside the promotional window
        if (timeLeft < promotionalEnd && promotionalStart <= timeLeft && !isSessionEnded() && promotionalSessionLayout.root.tag != true) {
            promotionalSessionLayout.root.visible()
            // Only the two continue-button states change the popup's content; any other state
            // leaves it showing whatever it showed last.
            when (sessionTimeElapsedEvent.continuePromotionalSessionState) {
                // The offer view shows the title and the continue button with no close icon, so
                // the user cannot dismiss it in this state.
                SessionTimeElapsedEvent.SessionTimeElapsed.ContinuePromotionalSessionState.SHOW_CONTINUE_BUTTON -> {
                    promotionalSessionLayout.tvPromotionalSessionDescription.gone()
                    promotionalSessionLayout.ivClose.gone()
                    promotionalSessionLayout.tvPromotionalSessionTitle.visible()
                    promotionalSessionLayout.btnContinue.visible()
                }

                SessionTimeElapsedEvent.SessionTimeElapsed.ContinuePromotionalSessionState.HIDE_CONTINUE_BUTTON -> {
                    promotionalSessionLayout.tvPromotionalSessionDescription.visible()
                    promotionalSessionLayout.ivClose.visible()
                    promotionalSessionLayout.tvPromotionalSessionTitle.gone()
                    promotionalSessionLayout.btnContinue.gone()
                    // The notice closes itself after ten seconds, setting the tag and re-enabling
                    // back just as the close icon does. If the session has already ended when the
                    // event arrives, no timer is started. Each event in this state starts its own
                    // timer.
                    lifecycleScope.launch {
                        if (isSessionEnded()) return@launch
                        delay(10000)
                        promotionalSessionLayout.root.gone()
                        promotionalSessionLayout.root.tag = true
                        setBackEnabled(true)
                    }
                }

                else -> {}
            }
        }
    }
}
