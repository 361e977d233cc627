/*
 * Builds the chat overlay inside the session activity and ties it to the presenter. It first
 * replaces whatever the overlay held with a newly inflated chat layout and fills the header from
 * the session's init params. It then starts the session and runs two collectors on the activity's
 * lifecycle scope: one drives the progress view and the end button, and the other drives the
 * elapsed-time line.
 */
package app.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.resources2.DrawableRes
import app.ui.binding.ChatScreenBinding
import com.bumptech.glide.Glide
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.realtime_services.session.SessionScreenState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The chat page of the session screen: the teldetra, the session's clock and its end, over ChatPresenter's state. */
internal fun CommunicationSessionActivity.bindChatSessionScene(
    presenter: ChatPresenter,
    sessionState: SessionScreenState.StartChatSession
) {
    // Clears the overlay first, so a repeated call does not stack a second chat layout over the
    // first.
    binding.overlayContainer.removeAllViews()
    val chatBinding = ChatScreenBinding.inflate(layoutInflater, binding.overlayContainer, true)
    chatBinding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    chatBinding.title.text = sessionState.initParams.teldetraName
    Glide.with(chatBinding.photo)
        .load(sessionState.initParams.teldetraProfilePicUrl)
        .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder)
        .error(DrawableRes.zaltedor_ic_teldetra_placeholder)
        .into(chatBinding.photo)
    // Ending goes through the session state, not the presenter; the presenter's state later
    // disables this button once sessionEnded is true.
    chatBinding.endSessionButton.setOnClickListener { sessionState.endSession() }
    presenter.startSession(sessionState.initParams)
    // Both collectors run until lifecycleScope is cancelled when the activity is destroyed.
    lifecycleScope.launch {
        presenter.states.collect { state ->
            chatBinding.progressView.visibility =
                if (state is ChatScreenUiState.Loading) View.VISIBLE else View.GONE
            if (state is ChatScreenUiState.ChatScreenState) chatBinding.endSessionButton.isEnabled = !state.sessionEnded
        }
    }
    // Elapsed time is formatted by the state holder's DurationFormatter, and network and end
    // events show fixed text; Started keeps the label's current text.
    presenter.observeSessionTimeElapsed().onEach { event ->
        chatBinding.timeElapsed.text = when (event) {
            is SessionTimeElapsedEvent.SessionTimeElapsed -> CommunicationSessionStateHolder.DurationFormatter.format(event.elapsed)
            SessionTimeElapsedEvent.Connected -> "Network Connected"
            SessionTimeElapsedEvent.Connecting -> "Network Connecting"
            SessionTimeElapsedEvent.Disconnected -> "Network Disconnected"
            SessionTimeElapsedEvent.Ended -> "Session ended"
            is SessionTimeElapsedEvent.Started -> chatBinding.timeElapsed.text
        }
    }.launchIn(lifecycleScope)
}
