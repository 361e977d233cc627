package app.ixbenor.ui

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

interface IxbeNorListener {

    fun onItemRemoved(ppUiObject: PpUiObject)

    /**
     * Receives the affected item together with a list of preference objects.
     */
    fun onListChanged(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>)

}
