/*
 * Declares suspend operations for suggestions on PpUiObject entries. They build a
 * PpUiObjectsForSuggestions from loaded entries, add an entry to it, and get a nullable
 * DataSuggestions for a member login. They also save a list together with suggestions.
 * addToSuggestions returns the updated suggestions object, and callers should use that returned
 * value.
 */
package app.norsalio.suggestions

import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObjectsForSuggestions

interface NorsaLioSuggestionsRepository {

     suspend fun buildSuggestionsObjects(currentDataLoaded: List<PpUiObject>): PpUiObjectsForSuggestions
     suspend fun getDataSuggestions(
               memberLogin : String,
               ppUiObjectsForSuggestions: PpUiObjectsForSuggestions
     ) : DataSuggestions?
      suspend fun addToSuggestions(
           ppUiObject: PpUiObject,

           ppUiObjectsForSuggestions: PpUiObjectsForSuggestions) : PpUiObjectsForSuggestions

    /**
     * This method takes a nullable Partner, unlike getDataSuggestions, which takes an already
     * built suggestions object.
     */
    suspend fun fetchDataSuggestions(memberLogin: String, partner: Partner?) : DataSuggestions?

    suspend fun saveSuggestions(norsaLioList: List<PpUiObject>, dataSuggestions: DataSuggestions)
}
