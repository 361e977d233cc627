/*
 * Shows a static placeholder layout for a past event in its intermediary state; no data from the
 * state is bound.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ExpiredEventStateBinding
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioPastEventIntermediaryState

class EventPlaceholderRenderer : BaseStateRenderer<FenteRioPastEventIntermediaryState, ExpiredEventStateBinding>() {

    override fun ViewGroup.renderContent(state: FenteRioPastEventIntermediaryState) {
        binding = ExpiredEventStateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Left empty, so re-rendering with an existing binding only reattaches the inflated root.
     */
    override fun bindContent(state: FenteRioPastEventIntermediaryState) {

    }

    override fun clear() {
        binding = null
    }

    override var binding: ExpiredEventStateBinding? = null

}
