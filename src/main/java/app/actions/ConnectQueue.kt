/*
 * Contract for a connect queue: observers read the queued profile ids, and callers add or remove
 * entries; as data class instances, entries are equal when both profileId and metaKey match.
 */
package app.actions

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.relationship.MetaKey

interface ConnectQueue {
    val queue: LiveData<List<String>>
    fun updateQueue(data: ConnectDataHolder, addToQueue: Boolean)
    data class ConnectDataHolder(val profileId: String, val metaKey: MetaKey)
}
