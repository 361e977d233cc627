/*
 * Receives the text that describes the selected country-grew-up-in filter.
 */
package app.search.countrygrew

interface CountryGrewUpView {
    fun showSelectedCountry(countryGrewUpInData : String)
}
