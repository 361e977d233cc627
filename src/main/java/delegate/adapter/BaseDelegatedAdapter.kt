/*
 * A RecyclerView adapter that passes every view-type, create and bind call to a DelegatesManager,
 * which is filled from the constructor's delegate list and fallback. Subclasses supply the items
 * as a SortedList, which is read at the requested position on each call.
 */
package delegate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

abstract class BaseDelegatedAdapter<T>(
    context: Context,
    delegateList: List<AdapterDelegate<T>>,
    fallBackDelegate: AdapterDelegate<T>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val context: Context = context
    private var delegatesManager = DelegatesManager<T>()
    private val tag = "BaseDelegatedAdapter"

    abstract fun getItems(): SortedList<T>

    /**
     * Delegates are registered once, at construction, and this class does not change them
     * afterwards.
     */
    init {
        delegatesManager.addDelegates(delegateList)
        delegatesManager.setFallbackDelegate(fallBackDelegate)
    }

    override fun getItemViewType(position: Int): Int {

        // If no delegate or fallback accepts the item, the error is printed and the base adapter's
        // default view type of 0 is returned instead of crashing.
        return try {
            delegatesManager.getItemViewType(getItems(), position)
        } catch (exp: Exception) {
            exp.printStackTrace()
            super.getItemViewType(position)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(getItems(), position, holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return try {
            delegatesManager.onCreateViewHolder(parent, viewType)
        } catch (exception: Exception) {
            // Wraps the failure in a message that includes the view type, so the stack trace shows
            // which type had no matching delegate.
            throw Exception("onCreateViewHolder: ForViewType $viewType", exception)
        }
    }
}
