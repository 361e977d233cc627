/*
 * Each call creates a separate, empty MutableLiveData<Int> holder.
 */
package app.chat.labels

import androidx.lifecycle.MutableLiveData

object CounterLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
