/*
 * The screen either shows a landing through OnReady or is dismissed.
 */
package registration.page2

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class Page2UiState {
    data class OnReady(val landing: Reg2Landing) : Page2UiState()
    object Dismiss : Page2UiState()
}
