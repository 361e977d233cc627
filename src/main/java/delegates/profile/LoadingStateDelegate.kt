/*
 * Shows a loading placeholder row for sections keyed "loadingStatev3" and decides at bind time
 * whether the row takes up any space. The row gets normal size only when the section's
 * "sectionSize" property is below threshold; otherwise its layout params shrink it to zero. The
 * holder has no bind method, so the delegate edits the holder's public binding directly.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingStateSectionBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class LoadingStateDelegate(
    private val context: Activity
) : AdapterDelegate<Section> {

    /**
     * Exclusive upper bound on sectionSize for the loading row to be visible.
     */
    private val threshold = 5

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LoadingStateSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LoadingStateViewHolder(binding)
    }


    override fun getItemViewType(): Int {
        return R.layout.list_item_section_loading_state_v3
    }

    override fun isForItem(item: Section?): Boolean {
        return item?.section == "loadingStatev3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // A missing properties map or "sectionSize" entry gives null, and the row is then
        // collapsed.
        val sectionSize = item.properties?.get("sectionSize")?.toInt()
        // For example, a sectionSize of 3 is below 5 and shows the row, while 5 or 8 collapses it.
        if (sectionSize != null && sectionSize < threshold) {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            (viewHolder as LoadingStateViewHolder).binding.container.layoutParams = layoutParams
        } else {
            // Both branches assign params, so a recycled holder that was collapsed for one item is
            // restored for another.
            val layoutParams = LinearLayout.LayoutParams(0, 0)
            (viewHolder as LoadingStateViewHolder).binding.container.layoutParams = layoutParams
        }
    }

    inner class LoadingStateViewHolder(val binding: LoadingStateSectionBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {


        override fun clearResources() {
        }
    }
}
