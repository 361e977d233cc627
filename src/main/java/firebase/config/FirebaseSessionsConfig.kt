/*
 * Reads session settings from the app's manifest meta-data once, when the object is built, and
 * returns each as a nullable value. Null means the key is absent, which leaves the choice of
 * default to the caller.
 */
package firebase.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FirebaseSessionsConfig(context: Context) : SessionsConfig {

    /**
     * If the app declares no meta-data, an empty bundle is used instead, so every getter then
     * returns null.
     */
    private val metaData = context.packageManager.getApplicationInfo(
        context.packageName, PackageManager.GET_META_DATA
    ).metaData ?: Bundle.EMPTY

    /**
     * The containsKey check is needed because getDouble returns 0.0 for a missing key, and 0.0
     * must stay distinct from "not set".
     */
    override fun getSamplingRate() = if (metaData.containsKey("firebase_sessions_sampling_rate"))
        metaData.getDouble("firebase_sessions_sampling_rate")
    else null

    override val isEnabled: Boolean?
        get() = if (metaData.containsKey("firebase_sessions_enabled"))
            metaData.getBoolean("firebase_sessions_enabled")
        else null

    override fun getRestartTimeout(): Duration? {
        val key = "firebase_sessions_sessions_restart_timeout"
        return if (metaData.containsKey(key))
            // The stored integer is read as whole seconds; for example, 1800 becomes a 30-minute
            // Duration.
            metaData.getInt(key).toDuration(DurationUnit.SECONDS)
        else null
    }

    private companion object
}
