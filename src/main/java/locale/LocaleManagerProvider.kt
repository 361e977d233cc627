/*
 * Holds one LocaleManager, created on first access, which LanguageTag's string constructor uses.
 */
package locale

object LocaleManagerProvider {

    val manager: LocaleManager =
        createLocaleManager()
}
