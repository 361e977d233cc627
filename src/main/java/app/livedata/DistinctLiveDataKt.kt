/*
 * Wraps the lifecycle distinctUntilChanged extension under a separate name.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

fun <T> LiveData<T>.distinctLiveData(): LiveData<T> {
    return distinctUntilChanged()
}
