/*
 * Platform locale type whose only requirement is a BCP 47 language tag.
 */
package locale

expect interface PlatformLocale {

    val languageTag: String
}
