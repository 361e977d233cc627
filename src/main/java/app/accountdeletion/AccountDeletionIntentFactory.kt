/*
 * Wraps a Context so callers can get an Intent that opens the account deletion screen,
 * AccountDeleteActivity.
 */
package app.accountdeletion

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity

class AccountDeletionIntentFactory(private val mContext: Context) {

    fun createIntent(): Intent {
        return Intent(mContext, AccountDeleteActivity::class.java)
    }
}
