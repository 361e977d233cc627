/*
 * Declares two boolean checks on PpUiObject values: whether a country suits a mother tongue, and
 * whether a mother tongue may change for a country.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

interface CountryTongueRules {
    fun isCountryCompatible(countryObject: PpUiObject, motherTongueObject: PpUiObject): Boolean

    fun isMotherTongueChangeAllowed(
        oldMotherTongueObject: PpUiObject,
        newMotherTongueObject: PpUiObject,
        countryObject: PpUiObject
    ): Boolean
}
