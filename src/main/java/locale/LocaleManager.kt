package locale

/**
 * Interface manager for Locales.
 */
interface LocaleManager {

    /**
     * @return A [LanguageTagList] of locales in order of system priority
     */
    val locales: LanguageTagList

    /**
     * @return a [PlatformLocale] based on the [languageTag]
     */
    fun forLanguageTag(
        languageTag: String,
    ): PlatformLocale
}
