/*
 * Supplies the names of South Asian countries as a list of strings.
 */
package app.settings.api

interface SaarcCountryProvider {
    fun getSouthAsianCountries(): List<String>
}
