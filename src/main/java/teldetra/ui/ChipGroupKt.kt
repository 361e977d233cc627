/*
 * Adds Material chips to a ChipGroup, using a grey chip theme overlay and padding very short
 * labels.
 */
package teldetra.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding2.ChipBinding
import app.resources2.ThemeResourceIds
import com.google.android.material.chip.ChipGroup

private fun String.padShortText(): String {
    // Labels under 3 characters get a space on each side, for example "Hi" becomes " Hi ".
    return if (length < 3) " $this " else this
}

internal fun ChipGroup.addLabeledChip(chipName: String, isRippleEnabled: Boolean = true) {
    // attachToRoot is true, so the inflated chip is added to this group straight away.
    val customChip = ChipBinding.inflate(
        LayoutInflater.from(
            ContextThemeWrapper(
                context,
                ThemeResourceIds.ThemeOverlay_Zaltedor_Chip_Grey
            )
        ), this, true
    ).chip
    customChip.text = chipName.padShortText()
    if (!isRippleEnabled) {
        customChip.rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
    }
}
