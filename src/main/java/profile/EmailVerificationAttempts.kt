package profile

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * The email verification wait, kept in the member's preferences: it waits until a [ResetRequest] ends it.
 */
class EmailVerificationAttempts(private val preferences: PreferenceUtil) : RequestHandler {

    override fun handle(request: AttemptRequest): AttemptOutcome = when (request) {
        CheckRequest -> if (preferences.getBooleanPreference(KEY, false)) DoneOutcome else WaitOutcome
        ResetRequest -> DoneOutcome.also { preferences.setPreference(KEY, true) }
    }

    private companion object {
        // No file names the key.
        const val KEY = "email_verification_attempted"
    }
}
