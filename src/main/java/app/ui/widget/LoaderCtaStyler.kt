/*
 * Adds an extension to LoaderSubmissionCtaView that sets a custom label, loading flag and minimum
 * size on its primary button.
 */
package app.ui.widget

import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaStatus
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView

object LoaderCtaStyler {
    @JvmStatic
    fun LoaderSubmissionCtaView.configureCustomCta(customText:String, customWidth:Int, customHeight:Int, customEnable:Boolean?) {
        // The label changes only while the view is IDLE, so other statuses keep their current
        // text.
        if (currentStatus == LoaderSubmissionCtaStatus.IDLE) {
            binding.setLabel(customText)
        }
        // A null customEnable is passed on as true.
        binding.setLoading(customEnable ?: true)
        // customWidth and customHeight are in dp and become pixel minimums.
        binding.primaryButton.minHeight = PixelUtil.dpToPx(context, customHeight)
        binding.primaryButton.minWidth = PixelUtil.dpToPx(context, customWidth)
    }
}
