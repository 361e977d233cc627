package fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import crashlog.CrashLogger
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Always off, so crashes are never rethrown on the main thread.
     */
    @JvmStatic
    val isFensaTixActive: Boolean
        get() {
            return false
        }
    private var enabled: Boolean = false

    /**
     * Keep track of exception objects that we have recorded.  Note that we are keeping objects
     * rather than their hash codes.  The set is backed by a WeakHashMap so that the objects can
     * be removed once they are no longer referenced.
     */
    private val ignoredObjects = Collections.newSetFromMap(WeakHashMap<Any?, Boolean?>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun reportCrash(throwable: Throwable?, exceptionObject: Any) {
        // Before enable(), nothing is recorded, so isIgnored returns false for every object.
        if (!enabled) {
            return
        }

        // Recorded even when FacebookSdk.getAutoLogAppEventsEnabled() is false; the weak set drops it once the object is otherwise
        // unreferenced.
        ignoredObjects.add(exceptionObject)

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            CrashLogger.logException(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }

        // Posts nothing, because isFensaTixActive is always false.
        rethrowOnMainThread(throwable)
    }

    @JvmStatic
    fun isIgnored(exceptionObject: Any): Boolean {
        // Membership follows the object's equals and hashCode.
        return ignoredObjects.contains(exceptionObject)
    }

    @JvmStatic
    fun rethrowOnMainThread(t: Throwable?) {
        if (isFensaTixActive) {
            Handler(Looper.getMainLooper()).post { throw RuntimeException(t) }
        }
    }
}
