/*
 * Single suspend search entry point taking the typed input, selected options, a tracking callback
 * and a sink for UI effects.
 */
package search.handler

import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import partner.preference.SearchEffect

interface SearchInputHandler {
    suspend fun handleSearch(input: String,selectedOptions: List<PpUiObject>, isMoreSelected: Boolean, track: suspend (TrackableEvent) -> Unit, pushEvent: (SearchEffect) -> Unit)
}
