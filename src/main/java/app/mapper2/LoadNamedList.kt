/*
 * Returns lookupRepo's working-with options unchanged for buildFormState.
 */
package app.mapper2

import app.privacy.WorkingWithOption

internal suspend fun Reg2x2ViewModel.loadNamedList(): List<WorkingWithOption> =
    lookupRepo.getWorkingWithOptions()
