/*
 * Turns ID verification actions into a posted screen state and tracking events. Initialize goes to
 * updateState, which stores the ID type and source and maps DismissIdDetail. Only for a success
 * result does it post a UIState with the mapped texts plus the member's picture and gender from
 * preferences, and a shown event follows either way. Closed only tracks a closed event with the
 * stored source and ID type, so Initialize must come first or reading the lateinit fields throws.
 */
package app.dradevex.factory

import addid.state.DismissIdDetail
import addid.state.IdDetailMapper
import addid.state.IdVerificationSuccessResult
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.IdVerificationSuccessEvent
import digitalid.verification.DigitalIdTracker

class IdVerificationViewModel(
    private val prefs: IPreferenceHelper,
    private val communicationChanges: IdDetailMapper,
    private val tracker: DigitalIdTracker
) : BaseViewModel<UIState, IdVerificationUtils>() {

    private lateinit var currentSelectedId: IdOption
    private lateinit var source: String

    private fun updateState(idType: IdOption, source: String) {
        currentSelectedId = idType
        this.source = source

        val header: String
        val message: String

        // Any result other than IdVerificationSuccessResult returns before posting, but the fields
        // above are already set, so the shown event is still tracked.
        val result = communicationChanges.map(DismissIdDetail)
        if (result is IdVerificationSuccessResult) {
            header = result.header
            message = result.message
        } else {
            return
        }

        state.postValue(
            UIState(
                header = header,
                message = message,
                displayPicture = prefs.memberInfo.imagePath,
                isMale = prefs.memberInfo.gender.equals(
                    GenderEnum.MALE.toString(),
                    true
                )
            )
        )
    }

    fun handleAction(action: IdVerificationAction) {
        when (action) {
            is IdVerificationAction.Initialize -> {
                updateState(action.idType, action.source)
                tracker.trackIdVerificationSuccess(
                    IdVerificationSuccessEvent.id_verification_success_shown,
                    source,
                    currentSelectedId
                )
            }

            is IdVerificationAction.Closed -> tracker.trackIdVerificationSuccess(
                IdVerificationSuccessEvent.id_verification_success_closed,
                source,
                currentSelectedId
            )
        }
    }
}
