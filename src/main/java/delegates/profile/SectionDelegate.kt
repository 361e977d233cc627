/*
 * Lets a RecyclerView adapter render Section items whose section key is one of four fixed strings,
 * inflating a simple list binding for them. Each view holder wires the action listener and item
 * callback into its binding once at creation, and each bind then sets only the per-item section,
 * title and divider flags.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.core2.ItemCallback
import app.databinding.ListItemSimpleListV3Binding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class SectionDelegate(
    private val context: Activity,
    private val actionListener: ActionListener,
    val isSelfProfile: () -> Boolean = { false },
    val iProfileTrack: ItemCallback
) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemSimpleListV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding, actionListener)
    }

    override val viewType: Int
        get() = R.layout.list_item_delegate_simple_list_v3

    // Matching is exact and case-sensitive; a Section with any other key is left to other
    // delegates.
    override fun isForViewType(item: Section): Boolean {
        return listOf(
            "basicDetailsv3",
            "educationAndCareerv3",
            "educationAndCareerPremiumv3",
            "contactDetailv3",
        ).contains(item.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as SectionDelegate.SectionViewHolder).bind(item)
    }

    inner class SectionViewHolder(
        private val binding: ListItemSimpleListV3Binding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {
        }

        /**
         * These are set once per holder, so a recycled holder keeps them and bind only changes
         * per-item fields.
         */
        init {
            binding.options = listener
            binding.viewData = iProfileTrack
        }

        fun bind(data: Section) {
            binding.section = data
            // Only the contact details section shows its title
            binding.showTitle = data.section == "contactDetailv3"
            // isSelfProfile is called on every bind, so the divider follows its current value
            // rather than one captured at construction.
            binding.showDivider = isSelfProfile.invoke()
        }

    }

}
