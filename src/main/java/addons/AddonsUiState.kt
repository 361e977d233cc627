/*
 * States of the addons screen: initial, loading, a loaded addon result, or an API error.
 */
package addons

import app.payment.model.BuyOnlyAddonsResult

sealed interface AddonsUiState {
    data object Init : AddonsUiState
    data object AddonsLoading : AddonsUiState
    data class UpdateAddons(val list: BuyOnlyAddonsResult) : AddonsUiState
    data object ApiError: AddonsUiState
}
