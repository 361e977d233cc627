package locale

/**
 * Basic wrapper around a [PlatformLocale] identified by its BCP 47 Language Tag
 *
 * Equality purely relies on the [languageTag]
 */
class LanguageTag(
    val platformLocale: PlatformLocale
) {
    val languageTag: String
        get() = platformLocale.languageTag

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LanguageTag) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    /**
     * Matches equals: hashing only the tag keeps equal instances in the same bucket.
     */
    override fun hashCode(): Int = languageTag.hashCode()

    override fun toString(): String = languageTag

    /**
     * Builds the platform locale through the shared manager, so first use initialises
     * LocaleManagerProvider.
     */
    constructor(
        languageTag: String
    ) : this(
        LocaleManagerProvider.manager.forLanguageTag(languageTag)
    )

    companion object
}
