package registration.aboutme

import app.registration2.UpdateCreatedProfileResult

/**
 * Updates the member's AboutMe profile field during registration
 *
 *  @return outcome from the repository
 */

interface AboutMeUpdater {

    /**
     * The outcome, including a skipped update, comes back in the result instead of a thrown error.
     */
    suspend fun updateAboutMe(): UpdateCreatedProfileResult
}
