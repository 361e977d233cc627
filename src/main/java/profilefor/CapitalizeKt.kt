/*
 * Lowercases the whole string, then title-cases its first character: "MALE" becomes "Male".
 */
package profilefor

internal fun String.capitalizeFirst(): String {
    return this.lowercase()
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
