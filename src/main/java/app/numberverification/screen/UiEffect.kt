/*
 * Defines the closed set of effects for the number verification screen: user action requests,
 * loader and timer changes, dialogs, navigation, messages and the PIN flow's steps. Because the
 * class is sealed, a when over a UiEffect can be exhaustive without an else branch. Effects
 * without data are singleton objects, while those with data are data classes that compare by
 * value.
 */
package app.numberverification.screen

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

sealed class UiEffect {

    object OnSubmitClicked : UiEffect()
    object OnVerifyClicked : UiEffect()
    object ResendOtp : UiEffect()
    object OnCountryClicked : UiEffect()
    object ClearError : UiEffect()
    object OnBackPressed : UiEffect()
    /**
     * The payload is nullable, so a back confirmation can carry no privacy selection.
     */
    data class OnBackPressedConfirmed(val selectedPrivacy: PrivacySelection?) : UiEffect()

    object NavigateBack : UiEffect()

    object DismissDialog: UiEffect()

    // UI State Effects
    object ShowLoader : UiEffect()
    object HideLoader : UiEffect()
    object ResetTimer : UiEffect()

    /**
     * The timer length is given in milliseconds as a Long.
     */
    data class StartAutoReadOtp(val resendTimerInMs: Long) : UiEffect()

    data class UpdateCountryLength(val maxLength: Long) : UiEffect()


    // Dialog Events
    data class ShowCountrySelectionDialog(val countryList: List<String>, val index: Int) : UiEffect()
    data class ShowEditNumberDialog(
        val mobileNo: String,
        val countryCode: String,
        val countryName: String,
        val maxLength: Long
    ) : UiEffect()
    data class ShowPrivacySelectionDialog(val privacySelectionList: List<PrivacySelection>?) : UiEffect()

    /**
     * doLogin defaults to null, so JumpToDashboardScreen() can be built without an argument.
     */
    data class JumpToDashboardScreen(val doLogin: String? = null) : UiEffect()



    data class ShowToast(val message: String) : UiEffect()
    data class ShowErrorDialog(val message: String) : UiEffect()
    data class ShowMessage(val message: String) : UiEffect()
    object OpenPrivacyPolicy : UiEffect()
    data class OpenTermsPage(val url: String) : UiEffect()
    data class ShowDialogWithMessage(val message: String) : UiEffect()

    /**
     * data may be null, so receivers must handle a missing model.
     */
    data class ShowRogStopPageActivity(val data: MireLixNetworkModel?) : UiEffect()

    data class ShowVerificationSuccessDialog(val doLogin: String? = null) : UiEffect()

    // The PIN's course, as the view model sends it
    object Loading : UiEffect()
    object ShowContent : UiEffect()
    object PinRequestStarted : UiEffect()
    object PinSent : UiEffect()
    object VerifyingPin : UiEffect()
    /**
     * Unlike the PIN steps around it, this one carries the error text to show.
     */
    data class ShowPinError(val message: String) : UiEffect()
    object VerificationCompleted : UiEffect()
    object SkipVerification : UiEffect()
    object Logout : UiEffect()

}
