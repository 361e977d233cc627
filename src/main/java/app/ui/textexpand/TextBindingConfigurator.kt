package app.ui.textexpand

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import app.databinding.WaitingVideoInfoBinding

/**
 * Binds a [WaitingItem.WaitingVideoInfo]. The item is read from [AdapterDelegateViewBindingViewHolder.item],
 * the payload list passed to onBind is not used.
 */
internal object TextBindingConfigurator :
    Function1<AdapterDelegateViewBindingViewHolder<WaitingItem.WaitingVideoInfo, WaitingVideoInfoBinding>, Unit> {
    override fun invoke(
        adapterDelegateBinding:
        AdapterDelegateViewBindingViewHolder<WaitingItem.WaitingVideoInfo, WaitingVideoInfoBinding>
    ) {
        // #onBind is called each time the ViewHolder is bound.
        adapterDelegateBinding.bind { _ ->
            with(adapterDelegateBinding.binding) {
                footerText.text = adapterDelegateBinding.item.title
                titleText.text = adapterDelegateBinding.item.description
                // These are reset on every bind because a recycled view may have been expanded to
                // MAX_VALUE lines for an earlier item.
                titleText.maxLines = 2
                titleText.ellipsize = TextUtils.TruncateAt.END

                // runs after the text has been laid out, so its lines can be inspected
                titleText.post {
                    updateMoreVisibility(this, adapterDelegateBinding)
                }

                // The listener expands whichever row this binding currently shows. The flag is
                // reset by maxLines on the next bind.
                more.setOnClickListener {
                    expandOnClick(this, it)
                }
            }
        }
    }

    /**
     * Shows the "more" button only when the last visible line of the text is ellipsized.
     */
    private fun updateMoreVisibility(
        binding: WaitingVideoInfoBinding,
        adapterDelegateBinding: AdapterDelegateViewBindingViewHolder<WaitingItem.WaitingVideoInfo,
            WaitingVideoInfoBinding>
    ) {
        // Only the last line is checked because maxLines is 2 with END ellipsize. For example,
        // five lines of text are laid out as two, with the ellipsis counted on line index 1.
        val layout = binding.titleText.layout
        val lines = layout.lineCount
        // With zero lines, "more" keeps whatever visibility the previous bind left.
        if (lines > 0) {
            /** check whether the last line is ellipsized. If so, the text can be expanded */
            val ellipsisCount = layout.getEllipsisCount(lines - 1)
            val canExpand = ellipsisCount > 0
            /** calculate visibility */
            adapterDelegateBinding.binding.more.isVisible = canExpand
        }
    }


    /**
     * Shows the full text and hides the "more" button.
     */
    private fun expandOnClick(binding: WaitingVideoInfoBinding, v: View) {
        /** remove the line limit */
        binding.titleText.maxLines = Integer.MAX_VALUE
        /** set visibility to Gone, since the text is expanded */
        binding.more.isVisible = false
    }

}
