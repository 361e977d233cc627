/*
 * Fills the hidden-profile header with fixed text followed by a blue, non-underlined clickable
 * span that calls the item's unHideAction. The span holds bold text and an arrow image span, and
 * setting LinkMovementMethod lets the TextView deliver taps to the span.
 */
package app.bulk.profile

import android.graphics.drawable.InsetDrawable
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.calllog.items.UnHideMemberItem
import app.databinding.CallLogUnhideHeaderBinding
import app.text.spans.SpannableBuilder
import com.gujaratishaadi.android.R

internal class HiddenProfileViewHolder(private val binding: CallLogUnhideHeaderBinding) :
    BaseItemViewHolder<UnHideMemberItem>(binding.root) {
    override fun onAttach() {}

    override fun bind(data: UnHideMemberItem, position: Int, size: Int) {
        // The zero inset wraps the arrow without padding, and the !! throws if the resource yields
        // no drawable.
        val insetDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_forward_arrow_upgrade_smallest)!!.let {
                InsetDrawable(it, 0)
            }

        binding.headerText.text = SpannableBuilder().apply {
            appendText("Your Profile is hidden. To connect with your Matches, ")
            clickable(onClick = { data.unHideAction.invoke() }, styleLink = {
                isUnderlineText = false
                color = ContextCompat.getColor(itemView.context, R.color.blue_4)
            }) {
                bold { appendText("Unhide now ") }
                centeredImageSpan(insetDrawable, -4) { appendText("Unhide") }
            }
        }.build()
        binding.headerText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDetach() {}
}
