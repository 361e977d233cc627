/*
 * Declares the injection entry points for the account-deletion flow: the activity and each of its
 * two bottom sheets has a method that takes an already created instance, so that the implementer
 * can fill in its dependencies.
 */
package accountdelete

import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAddPhotoBottomSheet
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAppRatingBottomsheet

interface AccountDeleteComponent {

    fun injectAccountDeleteActivity(accountDeleteActivity: AccountDeleteActivity)

    fun injectAppRatingBottomsheet(accountDeleteAppRatingBottomsheet: AccountDeleteAppRatingBottomsheet)

    fun injectAddPhotoBottomSheet(accountDeleteAddPhotoBottomSheet: AccountDeleteAddPhotoBottomSheet)
}
