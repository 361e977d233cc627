/*
 * Renders the missed-event card: it shows a fixed title and turns a tap on the message into a
 * SubmitPastEventReasonClicked action carrying the current state.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LiveDidntAttendBinding
import di.InjectionComponentProvider
import app.fenterio.ui2.FenteRioAction
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventDidntAttend

class EventMissedRenderer : BaseStateRenderer<FenteRioEventDidntAttend, LiveDidntAttendBinding>() {
    init {
        // Injection runs in the constructor, before any render call.
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun ViewGroup.renderContent(state: FenteRioEventDidntAttend) {
        binding = LiveDidntAttendBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindContent(state)
    }

    override fun bindContent(state: FenteRioEventDidntAttend) {
        binding?.let { binding ->
            binding.title.setText(R.string.you_missed_the_event)
            // The listener is replaced on every bind, so a tap always sends the most recently
            // bound state.
            binding.message.setOnClickListener {onCardClick(state, it) }
        }
    }

    private fun onCardClick(state: FenteRioEventDidntAttend, view: View) {
            state.sendAction.handleAction(FenteRioAction.SubmitPastEventReasonClicked(state))
    }

    override fun clear() {
        // Only drops the binding; the next render inflates a new layout.
        binding = null
    }

    override var binding: LiveDidntAttendBinding? = null
}
