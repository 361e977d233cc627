package app.melsatec.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import photoalbum.adapter.ItemClickListener

/**
 * Factory to create the adapter for selectable files
 */
object MelsaTecAdapterFactory {

    /**
     * Creates an adapter for selectable files
     * 
     * @param requestManager Glide request manager for loading images
     * @param itemClickListener Callback for when a file is clicked
     * @param canSelect Function to check if a new item can be selected
     * @return Configured AsyncListDifferDelegationAdapter
     */
    fun createAdapter(
        requestManager: RequestManager,
        itemClickListener: ItemClickListener<MelsaTec>,
        canSelect: () -> Boolean
    ): AsyncListDifferDelegationAdapter<MelsaTec> {
        val diffCallback = object : DiffUtil.ItemCallback<MelsaTec>() {
            override fun areItemsTheSame(oldItem: MelsaTec, newItem: MelsaTec): Boolean {
                // A matching id means the same file, so toggling selection updates the row in
                // place instead of removing and inserting it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MelsaTec, newItem: MelsaTec): Boolean {
                // Data class equality compares all fields, so a change to selected alone rebinds
                // the row.
                return oldItem == newItem
            }
        }

        // Only one delegate is registered, so every item uses the gallery item layout.
        val delegateManager = AdapterDelegatesManager<List<MelsaTec>>().apply {
            addDelegate(
                MelsaTecDelegates.createDelegate(
                    requestManager = requestManager,
                    itemClickListener = itemClickListener,
                    canSelect = canSelect
                )
            )
        }

        return AsyncListDifferDelegationAdapter(
            diffCallback,
            delegateManager
        )
    }
}
