/*
 * Shows a list of photos followed by one "add" tile, and leaves the add and photo click handling
 * to subclasses through onAddClick and onPhotoClick. The add tile is an ordinary entry in
 * photoList, marked by its name and kept last by updatePhotos. getItemViewType reads that name to
 * choose the view type, and onCreateViewHolder and onBindViewHolder follow that choice. Every
 * change to the list or to the delete flag ends with an adapter notification, so the RecyclerView
 * rebinds the rows.
 */
package photo.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Picasso

abstract class PhotoUploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

//    region ViewTypes
    private val addViewType = 1
    private val photoViewType = 2
//    endregion

//    region Initialisers
    private val addButtonKey = "add_button"
    /**
     * A single lazily created instance is reused, so removeAddButton finds and removes the same
     * object that appendAddButton added.
     */
    private val addPhotoItem: CommonPhotoUploadPojo by lazy { createAddPhotoPojo() }
//    endregion

//    region Properties
    private var deleteEnabled = false
//    endregion

//    region Photo Entries
    private val photoList : MutableList<CommonPhotoUploadPojo> by lazy { ArrayList() }
//    endregion

//    region Override Methods

    override fun getItemCount(): Int {
        return photoList.size
    }

    /**
     * Any entry whose name equals addButtonKey is drawn as the add tile, not only addPhotoItem;
     * every other entry is a photo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (photoList[position].name == addButtonKey) addViewType
                else photoViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddButtonViewHolder)
            holder.addButton.setOnClickListener { onAddClick() }
        else if (holder is PhotoViewHolder) {
            val userPhoto = photoList[position]
            val context = holder.imgPhoto.context
            Picasso.with(context).load(userPhoto.path)
                .transform(CircleCropTransformation(156))
                .into(holder.imgPhoto)

            // The listener captures the position at bind time. The bounds check covers a list that
            // has shrunk since then, and the key check keeps the add tile from being passed on.
            // The photo at that index goes to onPhotoClick.
            holder.btnDelete.setOnClickListener {
                if (position < photoList.size) {
                    val userPhotoAction = photoList[position]
                    if (userPhotoAction.name == addButtonKey) return@setOnClickListener
                    onPhotoClick(photoList[position])
                }
            }
            holder.btnDelete.visibility = if(deleteEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Any view type other than photoViewType gets the add-button layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == photoViewType) R.layout.layout_item_photo_circle else R.layout.layout_item_add_photo_button

        return if (viewType == photoViewType)
            PhotoViewHolder(LayoutInflater.from(parent.context)
                    .inflate(layout, parent, false))
        else
            AddButtonViewHolder(LayoutInflater.from(parent.context)
                    .inflate(layout, parent, false))
    }

//    endregion

//    region View Holder
    class AddButtonViewHolder(private val item: View): RecyclerView.ViewHolder(item) {
        lateinit var addButton : ImageButton

        init {
            addButton = itemView.findViewById(R.id.btnAddPhoto)
        }
    }

    class PhotoViewHolder(private val item: View): RecyclerView.ViewHolder(item) {
        lateinit var imgPhoto : ImageView
        lateinit var btnDelete : ImageButton

        init {
            btnDelete = itemView.findViewById(R.id.btnDelete)
            imgPhoto = itemView.findViewById(R.id.imgPhoto)
        }

    }
//    endregion

//  region Click Events
    abstract fun onAddClick()
    abstract fun onPhotoClick(photo: CommonPhotoUploadPojo)
//   endregion

//   region Methods

    fun updatePhotos(newPhotos : List<CommonPhotoUploadPojo>) {
        // Both branches leave the add tile last. On a non-empty list the old tile is taken out
        // first so it does not stay in the middle: with [A, add] and new [B], the result is [A, B,
        // add]. An empty list has no tile to remove.
        if (photoList.isEmpty()) {
            photoList.addAll(newPhotos)
            appendAddButton()
            notifyDataSetChanged()
        } else {
            removeAddButton()
            photoList.addAll(newPhotos)
            appendAddButton()
            notifyDataSetChanged()
        }
    }

    /**
     * Removes the add tile too, so nothing shows until updatePhotos runs again.
     */
    fun clearPhotos() {
        photoList.clear()
        notifyDataSetChanged()
    }

    fun removePhoto(commonPhotoUploadPojo: CommonPhotoUploadPojo) {
        // Found by equality. The range notification makes the later rows rebind, so their delete
        // listeners capture the shifted positions.
        val indexToRemove = photoList.indexOf(commonPhotoUploadPojo)
        photoList.removeAt(indexToRemove)
        notifyItemRemoved(indexToRemove)
        notifyItemRangeChanged(indexToRemove, photoList.size)
    }

    fun setDeleteEnabled(enabled: Boolean) {
        deleteEnabled = enabled
        notifyDataSetChanged()
    }

    private fun createAddPhotoPojo(): CommonPhotoUploadPojo {
        return CommonPhotoUploadPojo(addButtonKey, "")
    }

    private fun appendAddButton() {
        photoList.add(addPhotoItem)
    }

    private fun removeAddButton() {
        photoList.remove(addPhotoItem)
    }
//    endregion
}
