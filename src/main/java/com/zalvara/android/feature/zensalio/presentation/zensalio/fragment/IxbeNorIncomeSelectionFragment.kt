package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import androidx.fragment.app.Fragment
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/** The partner preference page for the income range of the chosen country, opened by IxbeNorActivity with the preference it edits. */
class IxbeNorIncomeSelectionFragment : Fragment() {
    private var ppUiObject: PpUiObject? = null

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }

    private var countryObject: PpUiObject? = null

    fun setCountryObject(country: PpUiObject) {
        countryObject = country
    }
}
