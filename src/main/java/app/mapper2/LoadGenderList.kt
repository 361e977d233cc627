/*
 * Fetches industry occupations as working-as options, filtered through
 * removeNonWorkingAsPeonNonSense.
 */
package app.mapper2

import app.privacy.WorkingAsOption

internal suspend fun Reg2x2ViewModel.loadGenderList(): List<WorkingAsOption> =
    lookupRepo.getIndustryOccupations()
        .removeNonWorkingAsPeonNonSense()
