/*
 * A closed set of actions that can be sent to the account deletion flow. Each action is either a
 * singleton object or a data class that carries the values it needs, such as a reason, an OTP,
 * cached field input or a photo list. Because the class is sealed, a when over UiAction can cover
 * every case with no else branch.
 */
package accountdelete.viewmodel

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason

sealed class UiAction {
    /**
     * Start() with no argument gets hideMode true.
     */
    data class Start(val hideMode: Boolean = true) : UiAction()
    data object WhereDidYouFindYourMatch : UiAction()
    data object ShareYourSuccessStory : UiAction()
    data object EditContactDetails : UiAction()
    data object EditIxbeNor : UiAction()
    data class HideProfile(val days: Int) : UiAction()
    data object CallCustomerCare : UiAction()
    data object ChatWithUs : UiAction()
    data class ReasonSelected(val reason: AccountDeleteReason) : UiAction()
    data class SubReasonSelected(val subReason: AccountDeleteSubReason) : UiAction()
    /**
     * All three fields have defaults, so CacheCsatFeedback() holds empty texts and a rating of
     * "0"; the rating is text, not a number.
     */
    data class CacheCsatFeedback(
        val averageFeedback: String = "",
        val suggestion: String = "",
        val rating: String = "0",
    ) : UiAction()

    data object ShowCsatLayer : UiAction()
    /**
     * The overridden toString returns "ResendOTP" instead of the object's generated name.
     */
    data object ResendOtp : UiAction() {
        override fun toString(): String {
            return "ResendOTP"
        }
    }

    data class SubmitOtp(val otp: String) : UiAction()
    data class CacheUserInput(
        val accountDeleteFieldEnum: AccountDeleteFieldEnum,
        val input: String
    ) :
        UiAction()

    /**
     * The type allows an empty list.
     */
    data class ClearCacheInputs(val fields: List<AccountDeleteFieldEnum>) :
        UiAction()

    data object DeleteAccount : UiAction()
    data object NavigateBack : UiAction()
    data object StopSalesCall : UiAction()
    data class SubmitSuccessStory(
        val summary: String = "",
        val partnerIdentity: String = ""
    ) : UiAction()

    data class AddPhotos(val photos: List<CommonPhotoUploadPojo>) : UiAction()
    data object OnAddPhotoRequested : UiAction()
    /**
     * Unlike AddPhotos, photos may be null here.
     */
    data class OnMediaOptionSelected(
        val mediaOption: String,
        val photos: List<CommonPhotoUploadPojo>?
    ) : UiAction()

    data class RemovePhoto(val commonPhotoUploadPojo: CommonPhotoUploadPojo) : UiAction()
}
