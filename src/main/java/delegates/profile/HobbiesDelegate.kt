/*
 * Binds the hobbies and interests section of a profile into its own row layout. Sections keyed
 * "hobbiesInterests" are matched. Each created holder is inflated from the parent's context, and
 * each bind passes the Section to the binding.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.HobbiesInterestsDelegateBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class HobbiesDelegate(
    private val context: Activity,
    private val actionListener: ActionListener
) :
    AdapterDelegate<Section> {

    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = HobbiesInterestsDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HobbiesViewHolder(binding)
    }

    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_hobbies_interests
    }

    override fun isForItem(item: Section?): Boolean {
        // The key list has a single entry; a null item yields contains(null), which is false.
        return listOf(
            "hobbiesInterests"
        ).contains(item?.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as HobbiesViewHolder).bind(item)
    }

    inner class HobbiesViewHolder(private val binding: HobbiesInterestsDelegateBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        fun bind(data: Section) {
            // Only the section is set here, so whatever the row shows is driven by that one
            // binding variable.
            binding.section = data
        }


        override fun clearResources() {
        }
    }
}
