package digitalid.verification

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Base callbacks shared by ID verification screens.
 */
interface IdVerificationBaseView {
    fun showProgress()
    fun hideProgress()
    fun close()
    val sourceName: String
    fun goBack()
    /**
     * Non-null, so a screen always holds an option, unlike the nullable tracker argument.
     */
    val selectedOption: IdOption
}
