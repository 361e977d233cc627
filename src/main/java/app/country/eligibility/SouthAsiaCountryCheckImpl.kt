/*
 * Matches eight country names ignoring case, India among them, so any input IndiaCountryCheckImpl
 * accepts also passes here; short codes such as "LK" never match.
 */
package app.country.eligibility

class SouthAsiaCountryCheckImpl : SouthAsiaCountryCheck {
    override fun isSouthAsia(country:String): Boolean {
        return country.lowercase() == "India".lowercase() ||
                country.lowercase() == "Afghanistan".lowercase() ||
                country.lowercase() == "Bangladesh".lowercase() ||
                country.lowercase() == "Bhutan".lowercase() ||
                country.lowercase() == "Maldives".lowercase() ||
                country.lowercase() == "Nepal".lowercase() ||
                country.lowercase() == "Pakistan".lowercase() ||
                country.lowercase() == "Sri Lanka".lowercase()
    }
}
