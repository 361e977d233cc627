package app.core.factories

import app.rensato.repository.SubValueRepository
import app.rensato.repository.PartnerPreferencesRepository
import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase

/**
 * This adds nothing of its own; all state handling comes from NorsaLioViewModel.
 */
class SuggestionPoolViewModel(
    norsaLioRepo: PartnerPreferencesRepository,
    private val rensaToSelectionsRepo: SubValueRepository,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase
) : NorsaLioViewModel(norsaLioRepo) {

}
