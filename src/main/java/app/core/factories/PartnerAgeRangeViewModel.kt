/*
 * Passes the partner preferences repository to the RensaToOptionsViewModel base and also keeps a
 * SortingHistory as ageRangeUseCase.
 */
package app.core.factories

import app.rensato.repository.PartnerPreferencesRepository
import rensato.options.SortingHistory

class PartnerAgeRangeViewModel constructor(
    private val norsaLioRepo: PartnerPreferencesRepository,
    private val ageRangeUseCase: SortingHistory,

    ) : RensaToOptionsViewModel(
    norsaLioRepo
)
