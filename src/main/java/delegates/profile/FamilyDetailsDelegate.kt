/*
 * Binds the family details section of a profile into a row whose expanded state comes from stored
 * preferences. The delegate matches "familyDetailsv3". Each holder receives the listener once at
 * creation, and every bind sets both the section and the expanded flag.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.FamilyDetailsItemBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate
import preferences.FamilyDetailsPreferences

class FamilyDetailsDelegate(
    private val context: Activity,
    private val actionListener: ActionListener,
    val familyDetailsPreferences: FamilyDetailsPreferences
) : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            FamilyDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyDetailsViewHolder(binding, actionListener)
    }

    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_family_details_v3
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "familyDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as FamilyDetailsViewHolder).bind(item)
    }

    /**
     * The holder is inner so that bind can read the delegate's familyDetailsPreferences.
     */
    inner class FamilyDetailsViewHolder(
        private val binding: FamilyDetailsItemBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            binding.listener = listener
        }

        fun bind(data: Section) {
            binding.section = data
            // The flag is looked up again on each bind from the section's isGamified value, so a
            // recycled holder takes the state for its new section instead of keeping the old one.
            binding.isExpanded = familyDetailsPreferences.expandedFor(data.isGamified)
        }

        override fun clearResources() {

        }

    }
}
