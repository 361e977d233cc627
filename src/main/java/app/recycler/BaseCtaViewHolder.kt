package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvitix.helpers.coroutines.recyclerview.ItemUnBindCancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Base ViewHolder that binds each item inside a coroutine launched in the given coroutine scope.
 *
 * The [boundJob] started by [bindItemCoroutine] stays active until it is cancelled
 * with an [ItemUnBindCancellationException] from [l0].
 * */
abstract class BaseCtaViewHolder<T>(
    itemView: View,
    private val coroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(itemView) {

    /**
     * bindItemCoroutine cancels the previous job before overwriting this, so l0 cancels only
     * the most recently bound one.
     */
    private var boundJob: Job? = null

    /**
     *
     * Debugging tag for logging and debugging purposes
     *
     * */
    protected val debugTag: String
        get() = "${this::class.simpleName} Cta debugging"

    /**
     * Final so subclasses cannot skip the cancellation; does nothing if no item was bound yet.
     * [CtaDelegateAdapter] calls it when the holder is recycled, that is unbound.
     */
    internal fun l0() {
        // Debug message; not logged
        debugTag
        "viewholder: $this onUnBind called, cancelling coroutines"

        boundJob?.cancel(ItemUnBindCancellationException(boundJob!!, this))
    }

    abstract fun CoroutineScope.bindItem(item: T)

    fun bindItemCoroutine(item: T) {
        l0()

        // The item's toString names the coroutine, so each bind can be identified in debugging.
        val coroutineName = CoroutineName(item.toString())

        // Runs on the main dispatcher so bindItem can update views directly.
        val job = coroutineScope.launch(Dispatchers.Main + coroutineName) {
            // Debug message; not logged
            debugTag
            "viewHolder ${this@BaseCtaViewHolder} binded to item coroutine named ${coroutineContext[CoroutineName]} " +
                "starting for item: $item attached to viewholder"

            // bindItem runs with this coroutine as receiver, so work it launches is cancelled with
            // the job on unbind. After it returns, the coroutine suspends until cancelled so that
            // work stays bound.
            bindItem(item = item)

            // Suspend indefinitely - coroutine continues running
            awaitCancellation()
        }

        // Runs on any completion, including the ItemUnBindCancellationException from l0.
        job.invokeOnCompletion { e ->
            // Debug message; not logged
            debugTag
            "binded viewHolder $this to item coroutine cancelled " +
                "named $coroutineName for item: $item with exception $e"
        }

        boundJob = job
    }

    /**
     * Optional override for binding payload updates of the item
     * */
    open fun onPayloadBind(item: T, payload: List<Any>) {
        // no op
    }

    /**
     * Optional override for when the item is attached to the recyclerview
     * */
    open fun onItemAttached() {
        // Debug message; not logged
        debugTag
        "viewholder: $this onAttachedToRecyclerview called!"
    }

    /**
     * Optional override for when the item is detached from the recyclerview
     * */
    open fun onItemDetached() {
        // Debug message; not logged
        debugTag
        "viewholder: $this onDetachedFromRecyclerview called!"
    }

    /**
     * Returned when the view holder failed to be recycled; return true to allow it to be recycled anyway
     * */
    open fun allowRecycleOnFailure(): Boolean = false

    /**
     * Optional override for when the view holder is recycled
     * */
    open fun onItemRecycled() {
        // Debug message; not logged
        debugTag
        "viewholder: $this onViewRecycled called!"
    }
}
