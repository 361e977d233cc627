package app.mapper2

import app.privacy.WorkingOption

/**
 * Working-with options are returned unfiltered.
 */
internal suspend fun Reg2x2ViewModel.loadNamedList(): List<WorkingOption> =
    lookupRepo.getWorkingWithOptions()
