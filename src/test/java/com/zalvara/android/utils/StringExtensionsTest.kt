/*
 * Checks the string helpers in StringExtensions: membership tags turned into display names,
 * truncation with an ellipsis, and link spans replaced by ones that draw no underline.
 */
package com.zalvara.android.utils

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun membershipTagIsShownInSentenceCaseWithPlusAsSymbolOrWord() {
        // gold_plus becomes Gold+ by default and Gold Plus when the second argument is false. A
        // tag without plus is only capitalised, and null yields no text.
        assertEquals("Gold+", StringExtensions.getMembershipDisplayVal("gold_plus"))
        assertEquals("Gold Plus", StringExtensions.getMembershipDisplayVal("gold_plus", false))
        assertEquals("Diamond", StringExtensions.getMembershipDisplayVal("diamond"))
        assertEquals("", StringExtensions.getMembershipDisplayVal(null))
    }

    @Test
    fun longTextIsCutWithEllipsis() {
        // Three dots are appended only when the text is longer than the limit, so a 3-character
        // text at limit 3 is left unchanged. limit also accepts a null receiver.
        assertEquals("abc...", "abcdef".ellipsizeTextEnd(3))
        assertEquals("abc", "abc".ellipsizeTextEnd(3))
        assertEquals("he...", "hello".limit(2))
        assertEquals("", (null as String?).limit(2))
    }

    @Test
    fun linksKeepTheirUrlButLoseTheUnderline() {
        val text = SpannableString("see terms here")
        text.setSpan(URLSpan("https://www.matchmaking.example/terms"), 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // removeUnderlines changes the SpannableString in place, so the spans are read back from
        // the same object.
        StringExtensions.removeUnderlines(text)

        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        // Querying URLSpan also finds subclasses. A single span of type URLSpanNoUnderline
        // therefore shows that the original was replaced rather than joined, and that its URL and
        // its 4..9 range over terms carried over.
        assertEquals(1, spans.size)
        assertTrue(spans[0] is URLSpanNoUnderline)
        assertEquals("https://www.matchmaking.example/terms", spans[0].url)
        assertEquals(4, text.getSpanStart(spans[0]))
        assertEquals(9, text.getSpanEnd(spans[0]))
        val paint = TextPaint()
        spans[0].updateDrawState(paint)
        assertFalse(paint.isUnderlineText)
    }
}
