/*
 * Renders a one-message info block whose vertical padding grows when the state asks for more room;
 * renderContent inflates the layout, and bindContent sets the text and padding.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.GenericInfoViewBinding
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventGenericInfoState
import kotlin.math.roundToInt

class FenteRioTitleDelegate :
    BaseStateRenderer<FenteRioEventGenericInfoState, GenericInfoViewBinding>() {

    override var binding: GenericInfoViewBinding? = null

    override fun clear() {
        binding = null
    }

    /**
     * Inflates and attaches the layout to this group, then renders. bindContent does nothing until
     * binding is set here.
     */
    override fun ViewGroup.renderContent(
        state: FenteRioEventGenericInfoState
    ) {
        val b = GenericInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding = b
        bindContent(state)
    }

    override fun bindContent(state: FenteRioEventGenericInfoState) {
        val b = binding ?: return
        b.infoText.text = state.message
        // showMorePadding picks 25 over 16; the value is converted by toDp and rounded to an Int,
        // since setPadding takes whole values.
        val topPadding = if (state.showMorePadding) {
            (b.root.context.toDp(25).roundToInt())
        } else {
            (b.root.context.toDp(16).roundToInt())
        }
        // The same value goes to both top and bottom, while the current start and end padding are
        // kept.
        b.container.setPadding(
            b.container.paddingStart,
            topPadding,
            b.container.paddingEnd,
            topPadding
        )
    }

}
