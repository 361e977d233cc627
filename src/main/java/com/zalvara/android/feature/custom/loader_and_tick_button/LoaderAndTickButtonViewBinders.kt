package com.zalvara.android.feature.custom.loader_and_tick_button

import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil

object LoaderAndTickButtonViewBinders {
    /** Label, minimum size in dp and enabled state (null counts as enabled), as LoaderCtaStyler sets its CTA's. */
    @JvmStatic
    fun setContent(button: LoaderAndTickZalvaraThemeButton, text: String, width: Int, height: Int, enabled: Boolean?, successText: String) {
        button.text = text
        button.successText = successText
        button.isEnabled = enabled ?: true
        button.minHeight = PixelUtil.dpToPx(button.context, height)
        button.minWidth = PixelUtil.dpToPx(button.context, width)
    }
}
