package accountdeletion2

import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason

interface AccountDeleteSource {
    val title: String
    val subtitle: String

    /**
     * The reason may be null, and each implementation decides whether to allow it.
     */
    fun isReasonAllowed(reason: AccountDeleteReason?): Boolean
}
