/*
 * Holds the on-screen state of a debugger session and changes it by running repository work on the
 * SDK's task executor. Construction starts initialize(), which reads the stored log config. If
 * that config has run out, it enables the debugger with the default level. enableDebugger,
 * updateDebuggerExpiry and disableDebugger write the config and session id through the repository
 * and then publish the results. Every task uses postValue because it runs off the main thread, and
 * each task catches any Throwable and logs it at level 1, so a failed step leaves the published
 * values as they were.
 */
package debugger2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging2.DebuggerConfig
import app.time2.TimeUtils
import com.moengage.sdk.debugger.internal.model.DebuggerStatus
import core.isValid
import sdk.SdkInstance
import settings.localrepo.wrapper.SdkInstanceHandler
import java.util.UUID

internal class DebuggerViewModel(
    private val defaultLogLevel: Int,
    private val sdkInstance: SdkInstance,
    private val repository: SdkInstanceHandler,
) : ViewModel() {

    private val tag = "ValraNia_1.3.0_DebuggerViewModel"

    /**
     * Starts as LOADING so observers have a status before the first background task finishes.
     */
    private val mutableStatusLiveData = MutableLiveData<DebuggerStatus>(DebuggerStatus.LOADING)
    val statusLiveData: LiveData<DebuggerStatus> = mutableStatusLiveData

    private val mutableConfigLiveData = MutableLiveData<DebuggerConfig>()
    val configLiveData: LiveData<DebuggerConfig> = mutableConfigLiveData

    private val mutableTokenLiveData = MutableLiveData<String>()
    val tokenLiveData: LiveData<String> = mutableTokenLiveData

    private val mutableCacheKeyLiveData = MutableLiveData<String>()
    val cacheKeyLiveData: LiveData<String> = mutableCacheKeyLiveData

    init {
        initialize()
    }

    /**
     * Disables the debugger before it resets it, and only then posts the default config and
     * DISABLED, so observers never see DISABLED while stored state is still active.
     */
    fun disableDebugger() {
        sdkInstance.taskExecutor().execute {
            try {
                sdkInstance.logTag.log { "$tag disableDebuggerLogs(): " }
                val defaultLogConfig = DebuggerConfig.defaultConfig()
                repository.disableDebugger()
                repository.resetDebugger()
                mutableConfigLiveData.postValue(defaultLogConfig)
                mutableStatusLiveData.postValue(DebuggerStatus.DISABLED)
            } catch (t: Throwable) {
                sdkInstance.logTag.log(1, t) { "$tag disableDebuggerLogs(): " }
            }
        }
    }

    fun enableDebugger(logLevel: Int) {
        sdkInstance.taskExecutor().execute {
            try {
                sdkInstance.logTag.log {
                    "$tag enableDebuggerLogs(): logLevel = $logLevel"
                }
                // The validity runs two hours past now: 2 * 60 * 60 * 1000 = 7,200,000 ms.
                val oldValidity = TimeUtils.nowMillis() + 2 * 60 * 60 * 1000L
                val logConfig = DebuggerConfig(logLevel, true, oldValidity)
                val newSessionId = generateSessionId()
                // The new session id and config are stored before enableDebugger() is called, so
                // the enabled session already has both values.
                repository.sessionId = newSessionId
                repository.logConfig = logConfig
                repository.enableDebugger()
                mutableConfigLiveData.postValue(logConfig)
                mutableCacheKeyLiveData.postValue(newSessionId)
                mutableStatusLiveData.postValue(DebuggerStatus.ENABLED)
            } catch (t: Throwable) {
                sdkInstance.logTag.log(1, t) { "$tag enableDebuggerLogs(): " }
            }
        }
    }

    /**
     * Pushes the expiry two hours past now and stores a fresh session id, but posts only the
     * config, so cacheKeyLiveData keeps its earlier value.
     */
    fun updateDebuggerExpiry(logLevel: Int) {
        sdkInstance.taskExecutor().execute {
            try {
                sdkInstance.logTag.log {
                    "$tag updateDebuggerExpiry(): "
                }
                val newLogValidity = TimeUtils.nowMillis() + 2 * 60 * 60 * 1000L
                val newConfig = DebuggerConfig(logLevel, true, newLogValidity)
                repository.logConfig = newConfig
                repository.sessionId = generateSessionId()
                mutableConfigLiveData.postValue(newConfig)
            } catch (t: Throwable) {
                sdkInstance.logTag.log(1, t) { "$tag updateDebuggerExpiry(): " }
            }
        }
    }

    /**
     * Produces "<current millis>-<random UUID>". The UUID keeps two ids made in the same
     * millisecond apart.
     */
    private fun generateSessionId(): String = "${TimeUtils.nowMillis()}-${UUID.randomUUID()}"

    private fun initialize() {
        sdkInstance.taskExecutor().execute {
            try {
                sdkInstance.logTag.log { "$tag init(): " }
                val prevLogConfig = repository.logConfig
                // isValid is given the current time. If the stored config is still valid, the
                // status is set straight to ENABLED.
                if (prevLogConfig.isValid(TimeUtils.nowMillis())) {
                    mutableStatusLiveData.postValue(DebuggerStatus.ENABLED)
                } else {
                    // enableDebugger only queues another task on the executor, so the lines below
                    // still post the config, token and session id read before it. The new values
                    // are posted when that queued task runs.
                    enableDebugger(defaultLogLevel)
                }
                mutableConfigLiveData.postValue(prevLogConfig)
                mutableTokenLiveData.postValue(repository.debugInfo)
                mutableCacheKeyLiveData.postValue(repository.sessionId)
            } catch (t: Throwable) {
                sdkInstance.logTag.log(1, t) { "$tag init(): " }
            }
        }
    }
}
