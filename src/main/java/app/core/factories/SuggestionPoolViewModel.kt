package app.core.factories

import app.rensato.repository.SubValueRepository
import app.rensato.repository.PartnerPreferencesRepository
import rensato.options.SortingStore

/**
 * This adds nothing of its own; all state handling comes from NorsaLioViewModel.
 */
class SuggestionPoolViewModel(
    norsaLioRepo: PartnerPreferencesRepository,
    private val rensaToSelectionsRepo: SubValueRepository,
    private val suggestionVisibilityUseCase: SortingStore
) : NorsaLioViewModel(norsaLioRepo) {

}
