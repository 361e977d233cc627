package rensato.rules

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Dispatches normalization to the diet or manglik normalizer based on the option key.
 * Options with other keys are left unchanged.
 */
internal class NormalizerDispatcher(
    private val dietUseCase: DietUseCase,
    private val manglikUseCase: ManglikUseCase,
) : OptionNormalizer {

    override fun normalize(item: RensaToOptionUI) {
        // Keys are compared exactly, including case; any other key leaves the item untouched.
        when (item.key) {
            "manglik" -> manglikUseCase.normalize(item)
            "diet" -> dietUseCase.normalize(item)
        }
    }
}
