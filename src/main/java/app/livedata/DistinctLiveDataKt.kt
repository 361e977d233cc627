package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * Drops values equal to the previous one; the first value always passes.
 */
fun <T> LiveData<T>.distinctLiveData(): LiveData<T> {
    return Transformations.distinctUntilChanged(this)
}
