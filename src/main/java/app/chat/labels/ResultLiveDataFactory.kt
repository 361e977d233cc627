/*
 * Each invocation yields a new, empty MutableLiveData that holds LocalityInfo values.
 */
package app.chat.labels

import androidx.lifecycle.MutableLiveData
import app.location.nearme.LocalityInfo

object ResultLiveDataFactory : () -> MutableLiveData<LocalityInfo> {
    override fun invoke(): MutableLiveData<LocalityInfo> = MutableLiveData()
}
