/*
 * Turns the screen off while something is close to the phone during an audio or video call
 * session. startMonitoring combines filtered session state with the sound output state. On each
 * SessionStarted combination, it registers this object for proximity events when output is the
 * earpiece and a sensor exists, and otherwise unregisters and drops the wake lock. onSensorChanged
 * then holds a proximity wake lock while something is near and releases it when the reading is
 * clear. The same cleanup runs when the collecting coroutine finishes or is cancelled.
 */
package app.call.session

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventCallback
import android.hardware.SensorManager
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.utils.lazyNone
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CallSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ProximitySensorListener(
    private val applicationContext: Context,
    private val sessionStateHolder: DefaultCommunicationSessionStateHolder,
    private val initParams: SessionParams.Initialize
) : SensorEventCallback() {
    private val sensorManager: SensorManager? = ContextCompat.getSystemService(applicationContext, SensorManager::class.java)
    private val powerManager: PowerManager? = ContextCompat.getSystemService(applicationContext, PowerManager::class.java)
    /**
     * Null when the power service is missing; every use goes through safe calls, so the wake lock
     * steps are then skipped.
     */
    private val wakeLock: PowerManager.WakeLock? =
        powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "astrostar:sessionWakeLock")

    /**
     * Looked up on first access only, and null on devices without a proximity sensor.
     */
    private val proximitySensor: Sensor? by lazyNone {
        sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }
    /**
     * Can run more than once, because release is called only while the lock is held, which avoids
     * the exception that release throws on an unheld lock.
     */
    private fun releaseResources() {
        sensorManager?.unregisterListener(this)
        wakeLock?.let { wakeLock ->
            if (wakeLock.isHeld)
                wakeLock.release()
        }
    }
    fun startMonitoring(scope: CoroutineScope) {
        scope.launch {
            try {
                combine(
                    SessionStateFlow(sessionStateHolder.sessionStateFlow()),
                    sessionStateHolder.outputState
                ) { state, soundOutput ->
                    when (state) {
                        is CommunicationSessionStateHolder.SessionState.SessionStarted -> {
                            // The lambda runs again on each emission from either flow, so moving
                            // output away from the earpiece mid-call unregisters the listener and
                            // releases the lock.
                            val proximitySensor = getProximitySensor()
                            if (soundOutput.currentOutput == CallSessionStateHolder.SoundOutputState.SoundOutput.EARPIECE && proximitySensor != null) {
                                sensorManager?.registerListener(
                                    this@ProximitySensorListener,
                                    proximitySensor,
                                    SensorManager.SENSOR_DELAY_UI
                                )
                            } else {
                                releaseResources()
                            }
                        }

                        else -> {}
                    }
                }.collect()
            }
            finally {
                // Also runs when the scope is cancelled, so leaving the scope frees the sensor
                // listener and the lock.
                releaseResources()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        //keep blank
    }
    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the proximity distance; any reading below maximumRange counts as near, and
        // any reading at or above it counts as far.
        val value = event.values[0]
        val proximitySensor = getProximitySensor()
        proximitySensor?.let { proximitySensor ->
            if (value < proximitySensor.maximumRange) {
                """
            Proximity event: $value. Wakelock status: ${wakeLock?.isHeld ?: false}
                    """.trimIndent()
                wakeLock?.let {
                    // Timeout in milliseconds from the two second-based durations
                    if (it.isHeld.not())
                        // For example, a 600 s session plus a 120 s extension gives 720000 ms, so
                        // the lock times out after that total even if no far reading arrives.
                        it.acquire(((initParams.sessionDurationInSeconds + initParams.extensionDurationInSeconds) * 1000).toLong())
                }
            } else {
                """
            Proximity event: $value. Wakelock status: ${wakeLock?.isHeld ?: false}
                    """.trimIndent()
                wakeLock?.let {
                    if (it.isHeld)
                        it.release()
                }
            }
        }
    }
    @JvmName("findProximitySensor")
    private fun getProximitySensor() = proximitySensor

    /**
     * Passes on only SessionStarted and SessionEnded, and only when the mode is audio or video
     * call. For other modes it emits nothing, so combine never runs its lambda and no sensor is
     * registered.
     */
    private inner class SessionStateFlow(private val flow: Flow<SessionState>) :
        Flow<SessionState> {
        override suspend fun collect(collector: FlowCollector<SessionState>) {
            flow.collect {
                if((it is SessionState.SessionStarted || it is SessionState.SessionEnded) && (initParams.mode == Mode.AUDIO_CALL || initParams.mode == Mode.VIDEO_CALL))
                {
                    collector.emit(it)
                }
            }
        }
    }

    companion object
}
