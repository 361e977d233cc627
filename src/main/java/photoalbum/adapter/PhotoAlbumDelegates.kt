/*
 * Creates the adapter delegate for gallery folder rows, wiring view-binding inflation and
 * per-holder binding through ItemBinder.
 */
package photoalbum.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.gallery.model.GalleryFolder
import app.ui.binding2.GalleryFolderBinding

object PhotoAlbumDelegates {

    /**
     * Each created view holder gets its own ItemBinder that holds that holder, so bind callbacks
     * read that holder's current item.
     */
    fun createPhotoDelegate(
        requestManager: RequestManager,
        itemClickListener: ItemClickListener<GalleryFolder>
    ): AdapterDelegate<List<GalleryFolder>> {
        // Arguments, in order: binding inflater, item predicate, the LayoutInflater source, and
        // per-holder setup that binds through ItemBinder.
        return adapterDelegateViewBinding<GalleryFolder, GalleryFolder, GalleryFolderBinding>(
            ViewHolderFactory,
            { item, _, _ -> item is GalleryFolder },
            InflaterFactory
        ) { bind(ItemBinder(requestManager, this, itemClickListener)) }
    }

    object ViewHolderFactory : (LayoutInflater, ViewGroup) -> GalleryFolderBinding {
        /**
         * attachToParent is false because RecyclerView attaches item views itself; attaching them
         * here would make it throw.
         */
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): GalleryFolderBinding {
            return GalleryFolderBinding.inflate(layoutInflater, parent, false)
        }
    }

    object InflaterFactory : (ViewGroup) -> LayoutInflater {
        /**
         * Uses the parent's context so the row inflates with the parent's theme.
         */
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }
}
