/*
 * Builds a RecyclerView adapter for gallery folders that diffs list updates asynchronously and
 * renders every item with the single delegate from PhotoAlbumDelegates.
 */
package photoalbum.adapter

import androidx.recyclerview.widget.DiffUtil
import app.gallery.model.GalleryFolder
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

object PhotoAlbumAdapterFactory {
    fun createAdapter(requestManager: RequestManager, itemClickListener: ItemClickListener<GalleryFolder>): AsyncListDifferDelegationAdapter<GalleryFolder> {

        val diffItemCallback = object : DiffUtil.ItemCallback<GalleryFolder>() {
            override fun areContentsTheSame(oldItem: GalleryFolder, newItem: GalleryFolder): Boolean {
                // Rows whose old and new items are not equal are rebound.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GalleryFolder, newItem: GalleryFolder): Boolean {
                // A row is identified by its folder ID, so a folder whose other data changed keeps
                // its row and is updated in place rather than removed and reinserted.
                return oldItem.folder.folderId == newItem.folder.folderId
            }
        }

        val delegatesManager = AdapterDelegatesManager<List<GalleryFolder>>()
        delegatesManager.addDelegate(PhotoAlbumDelegates.createPhotoDelegate(requestManager, itemClickListener))

        return AsyncListDifferDelegationAdapter(diffItemCallback, delegatesManager)
    }
}
