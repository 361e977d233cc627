package digitalid.verification

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Screen on which an [IdOption] can be selected.
 */
interface IdOptionSelectionView {
    /**
     * Selects an [IdOption].
     *
     * @param idOption The selected option
     */
    fun selectIdOption(idOption: IdOption)
}
