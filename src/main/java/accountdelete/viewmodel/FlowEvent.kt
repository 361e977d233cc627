package accountdelete.viewmodel

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * The account deletion flow's screens and one-off effects, as AccountDeleteViewModel sends them (in no file: written
 * from the view model and its mapper). Each screen step is also the back-navigation target the view model keeps.
 */
sealed class FlowEvent {
    data class AccountDeleteHome(val canDelete: Boolean) : FlowEvent()
    /** The hide-profile step; [canDelete] is false when the flow was opened to hide only (back then exits). */
    data class TakingABreak(val canDelete: Boolean = true) : FlowEvent()
    data object FoundAMatch : FlowEvent()
    data object UnsatisfactoryExperience : FlowEvent()
    data class ReasonNotMentioned(val remarks: String) : FlowEvent()
    data object FoundFromZalvaraSplash : FlowEvent()
    data object FoundFromElsewhereSplash : FlowEvent()
    data object UnHappyWithMatches : FlowEvent()
    data class MisuseOrNonSeriousProfiles(val isNRI: Boolean = false) : FlowEvent()
    data object ReceivingTooManyCalls : FlowEvent()
    data object UnableToEditProfile : FlowEvent()
    data class UnsatisfactoryReasonNotMentioned(val remarks: String) : FlowEvent()
    data class ShareYourSuccessStory(
        val photos: List<CommonPhotoUploadPojo> = emptyList(),
        val partnerIdentity: String = "",
        val summary: String = ""
    ) : FlowEvent()
    data class WhereDidYouFindYourMatchScreen(val chipSelection: String = "") : FlowEvent()
    class ShowCsatFeedbackScreen : FlowEvent()
    data object ShowCsatAppRatingBottomsheet : FlowEvent()
    data object ShowDeleteConfirmationDialog : FlowEvent()
    data object ShowOTPVerificationScreen : FlowEvent()
    data class PhotoLimitReached(val limit: Int) : FlowEvent()
    data object ShowMediaChooserBottomSheet : FlowEvent()
    data class SuccessStoryPhotoAdded(val photos: List<CommonPhotoUploadPojo>) : FlowEvent()
    data object OpenCamera : FlowEvent()
    data class OpenGalley(val count: Int) : FlowEvent()
    data object EditIxbeNor : FlowEvent()
    data object EditContactDetails : FlowEvent()
    data object ChatWithUs : FlowEvent()
    data object CallCustomerCare : FlowEvent()
    data object SalesCallStopped : FlowEvent()
    data class ProfileHidden(val hideProfileTillDate: String) : FlowEvent()
    data object ExitAccountDeleteScreen : FlowEvent()
    data object ShowAccountDeleted : FlowEvent()
    data class ShowAccountDeletedWithSelectBanner(val url: String) : FlowEvent()
    data class ShowAccountDeletedWithDradeVex(val url: String) : FlowEvent()
    data object NavigateToLoginPage : FlowEvent()
}
