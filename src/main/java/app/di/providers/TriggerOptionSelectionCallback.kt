package app.di.providers

import com.zalvara.android.feature.digital_id_verification.IdOption

/*
 * Once an option has been selected on the retry layer, trigger the option selection callback.
 */
data class TriggerOptionSelectionCallback(
    val option: IdOption
) : LayerEvent()
