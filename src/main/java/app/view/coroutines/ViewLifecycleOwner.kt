/*
 * Gives a view a Lifecycle that moves to CREATED when attached and to DESTROYED on the first
 * detach, after which it stops listening. It never reaches STARTED or RESUMED, so work that waits
 * for those states never runs.
 */
package app.view.coroutines

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * associated lifecycle with view attach - detach event
 */
internal class ViewLifecycleOwner(private val view: View) : LifecycleOwner, View.OnAttachStateChangeListener {

    private val registry = LifecycleRegistry(this)

    init {
        // Registers at construction; a view that is already attached starts in the attached state.
        view.addOnAttachStateChangeListener(this)
        // A view that is not yet attached stays INITIALIZED until its attach callback.
        registry.currentState = if (view.isAttachedToWindow) Lifecycle.State.CREATED else Lifecycle.State.INITIALIZED
    }

    override val lifecycle: Lifecycle
        get() = registry

    override fun onViewAttachedToWindow(v: View) {
        registry.currentState = Lifecycle.State.CREATED
    }

    override fun onViewDetachedFromWindow(v: View) {
        try {
            view.removeOnAttachStateChangeListener(this)
            registry.currentState = Lifecycle.State.DESTROYED
        } catch (e: Exception) {
            // Failures during the state change are recorded rather than rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
