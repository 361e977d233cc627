/*
 * Data-binding adapters that put text into a TextView. Two of them look for bold markup, turn such
 * text into plain characters through Html.fromHtml and pass the result, with a section type and
 * color, to SpanTextFormatter. The third colors and styles the first match of a substring itself.
 */
@file:JvmName("ContentFormatterSource")

package app.membership.ui

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalvara.android.utils.Utils

// Markup whose presence makes the text go through Html.fromHtml before it is shown
val tags = listOf("<b>")

@BindingAdapter(value = ["toStyle", "isFlag","color"], requireAll = false)
fun applyHtmlText(view: TextView, spannedText: String?, sectionType: String?, spanColor: Int?) {
    // With null text the adapter returns at once, so the view keeps whatever text it had before.
    if (spannedText == null) return
    // Only "<b>" triggers parsing, so a string such as "a <i>b</i>" with no bold tag goes on with
    // its tags as they are.
    if (tags.any { spannedText.contains(it) }) {
        val stylishText = Html.fromHtml(spannedText, Html.FROM_HTML_MODE_LEGACY)
        // Calling toString on the parsed Spanned keeps only its characters: "<b>Hi</b>" becomes
        // "Hi".
        SpanTextFormatter.applyText(view, stylishText.toString(), sectionType,spanColor)
        return
    }

    SpanTextFormatter.applyText(view, spannedText, sectionType, spanColor)
}

@BindingAdapter(value = ["fullText","toColor","partText","toStyle"], requireAll = false)
fun setColoredSpan(view: TextView,spannedText:String?,spanColor : Int?,textToSpan:String?, styleSpan :Int?){
    // Any exception thrown while building or setting the spans is caught and passed to
    // Utils.showLog, so binding goes on.
    try {
        if (spannedText == null) return
        val span = SpannableString(spannedText)
        if(textToSpan!=null) {
            // The match is case-sensitive. If the part is not found, indexOf gives -1 and the
            // full text is shown without spans.
            val startPosition = spannedText.indexOf(textToSpan, 0, false)

            // Without a color no span is added at all, even when a style is given.
            if (spanColor != null && startPosition >= 0) {
                span.setSpan(
                    ForegroundColorSpan(spanColor),
                    startPosition,
                    startPosition + textToSpan.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // A missing style falls back to italic.
                val fontStyleSpan = styleSpan?.let {
                    StyleSpan(it)
                } ?: StyleSpan(Typeface.ITALIC)
                span.setSpan(
                    fontStyleSpan,
                    startPosition,
                    startPosition + textToSpan.length,
                    0
                )
            }
        }
        view.text = span
    }catch (e:Exception){
        Utils.showLog(e.toString())
    }
}

@BindingAdapter(value = ["stripHtml", "spanType","textColor"], requireAll = false)
fun applyText(view: TextView, spannedText: String?, sectionType: String?, spanColor: Int?) {
    if (spannedText == null) return

    // Same check as in applyHtmlText, but the text ends in SpanTextFormatter.applyPlainText.
    if (tags.any { spannedText.contains(it) }) {
        val stylishText = Html.fromHtml(spannedText, Html.FROM_HTML_MODE_LEGACY)

        SpanTextFormatter.applyPlainText(view, stylishText.toString(),sectionType, spanColor)
        return
    }

    SpanTextFormatter.applyPlainText(view, spannedText,sectionType, spanColor)

}
