/*
 * Shows a fixed run of placeholder cards from the second loader layout while real content is not
 * yet available. The rows are never bound to data.
 */
package app.matches.profile2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileMiniCardLoaderBinding2

class ShimmerPlaceholderAdapter : RecyclerView.Adapter<ShimmerPlaceholderAdapter.ShimmerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        return ShimmerViewHolder(
            ProfileMiniCardLoaderBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Always four rows, because the adapter holds no list to size against.
     */
    override fun getItemCount(): Int = 4

    // Placeholder rows show static content and need no binding.
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {

    }

    /**
     * The binding is used only to supply the view holder's root view.
     */
    inner class ShimmerViewHolder(private val binding: ProfileMiniCardLoaderBinding2) : RecyclerView.ViewHolder(binding.root)
}
