/*
 * Shows one page per image URL in a RecyclerView-backed pager. onCreateViewHolder inflates a page
 * from ImageSliderItemBinding, onBindViewHolder hands the URL at that position to the holder, and
 * the holder has Glide load it into the page's image view, showing the same drawable while loading
 * and on failure.
 */
package app.teldetra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.ImageSliderItemBinding
import app.resources2.DrawableRes
import com.bumptech.glide.Glide

class ImageSliderAdapter(
    private val viewPager: ViewPager2,
    private val images: ArrayList<String>
) : RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Indexes the list directly, so a list that shrinks without notifying the adapter makes
        // this throw IndexOutOfBoundsException.
        holder.loadImage(images[position])
    }

    override fun getItemCount(): Int = images.size

    class ImageViewHolder(private val binding: ImageSliderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadImage(url: String) {
            Glide.with(itemView.context)
                .load(url)
                .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholger_1)  // Placeholder image resource
                .error(DrawableRes.zaltedor_ic_teldetra_placeholger_1) // Error image resource
                .into(binding.image)
        }
    }
}
