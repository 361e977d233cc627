/*
 * Builds a pool view model that hands the partner-preferences repository to NorsaLioViewModel and,
 * at construction, seeds a private option list with one default entry.
 */
package app.core.factories

import app.rensato.repository.PartnerPreferencesRepository
import app.rensato.repository.SubValueRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase
import rensato.rules.MotherTongueCountryRules

class MotherTonguePoolViewModel(
    norsaLioRepo: PartnerPreferencesRepository,
    private val rensaToSelectionsRepo: SubValueRepository,
    private val ppMothertongueEnglishUseCase: MotherTongueCountryRules,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase
) : NorsaLioViewModel(norsaLioRepo) {

    private val subValues = arrayListOf<ContactFilterSubValueModel>()

    init {
        // This relies on declaration order: the init block runs after subValues has been
        // initialised above it.
        addDefaultOption(subValues)
    }

    private fun addDefaultOption(subValuesList: MutableList<ContactFilterSubValueModel>) {
        // Index 0 puts the default entry at the head of the list, ahead of anything added later.
        subValuesList.add(0, ContactFilterSubValueModel("Open to all", "Open to all", true, false))
    }
}
