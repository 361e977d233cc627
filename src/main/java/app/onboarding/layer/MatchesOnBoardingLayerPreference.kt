/*
 * Holds the welcome-layer flag and converts it to and from JSON with Gson.
 */
package app.onboarding.layer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

data class MatchesOnBoardingLayerPreference(
    val layerWelcome: Boolean
) {
    /**
     * toString returns Gson JSON, not the usual data-class text.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Any parse exception is recorded to Crashlytics and returns null, so callers must handle
         * a missing preference.
         */
        fun fromJson3(json: String): MatchesOnBoardingLayerPreference? {
            return try {
                Gson().fromJson(json, MatchesOnBoardingLayerPreference::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
