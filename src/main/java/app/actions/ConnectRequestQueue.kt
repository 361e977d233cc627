/*
 * Batches connect requests behind a 5000 ms timer that each addition restarts. Once two or more
 * entries are queued, an addition sends the oldest immediately and the timeout sends the rest.
 * Each send sets the profile's status from the state machine, then calls the repository with a
 * result callback. LOADING removes the entry 500 ms later through the handler, while ERROR or
 * UNSUCCESSFUL resets the status to NOT_CONTACTED and reports the error. Observers see only the
 * queued profile ids.
 */
package app.actions

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.LogoutHandler
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import relationship.RelationshipRepository

class ConnectRequestQueue constructor(
    private val repository: RelationshipRepository,
    private val timer: TimerScheduler,
    private val relationshipQuery: RelationshipStateMachine,
    private val handler: Handler
) : TimeoutCallback,ConnectQueue,LogoutHandler {

    /**
     * Shared by updateQueue, processQueue, onTimeout, handleResult and logout; entries keep
     * insertion order, so index 0 is the oldest.
     */
    private val queuedItems = mutableListOf<ConnectQueue.ConnectDataHolder>()
    private val queueLiveData = MutableLiveData<List<String>>()
    override val queue: LiveData<List<String>> get() = queueLiveData
    var errorHandler:((Resource.Error)->Unit)? = null

    private fun handleResult(
        result: Resource<ActionResponse>,
        initialData: ConnectQueue.ConnectDataHolder
    ) {
        // Results for a different profile, or with null data, are ignored.
        if (initialData.profileId != result.data?.profileId) return

        when (result.status) {
            Status.ERROR, Status.UNSUCCESSFUL -> {
                repository.updateRelationshipStatus(
                    initialData.profileId,
                    RelationshipStatus.NOT_CONTACTED
                )
                // The status is reset before reporting; nothing is reported when no handler is set
                // or errorModel is null.
                result.errorModel?.let { errorHandler?.invoke(it) }
            }
            Status.LOADING->{
                // Drop the item from the queue shortly after its request has started
                handler.postDelayed({
                    queuedItems.remove(initialData)
                    publishQueue()
                }, 500L)
            }
            else -> {}
        }
    }

    private fun processQueue(itemsToBeSent: MutableList<ConnectQueue.ConnectDataHolder>) {
        // With a single entry nothing is sent yet; for example, entries [A, B] send A and leave
        // [B] for the timer.
        if (itemsToBeSent.size > 1) {
            // Takes the oldest item out of the queue, so later adds or the timer cannot send it again.
            val latestItem = listOf(itemsToBeSent.removeAt(0))
            connectAll(latestItem)
        }
        restartTimer()
    }

    private fun publishQueue() {
        queueLiveData.postValue(queuedItems.map { it.profileId })
    }

    private fun restartTimer() {
        timer.cancel()
        timer.schedule(this, 5000L)
    }

    fun connectAll(itemsToBeSent: List<ConnectQueue.ConnectDataHolder>) {
        val action = ACTIONS.CONNECT
        for (item in itemsToBeSent) {
            val newState = relationshipQuery.queryForAction(
                action = action,
                status = RelationshipStatus.NOT_CONTACTED
            )
            repository.updateRelationshipStatus(item.profileId, newState)
            repository.send(
                ACTIONS.CONNECT,
                item.profileId,
                item.metaKey,
                { result -> handleResult(result, item) }
            )
        }
    }

    override fun updateQueue(data: ConnectQueue.ConnectDataHolder, addToQueue: Boolean) {
        if (addToQueue) {
            queuedItems.add(data)
            processQueue(queuedItems)
        } else {
            queuedItems.remove(data)
        }
        publishQueue()
    }

    override fun onTimeout() {
        // Sends a copy of all remaining entries, so later removals do not disturb the loop;
        // entries stay queued until their LOADING result removes them.
        connectAll(queuedItems.toList())
    }

    override fun logout() {
        queuedItems.clear()
        // A later timeout then finds an empty list and sends nothing.
        publishQueue()
    }
}
