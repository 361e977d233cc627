/*
 * Binds a styled empty-result message for a filter value through a data binding adapter.
 * bindNoResultText picks one of two string resources and fills in the filter's display value.
 * buildHighlightedText then styles the text around the first left curly quote and the first full
 * stop.
 */
package app.matches.binder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

@BindingAdapter("noResultsMsg")
fun bindNoResultText(textView: TextView, contactFilterSubValueModel: ContactFilterSubValueModel?) {
    // The other-option string is used only when hasOtherOption is true. A null model falls through
    // to the plain no_result string.
    val fullMessage = if (contactFilterSubValueModel?.hasOtherOption == true) {
        textView.context.getString(R.string.no_result_other, contactFilterSubValueModel.display_value)
    } else {
        textView.context.getString(R.string.no_result, contactFilterSubValueModel?.display_value)
    }

    textView.text = fullMessage.buildHighlightedText(textView.context)
}

/**
 * Text before the quote is italic, text from the quote to the full stop is bold and black, and the
 * rest is italic. For "ab “cd”. ef" the quote is at 3 and the stop at 7, which gives italic 0–3,
 * bold 3–7 and italic 7–end. Both marks must exist with the quote first, or setSpan gets -1 or a
 * reversed range and throws.
 */
private fun String.buildHighlightedText(context: Context): Spannable {
    val leftQuoteIndex = this.indexOf("“")
    val fullStopIndex = this.indexOf(".")
    val spannable = SpannableString(this)
    spannable.setSpan(StyleSpan(Typeface.ITALIC), 0, leftQuoteIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), leftQuoteIndex, fullStopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_1)),
        leftQuoteIndex, fullStopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(StyleSpan(Typeface.ITALIC), fullStopIndex, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
