/*
 * Drives a screen's own Lifecycle by hand: resume(), stop() and destroy() send events to a private
 * LifecycleRegistry, and asFlow() hands out a coroutine scope bound to it.
 */
package screen.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope

class ScreenLifecycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply {
        // Moves straight on to the STARTED state.
        handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    val isDestroyed: Boolean
            get() = lifecycle.currentState == Lifecycle.State.DESTROYED

    override val lifecycle: Lifecycle = registry

    fun destroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun stop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun resume() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Jobs launched in this scope are cancelled once destroy() moves the lifecycle to DESTROYED.
     */
    fun asFlow(): LifecycleCoroutineScope {
        return lifecycle.coroutineScope
    }
}
