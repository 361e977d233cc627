/*
 * Copies a Compose SpanStyle onto an Android text paint, and the order of steps matters: font size
 * and text scale are set before letter spacing is converted, because the conversion divides by
 * them. Attributes the paint cannot hold come back as a smaller SpanStyle for the caller to apply
 * as spans; these are Sp letter spacing when required, a visible background and a baseline shift.
 * A separate helper maps TextMotion onto the subpixel, linear and hinting flags.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun AndroidTextPaint.applyTextStyle(style: SpanStyle, resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface, density: Density, requiresLetterSpacing: Boolean): SpanStyle? {
    when (style.fontSize.type) {
        // Sp is converted to pixels. Em scales the paint's current size, so 16px with 1.5em
        // becomes 24px. Other unit types leave textSize unchanged.
        TextUnitType.Sp -> textSize = with(density) { style.fontSize.toPx() }
        TextUnitType.Em -> textSize *= style.fontSize.value
    }
    if (hasTypefaceAttributes(style)) {
        // Resolved only when family, style or weight is set, with missing parts defaulting to
        // Normal, Normal and All.
        typeface = resolveTypeface(style.fontFamily, style.fontWeight ?: FontWeight.Normal, style.fontStyle ?: FontStyle.Normal, style.fontSynthesis ?: FontSynthesis.All)
    }
    if (style.localeList != null && style.localeList != LocaleList.current)
        LocaleListHelperMethods.setTextLocales(this, style.localeList!!)
    if (!(style.fontFeatureSettings == null || style.fontFeatureSettings == "")) {
        fontFeatureSettings = style.fontFeatureSettings
    }
    if (style.textGeometricTransform != null && style.textGeometricTransform != TextGeometricTransform.None) {
        // Scale multiplies and skew adds onto whatever the paint already holds.
        textScaleX *= style.textGeometricTransform!!.scaleX
        textSkewX += style.textGeometricTransform!!.skewX
    }
    setColor(style.color)
    setBrush(style.brush, Size.Unspecified, style.alpha)
    setShadow(style.shadow)
    setTextDecoration(style.textDecoration)
    setDrawStyle(style.drawStyle)
    if (TextUnitType.Sp == style.letterSpacing.type && style.letterSpacing.value != 0f) {
        val textWidth = textSize * textScaleX
        val letterSpacingPx = with(density) { style.letterSpacing.toPx() }
        // Paint letter spacing is in ems, so the pixel value is divided by the scaled text width:
        // 2px at size 20 and scale 1 gives 0.1. A zero width skips the assignment instead of
        // dividing by zero.
        if (textWidth != 0f) letterSpacing = letterSpacingPx / textWidth
        return resolveSpanStyle(style.letterSpacing, requiresLetterSpacing, style.background, style.baselineShift)
    }
    if (TextUnitType.Em == style.letterSpacing.type) letterSpacing = style.letterSpacing.value
    return resolveSpanStyle(style.letterSpacing, requiresLetterSpacing, style.background, style.baselineShift)
}
/**
 * Prevents a 0 blurRadius.
 */
internal fun sanitizeBlurRadius(blurRadius: Float): Float = if (blurRadius == 0f) {
    Float.MIN_VALUE
} else {
    blurRadius
}
private fun resolveSpanStyle(letterSpacing: TextUnit, requiresLetterSpacing: Boolean, background: Color, baselineShift: BaselineShift?): SpanStyle? {
    // Sp letter spacing is handed back only when the caller asks for it. Background counts only if
    // it is neither Unspecified nor Transparent, and baseline shift only if its multiplier differs
    // from None's. Returns null when none of the three applies.
    val resolvedLetterSpacing = requiresLetterSpacing && letterSpacing.type == TextUnitType.Sp && letterSpacing.value != 0f
    val resolvedBackground = background != Color.Unspecified && background != Color.Transparent
    val resolvedBaselineShift = baselineShift != null && baselineShift.multiplier != BaselineShift.None.multiplier
    return if (resolvedLetterSpacing || resolvedBackground || resolvedBaselineShift) {
        SpanStyle(
            letterSpacing = if (resolvedLetterSpacing) letterSpacing else TextUnit.Unspecified,
            baselineShift = if (resolvedBaselineShift) baselineShift else null,
            background = if (resolvedBackground) background else Color.Unspecified,
        )
    } else null
}
fun hasTypefaceAttributes(style: SpanStyle): Boolean = style.fontFamily != null || style.fontStyle != null || style.fontWeight != null
fun AndroidTextPaint.applyTextMotion(textMotion: TextMotion?) {
    // A null motion is treated as TextMotion.Static. Only the Linear branch sets isLinearText.
    val motion = textMotion ?: TextMotion.Static
    isSubpixelText = motion.subpixelTextPositioning
    when (motion.linearity) {
        TextMotion.Linearity.Linear -> {
            isLinearText = true
            hinting = Paint.HINTING_OFF
        }
        TextMotion.Linearity.FontHinting -> hinting = Paint.HINTING_ON
        TextMotion.Linearity.None -> hinting = Paint.HINTING_OFF
    }
}
