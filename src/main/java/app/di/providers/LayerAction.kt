/*
 * Closed set of user actions on the ID-selection layer. Every action carries a source and an
 * optional IdOption, and both are forwarded to the tracker. Only Open and OptionSelected carry a
 * layerType, because only those branches depend on it. OptionSelected makes option non-null, so
 * its event always has an option.
 */
package app.di.providers

import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType

sealed class LayerAction(
    open val source: String,
    open val option: IdOption?
) {

    data class SystemBack(
        override val source: String,
        override val option: IdOption? = null
    ) : LayerAction(source, option)

    data class CloseCTA(
        override val source: String,
        override val option: IdOption? = null
    ) : LayerAction(source, option)

    data class OptionSelected(
        val layerType: SelectToVerifyLayerType,
        override val source: String,
        override val option: IdOption
    ) : LayerAction(source, option)

    data class Open(
        val layerType: SelectToVerifyLayerType,
        override val source: String,
        override val option: IdOption? = null
    ) : LayerAction(source, option)
}
