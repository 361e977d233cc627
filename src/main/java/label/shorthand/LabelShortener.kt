/*
 * Contract for turning a label and a country into a shortened label.
 */
package label.shorthand

interface LabelShortener {
    fun shortenLabel(originalLabel: String, country: String): String
}
