/*
 * Renders an expandable message section for the "imageTextv3" and "imageTextv2" keys, inside one
 * of two frames depending on whether the Section is gamified. The holder wires the expand toggle
 * once in init. Each toggle rotates the state icon, swaps the view more or view less label and, on
 * expand, reports an action. bind maps each data entry's icon name to a drawable id, binds the
 * Section, picks the frame and sets the send button to start an "upgrade" option action with the
 * footer's action data.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.SectionMessageStateBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class SectionMessageStateDelegate(
    val activity: Activity,
    val actionListener: ActionListener
) : AdapterDelegate<Section> {

    companion object {
        /**
         * Only "letter" maps to a drawable. null or any other name gives 0, which is not a valid
         * resource id.
         */
        fun getIconResource(iconName: String?): Int {
            return when (iconName) {
                "letter" -> R.drawable.app_email
                else -> 0
            }
        }
    }

    inner class SectionMessageStateViewHolder(
        val binding: SectionMessageStateBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {
        override fun clearResources() {}
        init {
            // The state icon flips between 90 and 270 degrees on every expand or collapse
            var angle = 90
            // angle is captured by this lambda, so each holder keeps its own value across rebinds.
            // It alternates on every callback whatever the expanded flag says.
            binding.expandableText.onExpanded {
                angle = if (angle == 90) 270 else 90
                binding.stateIcon.animate().rotation(angle.toFloat()).setDuration(300).start()
                // it is the expanded flag. true reports "section_about_expanded" and shows view
                // less, while false shows view more and reports nothing.
                if (it) {
                    actionListener.onActionOnly("section_about_expanded")
                    binding.timeText.text = activity.getString(R.string.view_less)
                } else binding.timeText.text = activity.getString(R.string.view_more)
            }
            binding.bindState(listener)
        }

        fun bind(data: Section) {
            // Writes drawable ids into the Section's entries before binding so the layout can read
            // them, and a null data list skips this step. For example, icon "letter" gets
            // R.drawable.app_email and icon null gets 0.
            data.data?.forEach { it.drawable = getIconResource(it.icon) }
            binding.bindSection(data)
            // Exactly one frame is visible: gamified shows bottomFrame, anything else shows
            // topFrame.
            binding.topFrame.visibility = if (data.isGamified) View.GONE else View.VISIBLE
            binding.bottomFrame.visibility = if (data.isGamified) View.VISIBLE else View.GONE
            // The listener is replaced on every bind so it captures the current row's footer. A
            // null footer passes null actionData.
            binding.sendButton.setOnClickListener {
                actionListener.onOptionAction(
                    "upgrade", data.footer?.actionData, null, true,
                    analyticsPurpose = itemView.context.getString(R.string.btn_upgrade_now_tracking)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SectionMessageStateViewHolder(
            SectionMessageStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            actionListener
        )
    }

    override fun getItemViewType() = R.layout.list_item_section_message_state_v3
    /**
     * Either key matches with exact, case-sensitive equality.
     */
    override fun isForItem(item: Section) =
        item.section in listOf("imageTextv3", "imageTextv2")

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as SectionMessageStateViewHolder).bind(item)
    }
}
