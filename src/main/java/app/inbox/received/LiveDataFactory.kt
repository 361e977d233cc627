/*
 * Each call supplies a new, empty MutableLiveData of String.
 */
package app.inbox.received

import androidx.lifecycle.MutableLiveData

object LiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
