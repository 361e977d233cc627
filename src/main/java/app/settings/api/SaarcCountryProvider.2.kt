/*
 * Supplies a mutable list of South Asian country strings.
 */
package app.settings.api

interface SaarcCountryProvider {
    fun getSouthAsianCountries2(): MutableList<String>
}
