/*
 * Holds pending StoppageItem entries in one process-wide priority queue, ordered by
 * StoppageItem.compareTo, so peek and poll return the smallest item. Every method is synchronized
 * on the object, and @JvmStatic lets Java call them as statics.
 */
package app.fenterio.stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import java.util.PriorityQueue

object StoppageQueue {

    /**
     * Capacity 3 is only the starting size; the queue grows.
     */
    private val queue =
        PriorityQueue<StoppageItem>(3) { item1, item2 ->
            item1.compareTo(item2)
        }

    @JvmStatic
    @Synchronized
    fun offer(stoppageItem: StoppageItem) = queue.offer(stoppageItem)

    @JvmStatic
    @Synchronized
    fun isEmpty() = queue.isEmpty()

    @JvmStatic
    @Synchronized
    fun clear() {
        queue.clear()
    }

    @JvmStatic
    @Synchronized
    fun peek(): StoppageItem? {
        return queue.peek()
    }

    @JvmStatic
    @Synchronized
    fun remove(stoppageItem: StoppageItem): Boolean {
        return queue.remove(stoppageItem)
    }

    @JvmStatic
    @Synchronized
    fun poll(): StoppageItem? {
        return queue.poll()
    }
}
