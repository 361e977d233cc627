/*
 * Shows a running session's screens and forwards the member's choices back to the session.
 * onCreate binds to SessionService with flags 0, which connects only to a service that is already
 * running and does not create one. Once connected, the activity takes the session's
 * SessionServiceImpl from the binder, marks that a screen is following, and starts the presenter
 * on the session's parameters. It then swaps one scene at a time into the overlay container as
 * presenter states arrive. screenDone is signalled on close, on the rating page and in onDestroy,
 * because the session's end coroutine waits for it before it cancels the engine.
 */
package com.zaltedor.realtime_services.session

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.calls.CallUIParams
import app.chat.ChatPresenter
import app.chat.bindChatSessionScene
import app.chat.res.StringResources
import app.di3.AppModule
import app.module.config.ModuleProvider
import app.resources2.DrawableRes
import app.ui.binding.AcceptChatRequestBinding
import app.ui.binding.RateExperienceBinding
import app.ui.binding.SessionActivityBinding
import app.ui.binding.StartingLayoutBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy

/** The screen of a chat or call session with a teldetra, bound to the running SessionService. */
class CommunicationSessionActivity : AppCompatActivity(), SessionActivity {

    /**
     * Inflated in onCreate before any scene can be bound: scenes go into overlayContainer, and an
     * accepted call renders into videoContainer.
     */
    lateinit var binding: SessionActivityBinding

    /**
     * Null until a SessionBinder arrives, and null again after onServiceDisconnected.
     */
    override var sessionService: SessionServiceImpl? = null
        private set

    /** Turns the running session's states into this screen's, made by the astro component's registry. */
    val presenter: CommunicationSessionPresenter by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        CommunicationSessionPresenter::class
    )

    /** The chat page's presenter, from the same registry. */
    val chatPresenter: ChatPresenter by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        ChatPresenter::class
    )

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // `as?` gives null for any other binder type, and then the block below does not run.
            sessionService = (service as? SessionService.SessionBinder)?.sessionService
            // sessionParams is null if SessionServiceImpl never started a session, so the screen
            // then observes nothing.
            sessionService?.sessionParams?.let { params ->
                runOnService(SessionServiceImpl::screenFollows)
                presenter.startObservingSession(params)
                lifecycleScope.launch {
                    presenter.states.collect {
                        when (it) {
                            is SessionScreenState.CloseSessionScreen -> {
                                // Releases the engine's wait before the screen closes.
                                runOnService(SessionServiceImpl::screenDone)
                                finish()
                            }
                            is SessionScreenState.SessionRequestScreenState -> bindRequestScene(it)
                            is SessionScreenState.SessionStarting -> bindStartingScene(it)
                            is SessionScreenState.StartChatSession -> bindChatSessionScene(chatPresenter, it)
                            is SessionScreenState.ShowFeedbackScreen -> {
                                // The rating page is bound before the engine is released, so the
                                // rating scene is already on screen when the engine's end
                                // coroutine resumes.
                                bindFeedbackScene(it)
                                runOnService(SessionServiceImpl::screenDone)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            sessionService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With flags 0 no service is created, so a session must already have been started through
        // SessionService for onServiceConnected to run.
        bindService(Intent(this, SessionService::class.java), connection, 0)
    }

    /** The teldetra has taken the member: the member accepts (the call joins in the video container) or rejects. */
    private fun bindRequestScene(state: SessionScreenState.SessionRequestScreenState) {
        // Clears the previous scene so that only one overlay is shown.
        binding.overlayContainer.removeAllViews()
        val request = AcceptChatRequestBinding.inflate(layoutInflater, binding.overlayContainer, true)
        request.heading.text = state.teldetraName
        Glide.with(request.astroDisplayPhoto)
            .load(state.teldetraDisplayPhoto)
            .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder)
            .error(DrawableRes.zaltedor_ic_teldetra_placeholder)
            .into(request.astroDisplayPhoto)
        // The CallUIParams lambda is evaluated only when the accept handler asks for it, so the
        // video container is read at that point.
        request.acceptButton.setOnClickListener { state.acceptRequest { CallUIParams(this, binding.videoContainer) } }
        request.rejectButton.setOnClickListener { state.rejectRequest() }
    }

    /** The session is starting: the teldetra is joining. */
    private fun bindStartingScene(state: SessionScreenState.SessionStarting) {
        binding.overlayContainer.removeAllViews()
        val starting = StartingLayoutBinding.inflate(layoutInflater, binding.overlayContainer, true)
        starting.statusText.text = getString(StringResources.modules_android_realtime_services_astro_joining_call, state.teldetraName)
    }

    /** The session's rating page: the member rates the teldetra, and the presenter posts the review. */
    private fun bindFeedbackScene(state: SessionScreenState.ShowFeedbackScreen) {
        binding.overlayContainer.removeAllViews()
        val rate = RateExperienceBinding.inflate(layoutInflater, binding.overlayContainer, true)
        rate.skipButton.setOnClickListener { finish() }
        rate.submitButton.setOnClickListener {
            rate.progressBar.visibility = View.VISIBLE
            // The rating is truncated, not rounded: 3.5 stars is sent as "3".
            presenter.submitReview(
                state.teldetraId, rate.ratingBar.rating.toInt().toString(), rate.commentInput.text.toString(), state.conversationId
            )
        }
        // This collector is launched each time the rating scene is bound. Every event hides the
        // progress bar. Nothing changes only that, and Error keeps the page open with the message
        // on the comment field.
        lifecycleScope.launch {
            presenter.events.collect {
                rate.progressBar.visibility = View.GONE
                when (it) {
                    ReviewResult.ReviewSubmittedSuccessfully -> finish()
                    is ReviewResult.Error -> rate.commentInputLayout.error = it.message
                    ReviewResult.Nothing -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases an engine that may still be waiting if the screen goes away before showing the
        // end. The service is then unbound.
        runOnService(SessionServiceImpl::screenDone)
        unbindService(connection)
        super.onDestroy()
    }
}
