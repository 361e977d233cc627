/*
 * Callback that hands the chosen Selection2 to the implementer.
 */
package app.countrycode.listener

import app.privacy.Selection2

interface CountrySelectionListener {
    fun onCountrySelected(selection: Selection2)
}
