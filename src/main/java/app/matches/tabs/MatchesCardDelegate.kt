package app.matches.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoaderItemBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Shows the loader layout for ProfileComparators items. Binding sets nothing, so each row displays
 * the layout exactly as inflated.
 */
open class MatchesCardDelegate : AdapterDelegate<List<ListItem>>() {

    //So decision (type of ViewHolder) is based on isForViewType()
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileComparators
    }

    //Called when no holder found in RecyclerPool
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the layout
        // params.
        val binding = LoaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemView = binding.root
        return DelegateViewHolder(itemView)
    }


    //Called every time. especially if the holder is reused from pool
    override fun onBindViewHolder(items: List<ListItem>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {

    }

    class DelegateViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
