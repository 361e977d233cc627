/*
 * Renders the zero-interaction post-event card by inflating its layout into the container. No data
 * from the state is bound, and nothing needs stopping, so clear does nothing and the binding stays
 * set.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ZeroInteractionPostEventBinding
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

class PlaceholderEventCardHolder :
    BaseStateRenderer<EventUiState.FenteRioZeroInteractionPostEvent, ZeroInteractionPostEventBinding>() {

    override var binding: ZeroInteractionPostEventBinding? = null
        protected set

    override fun ViewGroup.renderContent(state: EventUiState.FenteRioZeroInteractionPostEvent) {
        binding =
            ZeroInteractionPostEventBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bindContent(state: EventUiState.FenteRioZeroInteractionPostEvent) {
    }

    override fun clear() = Unit
}
