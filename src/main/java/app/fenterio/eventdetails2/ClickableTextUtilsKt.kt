/*
 * Renders an HTML string in a TextView and makes the first occurrence of a given substring
 * tappable, tinted and not underlined. The substring is searched in the parsed text, wrapped in a
 * ClickableSpan that forwards taps to onClick, and LinkMovementMethod is set so the TextView sends
 * touch events to that span.
 */
package app.fenterio.eventdetails2

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R

fun TextView.setClickableText(
    context: Context,
    originalText: String,
    clickableString: String,
    color: Int = R.color.turquoise_blue,
    onClick: () -> Unit
) {
    val htmlText = Html.fromHtml(originalText, 0)
    // The search runs on the parsed text, with tags removed, so clickableString must match the
    // visible words rather than the markup; only the first match gets the span.
    val startIndexOfClickable = htmlText.indexOf(clickableString)
    // The end index is exclusive; for "Please tap here" and "tap here", start is 7 and end is 7 +
    // 8 = 15.
    val endIndexOfClickable = startIndexOfClickable + clickableString.length

    val spannableString = SpannableString(htmlText)

    // Apply the clickable span to the desired substring
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false  // Removes the underline
            // color is a color resource id, resolved through the given context each time the span
            // is drawn.
            ds.color = ContextCompat.getColor(context, color)  // Apply the given text color
        }
    }, startIndexOfClickable, endIndexOfClickable, 0)

    // Assign the text to the TextView with the clickable part
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}
