/*
 * Builds an explicit Intent that opens MobileNumberVerificationActivity from the Context given at
 * construction.
 */
package mobileverification

import android.content.Context
import android.content.Intent

import com.zalvara.android.feature.mobile_number_verification.presentation.activity.MobileNumberVerificationActivity

class MobileNumberVerificationIntentFactory(private val mContext: Context) {
    fun createIntent(): Intent = Intent(mContext, MobileNumberVerificationActivity::class.java)
}
