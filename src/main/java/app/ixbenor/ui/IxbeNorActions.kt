package app.ixbenor.ui

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

interface IxbeNorActions {

    /**
     * Receives both the preference item and the chosen country, each as a PpUiObject.
     */
    fun onCountryPreferenceSelected(ppUiObject: PpUiObject, countryObject: PpUiObject)

    fun onPreferenceClicked(ppUiObject: PpUiObject)

    fun onPreferenceChanged(ppUiObject: PpUiObject)

    fun onPreferenceListUpdated(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>)
}
