package text.words

import java.util.Locale

/**
 * Holds a [WordBreaker] over the whole of the given text.
 */
internal class TextSegmenter(locale: Locale, text: CharSequence) {

    /**
     * The range spans the whole text, so the index checks in WordBreaker always pass here.
     */
    private val wordBreaker = WordBreaker(text, 0, text.length, locale)

}
