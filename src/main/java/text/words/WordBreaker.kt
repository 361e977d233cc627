package text.words

import chars.SubCharSequence

import java.text.BreakIterator
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Sets up a word [BreakIterator] over the part of [text] between [start] and [end].
 */
internal class WordBreaker(
    private val text: CharSequence,
    start: Int,
    end: Int,
    locale: Locale
) {

    /**
     * Range of [text] around [start] and [end], widened by [WINDOW_CHARS] on each side
     * and clamped to the text bounds.
     */
    private val windowStart: Int
    private val windowEnd: Int
    private val wordIterator: BreakIterator
    init {
        // Both indices must lie within 0..text.length, or construction throws
        // IllegalArgumentException.
        require(start >= 0 && start <= text.length) { "input start index is outside the CharSequence" }
        require(end >= 0 && end <= text.length) { "input end index is outside the CharSequence" }
        wordIterator = BreakIterator.getWordInstance(locale)
        // For start 10 and end 200 in a 220-char text, the window is 0 to 220, clamped at both
        // bounds.
        windowStart = max(0, start - WINDOW_CHARS)
        windowEnd = min(text.length, end + WINDOW_CHARS)
        wordIterator.setText(SubCharSequence(text, start, end))
    }

    companion object {

        const val DEFAULT_CHUNK = 8

        /**
         * Number of extra characters of context taken on each side of the input range.
         */
        private const val WINDOW_CHARS = 50
    }
}
