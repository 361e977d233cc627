/*
 * Declares suspend operations on a list of PpUiObject entries. They load the list, add an entry
 * given the currently loaded list, and send the list with a registration flag, getting back a
 * Resource2-wrapped integer result.
 */
package app.norsalio.suggestions

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

interface NorsaLioDataSource {
    suspend fun loadPpUiObjects(): List<PpUiObject>
    suspend fun addPpUiObject(
        newPpUiObject: PpUiObject,
        currentDataLoaded: List<PpUiObject>
    ): List<PpUiObject>
    suspend fun updateData(
        dataLoaded: List<PpUiObject>,
        isFromReg: Boolean
    ): Resource2<DataWrapper<Int>>
}
