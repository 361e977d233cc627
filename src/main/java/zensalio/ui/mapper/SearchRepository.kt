package zensalio.ui.mapper

import app.network.resource.Resource2
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/**
 * The search page's store: in no file, written from its built caller, the submission (search.handler.SearchViewModel),
 * with the one member that it calls.
 */
interface SearchRepository {
    /** Runs the search on the keyword and the chosen criteria; Success opens the listing. */
    suspend fun search(keyword: String, isMoreSelected: Boolean, selectedOptions: List<PpUiObject>): Resource2<Unit>
}
