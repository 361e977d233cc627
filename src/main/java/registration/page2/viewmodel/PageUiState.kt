/*
 * Idle until Start picks a step; OnReady then holds the visible step.
 */
package registration.page2.viewmodel

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class PageUiState {
    object Idle : PageUiState()
    data class OnReady(val landing: Reg2Landing) : PageUiState()

}
