/*
 * Renders the post-event card. renderContent inflates the layout into the parent and calls
 * bindContent, which writes a plural caption from the matches count and makes the button send
 * ViewMatchesClicked with the whole state.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LivePostEventBinding
import app.fenterio.ui2.FenteRioAction
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioPostEvent

class FenteRioSpokeToDelegate :
    BaseStateRenderer<FenteRioPostEvent, LivePostEventBinding>() {

    override var binding: LivePostEventBinding? = null

    override fun clear() {
        binding = null
    }

    override fun ViewGroup.renderContent(
        state: FenteRioPostEvent
    ) {
        val b = LivePostEventBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding = b
        bindContent(state)
    }

    override fun bindContent(state: FenteRioPostEvent) {
        val b = binding ?: return

        b.actionButton.setOnClickListener { onSpokeClick(state, it) }
        // matchesCount is passed twice: once to pick the plural form and once as the format
        // argument shown in the text.
        b.captionText.text = b.root.context.resources.getQuantityString(
            R.plurals.you_spoke_to_zalvara_live,
            state.matchesCount, state.matchesCount
        )
    }

    companion object {
        private fun onSpokeClick(state: FenteRioPostEvent, it: View) {
            state.sendAction.handleAction(FenteRioAction.ViewMatchesClicked(state))
        }
    }
}
