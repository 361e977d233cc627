/*
 * Checks the TextView extensions that show a message in typographic double quotes. bindItalicText
 * should wrap the text and cover all of it with exactly one italic span, one sans-serif typeface
 * span and one colour span resolved from the given colour resource. setWrappedItalicText should at
 * least add the same quotes.
 */
package com.zalvara.android.utils.extensions

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextViewExtTest {

    @Test
    fun messageIsQuotedAndStyledItalicSansSerifInTheGivenColour() {
        val textView = TextView(RuntimeEnvironment.getApplication())
        textView.bindItalicText("Looking forward to hearing from you", android.R.color.holo_red_dark)

        val text = textView.text as Spanned
        assertEquals("\u201cLooking forward to hearing from you\u201d", text.toString())
        // Tells whether a span starts at 0 and ends at the full length, so it must also cover the
        // added quote marks.
        val whole = { span: Any -> text.getSpanStart(span) == 0 && text.getSpanEnd(span) == text.length }
        val italic = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.ITALIC, italic.style)
        assertEquals(true, whole(italic))
        assertEquals("sans-serif", text.getSpans(0, text.length, TypefaceSpan::class.java).single().family)
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The second argument is a resource id, so the colour is compared with its value resolved
        // through the view's context.
        assertEquals(textView.context.getColor(android.R.color.holo_red_dark), colour.foregroundColor)
        assertEquals(true, whole(colour))

        textView.setWrappedItalicText("Hi")
        assertEquals("\u201cHi\u201d", textView.text.toString())
    }
}
