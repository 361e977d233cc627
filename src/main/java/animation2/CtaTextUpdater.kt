package animation2

import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionCtaStatus
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView

/**
 * Updates the UI elements of the CTA view with new text and dimensions.
 *
 * This object provides a centralized way to update the text content and dimensions
 * of various UI components within a specific CTA layout.
 */
object CtaTextUpdater {

    /**
     * Updates the CTA text, message text, and button dimensions.
     *
     * @receiver The CTA view whose binding is updated; its context is used for dimensions.
     * @param customText The new text for the action button, used when the state is IDLE.
     * @param customWidth The new minimum width for the action button in dp.
     * @param customHeight The new minimum height for the action button in dp.
     * @param customEnable Enabled state for the action button; null means enabled.
     * @param messageText The new text for the secondary message text view, can be null.
     */
    @JvmStatic
    fun LoaderSubmissionSubtextCtaView.updateCta(
        customText: String,
        customWidth: Int,
        customHeight: Int,
        customEnable: Boolean?,
        messageText: String?
    ) {
        // In any status other than IDLE, the button keeps its current text, but the other settings
        // are always applied.
        if (currentStatus == LoaderSubmissionCtaStatus.IDLE) {
            binding.setCtaText(customText)
        }
        binding.setCtaEnabled(customEnable ?: true)
        // A null or empty message keeps the message view hidden when the success state shows.
        binding.messageText.text = messageText

        with(binding.actionButton) {
            // The sizes are given in dp and converted to pixels with this view's context. They set
            // only minimums, so content can still grow the button.
            minHeight = PixelUtil.dpToPx(this@updateCta.context, customHeight)
            minWidth = PixelUtil.dpToPx(this@updateCta.context, customWidth)
        }
    }
}
