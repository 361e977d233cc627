package app.network.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records an API answer that was not successful: the url, the status code and the body that came
 * back, in the crash reporter's log.
 */
class ApiFailureTracker {

    fun trackFailure(url: String, response: String, statusCode: String) {
        FirebaseCrashlytics.getInstance().log("API failure $statusCode $url: $response")
    }
}
