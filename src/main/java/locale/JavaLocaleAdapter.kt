package locale

import java.util.Locale

/**
 * Simple adapter to give full [Locale] functionality
 */
class JavaLocaleAdapter(
    private val javaLocale: Locale
) : PlatformLocale {

    override val languageTag: String
        get() = javaLocale.toLanguageTag()

    /**
     * Exposes the wrapped Locale for Android callers needing more than the tag.
     */
    val locale: Locale
        get() = javaLocale
}
