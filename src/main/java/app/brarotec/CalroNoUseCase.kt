/*
 * Fetches reminder data for a profile through callbacks and checks reminder timing.
 */
package app.brarotec

interface CalroNoUseCase {

    suspend fun fetchCalroNo(
        success: suspend (CalroNoInput, CalroNoMetaData) -> Unit,
        error: suspend () -> Unit,
        profileId: String
    )

    fun isReminderDue(): Boolean
}
