/*
 * A closed set of screen states; Loading defaults to false and Error to an empty message.
 */
package accountdelete.viewmodel

sealed class UiState {
    data object Init : UiState()
    data class Loading(val isLoading: Boolean = false) : UiState()
    data class OtpVerification(val otpState: OtpState) : UiState()
    data class Error(val msg: String = "") : UiState()
    data class SubmitStory(val successStoryState: IdentityState) : UiState()

}
