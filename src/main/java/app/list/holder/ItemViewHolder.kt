/*
 * Builds a loader row from the binding's root view; its bind, release and clear leave the view
 * unchanged.
 */
package app.list.holder

import app.databinding.MelbeLixItemLoaderBinding

class ItemViewHolder(private val item: MelbeLixItemLoaderBinding) : BaseViewHolder(item.root) {
    override fun bind(data: String, position: Int, size: Int) {
    }

    override fun release() {
    }

    override fun clear() {
    }
}
