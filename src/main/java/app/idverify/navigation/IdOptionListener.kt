/*
 * Callback contract for receiving the IdOption a user picks.
 */
package app.idverify.navigation

import com.zalvara.android.feature.digital_id_verification.IdOption

interface IdOptionListener {
    fun onOptionSelected(option: IdOption)
}
