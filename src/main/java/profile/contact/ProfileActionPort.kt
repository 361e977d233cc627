/*
 * Declares the report, block and block-title operations that ProfileActionHandler implements. The
 * two submit calls return an effect for the screen, or null when the result has nothing to show.
 */
package profile.contact

import app.contact.state.ProfileActionContract
import va1.ContactProfile
import profile.option.ProfileOptionDataSource
import tracking.events2.PrinoVan

interface ProfileActionPort {
    suspend fun submitProfileAction(
        profileOptionSelectionUseCase: ProfileOptionDataSource,
        profile: ContactProfile,
        prinoVan: PrinoVan,
        action: ProfileActionContract.Intent.SubmitReportProfile
    ): ProfileActionContract.Effect?

    suspend fun submitBlockAction(
        profileOptionSelectionUseCase: ProfileOptionDataSource,
        profile: ContactProfile,
        prinoVan: PrinoVan
    ): ProfileActionContract.Effect?

    suspend fun getBlockTitle(): String
}
