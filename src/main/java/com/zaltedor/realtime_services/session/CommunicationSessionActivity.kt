package com.zaltedor.realtime_services.session

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.chat.ChatPresenter
import app.chat.bindChatSessionScene
import app.di3.AppModule
import app.module.config.ModuleProvider
import app.ui.binding.RateExperienceBinding
import app.ui.binding.SessionActivityBinding
import kotlinx.coroutines.launch
import mvi.binding.PresenterLazy

/** The screen of a chat or call session with a teldetra, bound to the running SessionService. */
class CommunicationSessionActivity : AppCompatActivity(), SessionActivity {

    lateinit var binding: SessionActivityBinding

    override var sessionService: SessionServiceImpl? = null
        private set

    /** Turns the running session's states into this screen's, made by the astro component's registry. */
    val presenter: SessionServiceImpl2 by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        SessionServiceImpl2::class
    )

    /** The chat page's presenter, from the same registry. */
    val chatPresenter: ChatPresenter by PresenterLazy(
        { viewModelStore },
        { ((application as ModuleProvider).provide() as AppModule).getRegistry() },
        ChatPresenter::class
    )

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            sessionService = (service as? SessionService.SessionBinder)?.sessionService
            sessionService?.sessionParams?.let { params ->
                presenter.startObservingSession(params)
                lifecycleScope.launch {
                    presenter.states.collect {
                        when (it) {
                            is SessionScreenState.CloseSessionScreen -> finish()
                            is SessionScreenState.StartChatSession -> bindChatSessionScene(chatPresenter, it)
                            is SessionScreenState.ShowFeedbackScreen -> bindFeedbackScene(it)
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
        bindService(Intent(this, SessionService::class.java), connection, 0)
    }

    /** The session's rating page: the member rates the teldetra, and the presenter posts the review. */
    private fun bindFeedbackScene(state: SessionScreenState.ShowFeedbackScreen) {
        binding.overlayContainer.removeAllViews()
        val rate = RateExperienceBinding.inflate(layoutInflater, binding.overlayContainer, true)
        rate.skipButton.setOnClickListener { finish() }
        rate.submitButton.setOnClickListener {
            rate.progressBar.visibility = View.VISIBLE
            presenter.submitReview(
                state.teldetraId, rate.ratingBar.rating.toInt().toString(), rate.commentInput.text.toString(), state.conversationId
            )
        }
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
        unbindService(connection)
        super.onDestroy()
    }
}
