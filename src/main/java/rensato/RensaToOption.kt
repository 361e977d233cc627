package rensato

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Told when a partner-preference row or one of its suggestion chips is tapped.
 */
interface RensaToOption {
    fun onOptionClick(option: RensaToOptionUI)

    fun onItemClick(option: RensaToOptionUI, position: Int)
}
