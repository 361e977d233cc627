/*
 * Connects BaseCtaViewHolder subclasses to an adapter-delegate list: subclasses only create the
 * holder, and this class sends RecyclerView callbacks to the holder's hooks. Recycling cancels the
 * bound item coroutine before onItemRecycled runs. Each callback requires a BaseCtaViewHolder and
 * throws IllegalArgumentException for any other holder.
 */
package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.coroutines.CoroutineScope

abstract class CtaDelegateAdapter<BaseType, T : BaseType, VH : BaseCtaViewHolder<in T>>(
    private val coroutineScope: CoroutineScope
) : AdapterDelegate<List<BaseType>>() {

    abstract fun createItemViewHolder(parent: ViewGroup): VH

    final override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        require(holder is BaseCtaViewHolder<*>)

        return holder.allowRecycleOnFailure()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        require(holder is BaseCtaViewHolder<*>)

        holder.onItemAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        require(holder is BaseCtaViewHolder<*>)

        holder.onItemDetached()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        require(holder is BaseCtaViewHolder<*>)

        holder.l0()
        holder.onItemRecycled()
    }

    final override fun onBindViewHolder(
        items: List<BaseType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as T

        val holder = holder as VH

        // An empty payload list means a full rebind, and bindItemCoroutine then cancels the
        // earlier item job. A non-empty list goes to onPayloadBind and leaves the running job as
        // it is.
        if (payloads.isEmpty()) {
            holder.bindItemCoroutine(item = item)
        } else {
            holder.onPayloadBind(item = item, payload = payloads)
        }
    }

}
