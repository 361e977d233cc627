/*
 * Drives a real RecyclerView under Robolectric, with a ListDelegationAdapter holding one delegate,
 * to check how BaseCtaViewHolder ties a coroutine Job to each bind. NameHolder writes the item
 * into its TextView and keeps the Job its bindItem ran under. One test empties the list so the
 * holder is recycled; the other rebinds the same holder to a new item. Both then check that the
 * earlier Job was cancelled. Each test owns a MainScope and cancels it at the end.
 */
package app.recycler

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitix.helpers.coroutines.recyclerview.ItemUnBindCancellationException
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CtaDelegateAdapterTest {

    /**
     * The base class takes the scope that the delegate passes in.
     */
    private class NameHolder(view: View, scope: CoroutineScope) : BaseCtaViewHolder<String>(view, scope) {
        var job: Job? = null

        /**
         * bindItem runs as an extension on a CoroutineScope, so coroutineContext[Job] is the Job
         * of this bind. It is stored so the test can watch it after the holder moves on.
         */
        override fun CoroutineScope.bindItem(item: String) {
            (itemView as TextView).text = item
            job = coroutineContext[Job]
        }
    }

    private class NameDelegate(private val scope: CoroutineScope) :
        CtaDelegateAdapter<Any, String, NameHolder>(scope) {
        /**
         * Only String items are claimed, so the test lists hold nothing but names.
         */
        override fun isForViewType(items: List<Any>, position: Int) = items[position] is String

        override fun createItemViewHolder(parent: ViewGroup) = NameHolder(TextView(parent.context), scope)
    }

    /**
     * Without a layout manager a RecyclerView lays out no children, and
     * findViewHolderForAdapterPosition would return null.
     */
    private fun cardList(adapter: RecyclerView.Adapter<*>) = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    /**
     * A detached list is never measured by a window. Exact 480 by 800 specs force a measure and a
     * layout, and idling the main looper runs the work posted on MainScope's main dispatcher.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBoundCardKeepsItsJobUntilTheListRecyclesIt() {
        val scope = MainScope()
        val adapter = ListDelegationAdapter<List<Any>>(NameDelegate(scope))
        adapter.items = listOf<Any>("Priya, 27")
        val list = cardList(adapter)
        list.layOut()
        val holder = list.findViewHolderForAdapterPosition(0) as NameHolder
        assertEquals("Priya, 27", (holder.itemView as TextView).text.toString())
        val job = holder.job!!
        assertTrue(job.isActive)
        var cause: Throwable? = null
        // Records the cause the Job completes with, so the unbind's exception type can be checked.
        job.invokeOnCompletion { cause = it }

        // Emptying the items and laying out again removes the row, so its holder is recycled and
        // its Job is cancelled with ItemUnBindCancellationException.
        adapter.items = emptyList()
        adapter.notifyDataSetChanged()
        list.layOut()
        assertTrue(job.isCancelled)
        assertTrue(cause is ItemUnBindCancellationException)
        // Ends any coroutines still running in this test's scope.
        scope.cancel()
    }

    @Test
    fun aCardBoundToANewItemCancelsTheJobOfItsOldOne() {
        val scope = MainScope()
        val adapter = ListDelegationAdapter<List<Any>>(NameDelegate(scope))
        adapter.items = listOf<Any>("Priya, 27")
        // The default item animator can give a changed item a separate holder for its change
        // animation. With no animator, notifyItemChanged rebinds the same holder, and the
        // assertSame below depends on that.
        val list = cardList(adapter).apply { itemAnimator = null }
        list.layOut()
        val holder = list.findViewHolderForAdapterPosition(0) as NameHolder
        val oldJob = holder.job!!

        adapter.items = listOf<Any>("Arjun, 30")
        adapter.notifyItemChanged(0)
        list.layOut()
        assertSame(holder, list.findViewHolderForAdapterPosition(0))
        assertEquals("Arjun, 30", (holder.itemView as TextView).text.toString())
        // Rebinding cancels the old Job, and the new bind runs under a fresh, active Job.
        assertTrue(oldJob.isCancelled)
        assertTrue(holder.job!!.isActive)
        scope.cancel()
    }
}
