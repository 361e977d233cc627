package com.zalvara.android.utils

import android.text.Spannable
import android.text.style.URLSpan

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
            // Defaults to the "+" symbol form.
            return getMembershipDisplayVal(membershipTag, true)
        }

        fun removeUnderlines(p_Text: Spannable) {
            val spans = p_Text.getSpans(0, p_Text.length, URLSpan::class.java)

            for (span in spans) {
                val start = p_Text.getSpanStart(span)
                val end = p_Text.getSpanEnd(span)
                p_Text.removeSpan(span)
                val urlNoUnderline = URLSpanNoUnderline(span.getURL())
                // Each URLSpan is swapped for a no-underline span over the same range with the
                // same URL.
                p_Text.setSpan(urlNoUnderline, start, end, 0)
            }
        }

        fun getMembershipDisplayVal(membershipTag: String?, isSymbReq: Boolean): String {
            // A null tag yields an empty string.
            var displayVal = ""

            if (membershipTag != null) {
                displayVal = sentenceCase(membershipTag)
                if (displayVal.contains("_plus")) {
                    // Checked after sentenceCase, so the tag must still contain a lowercase
                    // "_plus" there. With isSymbReq false it becomes " Plus".
                    displayVal = displayVal.replace("_plus".toRegex(), (if (isSymbReq) "+" else " Plus"))
                }//end if
            }//end if

            return displayVal
        }
    }
}
