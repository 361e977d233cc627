/*
 * Shows an ad row in the profile section list by loading an image into the row with Glide. The
 * delegate matches sections keyed "ad". On bind, the holder takes the icon of the section's first
 * data entry and starts a load whose listener hides the progress view once the request ends,
 * whether it succeeds or fails.
 */
package delegates.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.AdSectionBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import delegate.adapter.AdapterDelegate

class AdSectionDelegate(val context: Context) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AdSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdViewHolder(binding)
    }

    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_ad_section
    }

    override fun isForItem(item: Section?): Boolean {
        // A null item compares "ad" with null and gives false.
        return "ad" == item?.section
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is skipped here instead of failing on a cast.
        if (viewHolder is AdViewHolder) {
            viewHolder.bind(item)
        }
    }

    inner class AdViewHolder(val binding: AdSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: Section){
            // A null data list, an empty list or a null icon all fall through to an empty string,
            // so Glide is never handed a null model from here.
            val icon = section?.data?.firstOrNull()?.icon?: ""
            Glide.with(context)
                .load(icon)
                .placeholder(R.drawable.background_ad_loader)
                .error(R.drawable.background_ad_loader)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The progress view is hidden here on success, and in onLoadFailed on
                        // failure.
                        binding.loadingProgress.visibility = View.GONE
                        // Returning false in both callbacks lets Glide go on to set the loaded or
                        // error drawable into adImage itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.loadingProgress.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.adImage)
        }
    }
}
