/*
 * Returns education streams from lookupRepo as Qualification items for buildFormState.
 */
package app.mapper2

import app.privacy.Qualification

internal suspend fun Reg2x2ViewModel.loadSecondaryList(): List<Qualification> =
    lookupRepo.getEducationStreams()
