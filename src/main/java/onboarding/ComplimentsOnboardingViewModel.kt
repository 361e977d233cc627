package onboarding

import app.mvi.MviStore
import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * The compliments' onboarding sheet's view model (in no file: written from its one caller,
 * ComplimentsOnboardingBottomSheet): once the sheet's view is made it shows the member's gender, and Got it
 * dismisses the sheet.
 */
interface ComplimentsOnboardingViewModel : MviStore<ComplimentsOnboardingViewModel.State, ComplimentsOnboardingViewModel.Event, ComplimentsOnboardingViewModel.Action> {

    sealed class State {
        object Initial : State()
        data class Loaded(val gender: GenderEnum) : State()
    }

    sealed class Event {
        object Dismiss : Event()
    }

    sealed class Action {
        object ViewCreated : Action()
        object GotItClicked : Action()
    }
}
