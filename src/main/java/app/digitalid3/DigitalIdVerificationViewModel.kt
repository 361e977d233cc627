/*
 * Turns digital ID screen actions into tracking events and, for two of them, LiveData updates.
 * Initialize tracks an event and then posts a DisplayPictureState built from stored member info.
 * Seen only tracks. SelectIdCta tracks and then emits UiStateNone on the event stream.
 */
package app.digitalid3

import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.DrDigitalIdVerificationEvent
import digitalid.verification.DigitalIdTracker
import ui.state.DisplayPictureState
import ui.state.UiState
import ui.state.UiStateNone

class DigitalIdVerificationViewModel(
    private val prefs: IPreferenceHelper,
    private val tracker: DigitalIdTracker
) :
    BaseViewModel<DisplayPictureState, UiState>() {

    fun handleAction(action: DigitalIdVerificationAction) {
        when (action) {
            DigitalIdVerificationAction.Initialize -> {
                tracker.trackDrDigitalIdVerification(DrDigitalIdVerificationEvent.dr_id_verification_initialize)
                publishState()
            }

            DigitalIdVerificationAction.Seen -> {
                tracker.trackDrDigitalIdVerification(DrDigitalIdVerificationEvent.dr_id_verification_seen)
            }

            DigitalIdVerificationAction.SelectIdCta -> {
                tracker.trackDrDigitalIdVerification(DrDigitalIdVerificationEvent.dr_id_verification_select_id_cta)
                event.postValue(UiStateNone)
            }
        }
    }

    private fun publishState() {
        val profilePicUrl = prefs.memberInfo.imagePath
        // The gender match ignores case, so a stored "male" or "MALE" both set isMale, and any
        // other value gives false.
        val isMale = prefs.memberInfo.gender.equals(GenderEnum.MALE.toString(), ignoreCase = true)

        // postValue lets the state be published from any thread.
        state.postValue(
            DisplayPictureState(
                profilePicUrl,
                isMale
            )
        )
    }
}
