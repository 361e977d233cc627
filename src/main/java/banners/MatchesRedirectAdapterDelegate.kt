/*
 * Provides an abstract adapter delegate that renders MatchesRedirectMatchesData rows and hands
 * taps to a subclass. isForViewType claims rows by type, onCreateViewHolder wraps the inflated
 * binding in the inner holder, and onBindViewHolder passes the item to setData. setData stores the
 * item and registers the click listener, and onClick then calls onItemRedirectClicked.
 */
package banners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LocationBasedToMyMatchesBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData
import com.zalvara.android.utils.recyclerview.IViewHolder
import app.matches.listing.ListItem

abstract class MatchesRedirectAdapterDelegate(private var context: Context) : AdapterDelegate<List<ListItem>>() {
    private val visibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The holder is an inner class so that onClick can call the outer delegate's abstract
     * callback.
     */
    inner class MatchesRedirectViewHolder(private val binding: LocationBasedToMyMatchesBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRedirectMatchesData>, View.OnClickListener {

        // This is always set before any click, because the listener is registered only in setData.
        private lateinit var matchesRedirectionMyMatchesData: MatchesRedirectMatchesData
        // Runs on every bind, so a recycled holder overwrites the item and clicks report the row
        // currently shown.
        override fun setData(data: MatchesRedirectMatchesData) {
            matchesRedirectionMyMatchesData = data
            binding.actionButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Clicks from views whose id is not button_go_to_matches are ignored.
            if (v?.id == R.id.button_go_to_matches)
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
                // detached during an update.
                onItemRedirectClicked(adapterPosition, this.matchesRedirectionMyMatchesData, "", "")
        }

        override fun onViewAttached() {  }

        override fun onViewDetached() {  }
    }

    private val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val textLiveData: MutableLiveData<String> = MutableLiveData()

    override fun onCreateViewHolder(parent: ViewGroup) : MatchesRedirectViewHolder {
        val binding = LocationBasedToMyMatchesBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return MatchesRedirectViewHolder(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is MatchesRedirectMatchesData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts hold because isForViewType claimed this position and onCreateViewHolder
        // returns this holder type. Payloads are ignored, so a partial update rebinds the whole
        // row.
        val viewHolder = holder as MatchesRedirectViewHolder
        val item = items[position] as MatchesRedirectMatchesData
        viewHolder.setData(item)
    }

    /**
     * Subclasses decide what a redirect tap does. From the click path, evtRef and evtLoc are
     * always empty strings.
     */
    abstract fun onItemRedirectClicked(
        position: Int,
        item: ListItem,
        evtRef: String,
        evtLoc: String
    )
}
