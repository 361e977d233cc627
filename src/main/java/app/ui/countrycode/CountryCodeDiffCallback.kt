/*
 * DiffUtil callback where identity and content both use equals, so an item whose fields change is
 * treated as a removal plus an insertion rather than an update.
 */
package app.ui.countrycode

import androidx.recyclerview.widget.DiffUtil
import app.privacy.Selection2

object CountryCodeDiffCallback : DiffUtil.ItemCallback<Selection2>() {

    override fun areItemsTheSame(oldItem: Selection2, newItem: Selection2): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Selection2, newItem: Selection2): Boolean {
        return oldItem == newItem
    }
}
