/*
 * Prepares strings for display by joining, shortening with an ellipsis, capitalizing, parsing HTML
 * and rewriting spans. Membership tags pass through sentenceCase before their plus suffix is
 * replaced, and the span helpers either edit existing Spannable text in place or build a new
 * builder.
 */
package com.zalvara.android.utils

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View


class StringExtensions {

    companion object {
        //Funtion for getting string using multiple argumnets using stringbuilder
        fun concat(vararg args: String): String {
            val builder = StringBuilder()
            for (s in args) {
                builder.append(s.toString())
            }
            return builder.toString()
        }

        fun getMembershipDisplayVal(membershipTag: String?): String {
            return getMembershipDisplayVal(membershipTag, true)
        }

        /**
         * The spans are collected first, and each link span is then replaced by a
         * URLSpanNoUnderline with the same URL over the same range.
         */
        fun removeUnderlines(p_Text: Spannable) {
            val spans = p_Text.getSpans(0, p_Text.length, URLSpan::class.java)

            for (span in spans) {
                val start = p_Text.getSpanStart(span)
                val end = p_Text.getSpanEnd(span)
                p_Text.removeSpan(span)
                val urlNoUnderline = URLSpanNoUnderline(span.getURL())
                p_Text.setSpan(urlNoUnderline, start, end, 0)
            }
        }

        fun getMembershipDisplayVal(membershipTag: String?, isSymbReq: Boolean): String {
            var displayVal = ""

            if (membershipTag != null) {
                displayVal = membershipTag.sentenceCase()
                // With the symbol, "gold_plus" becomes "Gold_plus" and then "Gold+"; without it,
                // the result is "Gold Plus".
                if (displayVal.contains("_plus")) {
                    displayVal = displayVal.replace("_plus".toRegex(), (if (isSymbReq) "+" else " Plus"))
                }//end if
            }//end if

            return displayVal
        }
    }
}


fun String.appendImageToString(drawable: Drawable,onClickListener:View.OnClickListener?): SpannableStringBuilder {
    val start = this
    val sb = SpannableStringBuilder()
    sb.append(start)
    val theSpan = ImageSpan(drawable)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickListener?.onClick(view)
        }
    }
    // An ImageSpan draws using the drawable's bounds, so a fixed 60 by 60 size is set here.
    drawable.setBounds(0,0, 60, 60)
    // The image replaces the last character of the text
    sb.setSpan(theSpan, sb.length - 1, sb.length, 0);
    val spans: Array<ImageSpan> = sb.getSpans(0, sb.length, ImageSpan::class.java)

    for (imageSpan in spans) {
        val spanStart: Int = sb.getSpanStart(imageSpan)
        val spanEnd: Int = sb.getSpanEnd(imageSpan)
        // Any clickable spans already over the image are removed, so only this listener handles
        // taps.
        val touchableSpans = sb.getSpans(spanStart, spanEnd, ClickableSpan::class.java)
        if (touchableSpans.size != 0) {
            for (touchableSpan in touchableSpans) sb.removeSpan(touchableSpan)
        }
        sb.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return sb
}



fun String.ellipsizeTextEnd(maxShownCharacters: Int): String {
    var text = this
    if (!TextUtils.isEmpty(text)) {
        // For example, "abcdef" with a limit of 3 gives "abc...", so the result can be three
        // characters longer than the limit.
        if (text.length > maxShownCharacters) {
            text = text.substring(0, maxShownCharacters) + "..."
        } }
    return text
}


fun String?.limit(maxLength: Int): String {
    // Null becomes an empty string, and a cut string gets three dots beyond maxLength.
    return if (this != null && this.length > maxLength)
        this.substring(0, maxLength) + "..."
    else if (this == null)
        ""
    else
        this

}

fun String.parseHtml(): Spanned? {
    val html = this
    var result: Spanned? = null
    result = Html.fromHtml(html, 0)
    return result
}

fun String.sentenceCase(): String{
    val original = this
    if (this.isNotEmpty()) {
        // Only the first character is uppercased, using the default locale, and the rest keeps its
        // case.
        return original.substring(0,1).uppercase(java.util.Locale.getDefault()) + original.substring(1)
    } else {
        return original
    }

}
