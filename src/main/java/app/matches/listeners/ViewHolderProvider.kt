/*
 * Returns a RecyclerView ViewHolder that may be null, so callers must check it.
 */
package app.matches.listeners

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider {
    fun getViewHolder(): RecyclerView.ViewHolder?
}
