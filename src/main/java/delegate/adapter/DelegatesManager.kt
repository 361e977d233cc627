/*
 * Routes adapter calls to the registered delegates. A view type is chosen by asking each delegate
 * whether it accepts the item, while creating and binding look for the delegate whose view type
 * equals the requested one. If none matches, the optional fallback is used after that. Delegates
 * are kept in a HashSet, so duplicates collapse and iteration follows hashing rather than
 * registration order.
 */
package delegate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DelegatesManager<T> {
    private var delegates: MutableSet<AdapterDelegate<T>> = HashSet()
    private var fallbackDelegate: AdapterDelegate<T>? = null

    fun addDelegates(adapterDelegateList: List<AdapterDelegate<T>>) {
        delegates.addAll(adapterDelegateList)
    }


    fun setFallbackDelegate(adapterFallbackDelegate: AdapterDelegate<T>?) {
        fallbackDelegate = adapterFallbackDelegate
    }


    @Throws(Exception::class)
    fun getItemViewType(items: SortedList<T>, position: Int): Int {
        for (delegate in delegates) {
            // The first delegate whose isForItem accepts items.get(position) decides the view type.
            if (delegate.isForItem(items.get(position))) return delegate.getItemViewType()
        }
        fallbackDelegate?.let { return it.getItemViewType() }
        // Reached only when no delegate accepts the item and no fallback is set.
        throw Exception("No ViewType Defined" + items.get(position).toString())
    }

    fun onBindViewHolder(
        items: SortedList<T>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Binding errors are printed and recorded in Crashlytics rather than thrown, so a failing
        // row stays unbound instead of crashing the list.
        try {
            val viewType: Int = viewHolder.itemViewType
            for (delegate: AdapterDelegate<T> in delegates) {
                // If two delegates report the same view type, whichever the set yields first binds
                // the holder.
                if (viewType == delegate.getItemViewType()) {
                    delegate.onBindViewHolder(items.get(position), viewHolder)
                    return
                }

            }
            // Without a fallback, a holder whose type matches no delegate is left unbound.
            fallbackDelegate?.onBindViewHolder(items.get(position), viewHolder)
        } catch (exp: Exception) {
            exp.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exp)
        }
    }

    @Throws(Exception::class)
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        for (delegate: AdapterDelegate<T> in delegates) {
            if (viewType == delegate.getItemViewType()) {
                return delegate.onCreateViewHolder(parent)
            }
        }
        fallbackDelegate?.let { return it.onCreateViewHolder(parent) }
        throw Exception("No ViewType Matches any delegate")
    }
}
