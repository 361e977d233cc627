/*
 * Tells DiffUtil that two addons are the same entry when their code matches, and unchanged only
 * when the whole objects are equal.
 */
package addon.ui

import androidx.recyclerview.widget.DiffUtil
import app.payment.model.AddonData2

class AddonDiffCallback : DiffUtil.ItemCallback<AddonData2>() {
    override fun areItemsTheSame(oldItem: AddonData2, newItem: AddonData2): Boolean = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: AddonData2, newItem: AddonData2): Boolean = oldItem == newItem
}
