/*
 * Renders an HTML string into a TextView in legacy mode, usable as an extension or as an object
 * call.
 */
package html

import android.text.Html
import android.widget.TextView

fun TextView.setHtmlText(text: String) {
    setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
}

object ViewTextUtils {
    fun setHtmlText(textView: TextView, text: String) = textView.setHtmlText(text)
}
