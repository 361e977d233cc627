package digitalid.verification

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Holds the default [IdOption] for ID verification.
 */
object DefaultIdOptionHolder {
    /**
     * Fixed at VOTER for the whole process, so every caller sees the same option.
     */
    val defaultOption: IdOption = IdOption.VOTER
}
