/*
 * Binds one gallery folder row: it loads the folder image with Glide, shows the folder name, and
 * reports clicks to the listener after a 500 ms delay.
 */
package photoalbum.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.os.Handler
import android.view.View
import app.gallery.model.GalleryFolder
import app.resources4.ColorRes
import app.ui.binding2.GalleryFolderBinding
import com.bumptech.glide.RequestManager

class ItemBinder(
    private val requestManager: RequestManager,
    private val binding: AdapterDelegateViewBindingViewHolder<GalleryFolder, GalleryFolderBinding>,
    private val itemClickListener: ItemClickListener<GalleryFolder>
) : (List<*>) -> Unit {

    /**
     * Payloads are ignored, so every bind, full or partial, reloads the image and resets the text
     * and the click listener.
     */
    override fun invoke(payloads: List<*>) {

        // Loads the folder's image URI into the row, with ColorRes.pp_bg_color as the placeholder.
        requestManager
            .load(binding.item.imageUri)
            .fitCenter()
            .placeholder(ColorRes.pp_bg_color)
            .centerInside()
            .into(binding.binding.imageView)

        binding.binding.textView.text = binding.item.folder.folderName
        binding.binding.rippleView.setOnClickListener { onClick(itemClickListener, binding, it) }
    }

    companion object {

        private fun onClick(itemClickListener: ItemClickListener<GalleryFolder>, binding: AdapterDelegateViewBindingViewHolder<GalleryFolder, GalleryFolderBinding>, view: View) {
            // Handler() uses the calling thread's Looper, which here is the main thread because
            // view clicks arrive there. The callback runs 500 ms later.
            Handler().postDelayed({ notifyItemClick(itemClickListener, binding) }, 500)
        }

        private fun notifyItemClick(itemClickListener: ItemClickListener<GalleryFolder>, binding: AdapterDelegateViewBindingViewHolder<GalleryFolder, GalleryFolderBinding>) {
            // binding.item is read when the delayed task runs, so it reports the item bound to the
            // holder at that moment.
            itemClickListener.invoke(binding.item)
        }

    }
}
