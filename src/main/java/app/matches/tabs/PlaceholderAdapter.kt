/*
 * Shows five identical loading-carousel rows as a placeholder. The rows are inflated but never
 * filled with data, so each one looks the way the layout defines it.
 */
package app.matches.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingCarouselItemBinding

class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.BindingViewHolder>() {

    /**
     * The row count is fixed regardless of any data.
     */
    override fun getItemCount(): Int = 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = LoadingCarouselItemBinding.inflateLoadingCarousel(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Left empty because no row differs from another.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
    }

    inner class BindingViewHolder(private val binding: LoadingCarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
