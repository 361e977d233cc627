/*
 * Supplies a title and subtitle, and decides whether a deletion reason, possibly null, is allowed.
 */
package accountdeletion2

import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason

interface AccountDeleteSource {
    fun getTitle(): String
    fun getSubtitle(): String

    fun isReasonAllowed(reason: AccountDeleteReason?): Boolean
}
