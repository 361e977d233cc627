/*
 * Obtains the platform audio service from the application context at construction and keeps it
 * with a coroutine scope supplied by the caller.
 */
package app.call.session

import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

class AudioRouteManager(
    private val applicationContext: Context,
    private val applicationCoroutineScope: CoroutineScope
) {
    /**
     * Construction fails with IllegalArgumentException when the context yields no AudioManager.
     */
    private val audioManager =
        ContextCompat.getSystemService(applicationContext, AudioManager::class.java)
            ?: throw IllegalArgumentException("Required value was null.")

}
