package app.core

import android.content.Context
import app.callbacks.InitialisationListener
import app.callbacks.PushHandler
import app.meta.AppMeta
import app.platform.PlatformInfo
import app.time2.DeviceInfo
import config2.Environment2

/**
 * Singleton registry of the shared app state and of the
 * handlers and listeners kept per app id.
 */
object AppRegistry {

    /**
     * Created once, when AppRegistry is first accessed.
     */
    val tracker: Environment2 =
        Environment2.defaultInstance()

    /**
     * Keyed by app id; getHandler returns null for an id with no entry.
     */
    private val handlers =
        LinkedHashMap<String, PushHandler>()

    private val configs =
        LinkedHashMap<String, InitialisationListener>()

    /**
     * Stays null until the first spreadOrCreateInstance call, then holds the loaded instance.
     */
    @Volatile
    private var sdk: AppMeta? = null

    var repository: PlatformInfo? = null

    var appKey: String? = null

    fun spreadOrCreateInstance(context: Context): AppMeta {
        // Only the loading itself is locked; a cached instance is returned directly.
        return sdk ?: synchronized(AppRegistry::class.java) {
            sdk ?: DeviceInfo
                .loadAppMeta(context)
                .also { sdk = it }
        }
    }

    fun getHandler(appId: String): PushHandler? =
        handlers[appId]

    fun getConfig(appId: String): InitialisationListener? =
        configs[appId]

    /**
     * Loads on the first call and caches the result; later calls return the cached value.
     */
    fun loadRepository(
        context: Context
    ): PlatformInfo {
        return repository ?: DeviceInfo
            .loadPlatformInfo(context)
            .also { repository = it }
    }
}
