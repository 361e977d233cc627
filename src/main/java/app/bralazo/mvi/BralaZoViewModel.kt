/*
 * Drives the BralaZo bottom sheet: handleAction turns each BralaZoAction into tracking calls,
 * one-shot navigation effects and state updates on the StateViewModel base, which starts in
 * InitialState. Init runs on the IO dispatcher, logs and emits a screen variant chosen from the
 * premium and add-on preferences, then sets a photo state from the member repository. CTAClicked
 * and CloseClicked are handled without launching a coroutine.
 */
package app.bralazo.mvi

import androidx.lifecycle.viewModelScope
import app.di.tracking4.BralaZoBottomSheetTracking
import app.dispatchers.DispatcherProvider
import app.member.profile.MemberRepository
import app.mvi.StateViewModel
import app.bralazo.mvi.BralaZoAction.CTAClicked
import app.bralazo.mvi.BralaZoAction.CloseClicked
import app.bralazo.mvi.BralaZoAction.Init
import app.bralazo.mvi.BralaZoNavigationEvent.FreeUserScreen
import app.bralazo.mvi.BralaZoNavigationEvent.NavigateToPaymentScreen
import app.bralazo.mvi.BralaZoNavigationEvent.NavigateToPremiumPaymentScreen
import app.bralazo.mvi.BralaZoNavigationEvent.PremiumWithBralaZoScreen
import app.bralazo.mvi.BralaZoNavigationEvent.PremiumWithoutBralaZoScreen
import app.bralazo.mvi.BralaZoState.Dismiss
import app.bralazo.mvi.BralaZoState.InitialState
import app.bralazo.mvi.BralaZoState.NoPhotoState
import app.bralazo.mvi.BralaZoState.PhotoAvailableState
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.promote_my_profile_bottomsheet.ui.BralaZoBottomSheetTrackingEvents
import kotlinx.coroutines.launch

class BralaZoViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    val prefs: IPreferenceHelper,
    val memberRepository: MemberRepository,
    private val bralaZoBottomSheetTracking: BralaZoBottomSheetTracking,
) : StateViewModel<BralaZoState,BralaZoNavigationEvent , BralaZoAction>(InitialState, appCoroutineDispatchers){

    private val TAG2 = "BralaZoViewModel"

    private fun logEvent(eventName : String) {
        bralaZoBottomSheetTracking.trackEvent(eventName)
    }

    override fun handleAction(action: BralaZoAction) {
        if (action == Init) {
            viewModelScope.launch(appCoroutineDispatchers.getIo()) {
                // Premium with the add-on is checked first, so premium members who have taken it
                // never reach the plain premium branch; each tracking name is the variant prefix
                // plus the _LAYER_SHOWN suffix.
                if (prefs.isMemberPremium() && prefs.isPromoteMyProfileAddOnTaken()) {
                    ("PREMIUM_WITH_ADD_ON" + BralaZoBottomSheetTrackingEvents._LAYER_SHOWN).let { logEvent(it) }
                    sendEffect(PremiumWithBralaZoScreen)
                } else if (prefs.isMemberPremium()) {
                    ("PREMIUM_WITHOUT_ADD_ON" + BralaZoBottomSheetTrackingEvents._LAYER_SHOWN).let { logEvent(it) }

                    sendEffect(PremiumWithoutBralaZoScreen)
                } else {
                    ("FREE" + BralaZoBottomSheetTrackingEvents._LAYER_SHOWN).let { logEvent(it) }
                    sendEffect(FreeUserScreen)
                }

                // A photo count of zero or below means no photo; otherwise a null image path
                // becomes an empty string in PhotoAvailableState.
                if (memberRepository.getPhotoCount() <= 0) {
                    setState(NoPhotoState)
                } else {
                    setState(PhotoAvailableState(memberRepository.getImagePath() ?: ""))
                }
            }

        } else if (action == CTAClicked) {
            // Only members who are neither premium nor renewing go to the plain payment screen;
            // premium or renewing members go to the premium payment screen.
            if (!prefs.isMemberPremium() && !prefs.isRenewMembership()) {
                sendEffect(NavigateToPaymentScreen)
            } else {
                sendEffect(NavigateToPremiumPaymentScreen)
            }

        }
        else if (action == CloseClicked){
            setState(Dismiss)
        }
    }



}
