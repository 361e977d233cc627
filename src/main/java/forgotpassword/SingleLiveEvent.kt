package forgotpassword

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData class that can be used for events that are pending to be sent to the observer.
 *
 * Note that only one observer is going to be notified of changes.
 */

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Adds observer to the data.
     * Each new value is delivered only once; the pending flag is reset on delivery.
     * */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Forward the value only if it has not been delivered yet
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // Set before dispatch so the wrappers see the new value as pending when they are called.
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

}
