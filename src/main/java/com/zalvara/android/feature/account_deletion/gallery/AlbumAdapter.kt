/*
 * Shows gallery albums in a RecyclerView, building each row in code as a square cover image above
 * a label. Binding loads the cover from the album's path with Glide, sets the name and sends a tap
 * to the listener with that album.
 */
package com.zalvara.android.feature.account_deletion.gallery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvara.android.data.parcelable_object.GalleryAlbum

/**
 * The gallery's albums (in no file: written from LocalGalleryActivity), each its cover photo over its name, as
 * photogallery.PhotoAdapter draws its photos; a tap goes to [listener].
 */
class AlbumAdapter(
    private val albums: List<GalleryAlbum>,
    private val context: Context,
    private val listener: AlbumClickListener
) : RecyclerView.Adapter<AlbumAdapter.AlbumHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder {
        // Half the screen width in pixels, used for both sides: a 1080-pixel-wide screen gives 540
        // x 540 covers.
        val side = parent.resources.displayMetrics.widthPixels / 2
        val cover = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(side, side)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val item = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(cover)
            addView(TextView(context))
        }
        return AlbumHolder(item)
    }

    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
        val album = albums[position]
        // Views are found by child position, so the image must stay child 0 and the label child 1,
        // as built in onCreateViewHolder.
        val item = holder.itemView as LinearLayout
        Glide.with(context).load(album.path).into(item.getChildAt(0) as ImageView)
        (item.getChildAt(1) as TextView).text = album.albumName
        // Set on every bind because a holder is reused for other positions.
        item.setOnClickListener { listener.onAlbumClick(album) }
    }

    override fun getItemCount() = albums.size

    class AlbumHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)
}
