/*
 * Counts whole days between two epoch-second timestamps using kotlinx-datetime instants, and
 * returns -1 after reporting any exception to Crashlytics.
 */
package app.tooltip

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.datetime.Instant

object ValidityDuration {
    /**
     * Returns number of integer Days between dates
     */
    fun durationBetween(currentDate: Long, validTill: Long): Long {
        // The inputs are seconds, so multiplying by 1000 gives the milliseconds that
        // fromEpochMilliseconds expects.
        val currentDateInMillis = currentDate.times(1_000L)
        val validTillDateInMills = validTill.times(1_000L)

        try {
            val currentInstant = Instant.fromEpochMilliseconds(currentDateInMillis)
            val validTillInstant = Instant.fromEpochMilliseconds(validTillDateInMills)
            val duration = validTillInstant.minus(currentInstant)
            // Partial days are dropped, so 0 to 129600 seconds (1.5 days) gives 1, and an earlier
            // validTill gives a negative count.
            return duration.inWholeDays
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            "Exception in ${"formateDateFromstring()"}: ${e.message}"
        }
        return -1
    }
}
