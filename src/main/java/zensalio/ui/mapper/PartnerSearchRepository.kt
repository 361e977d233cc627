package zensalio.ui.mapper

import app.network.resource.Resource2
import app.network.resource.Success
import app.prefs.LocalStorage
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/**
 * The search page's store, as IxbeNorSearchModule names it (in no file): written with its one called member over the
 * one collaborator that member needs, the in-memory storage. A search keeps its criteria where the search listing's
 * store reads them ("search_criteria", as the search by criteria does) and the listing asks the server. The criteria
 * that the written AdvanceSearch holds are the free text, so chosen options are not sent.
 */
class PartnerSearchRepository(private val inMemoryLocalStorage: LocalStorage) : SearchRepository {

    override suspend fun search(keyword: String, isMoreSelected: Boolean, selectedOptions: List<PpUiObject>): Resource2<Unit> {
        inMemoryLocalStorage.putString("search_criteria", AdvanceSearch(keyword.ifEmpty { null }).toCriteriaBody())
        return Success(Unit)
    }
}
