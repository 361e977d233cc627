package app.bulk.profile

import android.graphics.drawable.InsetDrawable
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.calllog.items.UnHideMemberItem
import app.databinding.CallLogUnhideHeaderBinding
import com.gujaratishaadi.android.R
import unnamed.span

internal class HiddenProfileViewHolder(private val binding: CallLogUnhideHeaderBinding) :
    BaseItemViewHolder<UnHideMemberItem>(binding.root) {
    override fun onAttach() {}

    override fun bind(data: UnHideMemberItem, position: Int, size: Int) {
        // The `!!` throws if the drawable cannot be loaded. An inset of 0 wraps it without
        // padding.
        val insetDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_forward_arrow_upgrade_smallest)!!.let {
                InsetDrawable(it, 0)
            }

        binding.headerText.text = span {
            append("Your Profile is hidden. To connect with your Matches, ")
            // The click runs the item's unhide action. Underline is off and the colour is set by
            // hand, so the link looks like styled text.
            clickable(click = { data.unHideAction.invoke() }, updateDrawState = {
                it.isUnderlineText = false
                it.color = ContextCompat.getColor(itemView.context, R.color.blue_4)
            }) {
                bold { append("Unhide now ") }
                centeredImageSpan(insetDrawable, -4) { append("Unhide") }
            }
        }.build()
        // Without LinkMovementMethod, the clickable span gets no touch events.
        binding.headerText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDetach() {}
}
