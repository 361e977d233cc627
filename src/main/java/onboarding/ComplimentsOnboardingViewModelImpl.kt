package onboarding

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import gender.toGender
import onboarding.ComplimentsOnboardingViewModel.Action
import onboarding.ComplimentsOnboardingViewModel.Event
import onboarding.ComplimentsOnboardingViewModel.State

/**
 * The onboarding's state (in no file: written from the sheet's calls): once the sheet's view is made, the member's
 * stored gender; Got it dismisses the sheet.
 */
class ComplimentsOnboardingViewModelImpl(private val preferenceHelper: IPreferenceHelper, dispatchers: DispatcherProvider) :
    StateViewModel<State, Event, Action>(State.Initial, dispatchers), ComplimentsOnboardingViewModel {

    override fun add(action: Action) {
        when (action) {
            Action.ViewCreated -> setState(State.Loaded(preferenceHelper.getMemberInfo().gender.toGender()))
            Action.GotItClicked -> sendEffect(Event.Dismiss)
        }
    }
}
