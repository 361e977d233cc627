/*
 * Inserts a country shorthand into a label just before its first " since", or appends it at the
 * end if there is none. When the mapper returns an empty shorthand, the label is returned
 * unchanged.
 */
package label.shorthand

import app.country.eligibility.CountryCodeMapper

class CountryLabelShortener(
    private val shortHandProvider: CountryCodeMapper
) : LabelShortener {
    override fun shortenLabel(originalLabel: String, country: String): String {
        val shortHand = shortHandProvider.toCountryCode(country)
        if (shortHand.isEmpty()) return originalLabel

        // Only the first " since" is used. For example, if the mapper returns "DE", the label
        // "Member since 2020" becomes "Member DE since 2020".
        val beforeSince = originalLabel.substringBefore(" since")
        return if (beforeSince != originalLabel) {
            // Label contains " since"
            "${beforeSince} ${shortHand} since${originalLabel.substringAfter(" since", "")}"
        } else {
            // No " since" in label
            "${beforeSince} ${shortHand}"
        }
    }
}
