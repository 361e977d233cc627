package app.core.factories

import app.rensato.repository.SubValueRepository
import app.rensato.repository.PartnerPreferencesRepository
import rensato.options.SortingCache
import rensato.rules.OptionNormalizer

/**
 * The base class receives only norsaLioRepo; the other dependencies stay here.
 */
class DietPoolViewModel(
    private val rensaToSelectionsRepo: SubValueRepository,
    private val ppBaseMiscUsecase: OptionNormalizer, private val dietUseCaseRedesign: SortingCache,
    norsaLioRepo: PartnerPreferencesRepository
) : NorsaLioViewModel(norsaLioRepo)
