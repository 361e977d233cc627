/*
 * Renders the profile's about section as a list row whose description can be expanded and
 * collapsed. The delegate accepts two section keys, inflates one layout per holder and hands each
 * bound Section to the binding. The expand handling is wired once per holder in its init block, so
 * rebinding a recycled holder only swaps the section data.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.ListItemDelegateAboutV3Binding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class AboutSectionDelegate(
    private val context: Activity,
    private val actionListener: ActionListener
) :
    AdapterDelegate<Section> {

    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemDelegateAboutV3Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AboutViewHolder(binding)
    }

    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_about_v3
    }

    override fun isForItem(item: Section?): Boolean {
        // A null item makes this test contains(null), which is false, so only the two listed keys
        // match.
        return listOf("aboutYourselfv3", "aboutYourselfv2").contains(item?.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AboutViewHolder).bind(item)
    }

    inner class AboutViewHolder(val binding: ListItemDelegateAboutV3Binding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // The arrow angle is per-holder state that flips on every expand or collapse event:
            // the first event turns it to 270, the next back to 90.
            var rotation = 90
            binding.descriptionText.onExpanded { isExpanded ->
                rotation = if(rotation == 90) 270 else 90
                binding.arrowImage.animate()
                    .rotation(rotation.toFloat())
                    .setDuration(300)
                    .start()
                // Only expanding is reported to the listener; collapsing just restores the heading
                // text.
                if (isExpanded) {
                    this@AboutSectionDelegate.actionListener.onActionOnly(
                        "section_about_expanded"
                    )
                    binding.headingText.setText(context.getString(R.string.view_less))
                } else {
                    binding.headingText.setText(context.getString(R.string.view_more))
                }
            }
        }

        fun bind(data: Section) {
            binding.setSection(data)
        }


        override fun clearResources() {
        }
    }
}
