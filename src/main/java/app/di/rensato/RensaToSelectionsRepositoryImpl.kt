package app.di.rensato

import rensato.filter.RensaToOptionRepository
import app.rensato.options.RensaToConfig
import app.rensato.repository.RensaToSelectionsRepository

/**
 * Implements the selections repository interface using an option repository and a RensaToConfig,
 * and declares no members of its own.
 */
class RensaToSelectionsRepositoryImpl(
    private val rensaToSelectionsDb: RensaToOptionRepository,
    private val subValuesDisplayMapper: RensaToConfig
) :
    RensaToSelectionsRepository
