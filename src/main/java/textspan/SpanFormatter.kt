package textspan

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * The colored-span binding adapter that PartnerPrefsToggleBinding (activity_more_matches_toggle) calls. In no file under
 * this name: written from that caller, as the listed app.membership.ui setColoredSpan adapter does it: the full text,
 * with the part given coloured and in the given style.
 */
object SpanFormatter {

    @JvmStatic
    fun setColoredSpan(view: TextView, fullText: String, spanColor: Int, textToSpan: String, styleSpan: Int) {
        val span = SpannableString(fullText)
        val start = fullText.indexOf(textToSpan)
        if (start >= 0) {
            span.setSpan(ForegroundColorSpan(spanColor), start, start + textToSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            span.setSpan(StyleSpan(styleSpan), start, start + textToSpan.length, 0)
        }
        view.text = span
    }
}
