/*
 * Loads an event's matched profile ids and then fetches further pages as the user scrolls.
 * dispatch sends each action to a coroutine in viewModelScope. That coroutine calls the
 * repository, passes the result to the pagination checker and posts a MatchesState. The first load
 * posts the whole list, or Completed when there is none. Later loads go ahead only if the checker
 * allows them, are wrapped in Loading and Idle, and request the page held in a counter that starts
 * at 2.
 */
package app.matches

import androidx.lifecycle.viewModelScope
import app.eventmatches.EventMatchesRepository
import app.profile.state2.PaginationState
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class MatchesViewModel (fenteRioOnboardingMatchesRepository: EventMatchesRepository, profilePageLoadChecker: PaginationState): BaseViewModel<MatchesState, MatchesUtil>() {
    private val repository = fenteRioOnboardingMatchesRepository
    private val pageLoadChecker = profilePageLoadChecker
    /**
     * The next page for fetchMoreProfileIds. It starts at 2 and is never reset, so a second
     * FetchProfileIds does not restart paging.
     */
    private var page = 2

    private fun fetchProfileIds(eventId: String) {
        viewModelScope.launch {
            val getMatches = repository.getEventMatches(eventId)
            pageLoadChecker.updateFromResource(getMatches)


            // A null body, a null list or an empty list each post Completed.
            getMatches.data?.data?.let {
                state.postValue(
                    if(it.isNotEmpty())
                        MatchesState.LoadMatches(it)
                    else
                        MatchesState.Completed
                )
            } ?: state.postValue(MatchesState.Completed)
        }
    }

    private fun fetchMoreProfileIds(eventId: String, position: Int) {
        viewModelScope.launch {
            pageLoadChecker.setLastPosition(position)
            // The position is recorded before the check, so the checker decides from the latest
            // scroll position.
            if (!pageLoadChecker.shouldLoadMore())
                return@launch

            state.postValue(MatchesState.Loading(true))
            pageLoadChecker.markLoading()
            val getMatches = repository.getEventMatchesPage(eventId, page)
            // Updated whatever the result, so the checker leaves loading and a failed or empty
            // page is asked for again.
            pageLoadChecker.updateFromResource(getMatches)
            state.postValue(MatchesState.Idle)

            // A failed or empty page posts nothing after Idle, and the same page is requested next
            // time.
            getMatches.data?.data?.let {
                if(it.isNotEmpty()) {
                    // Only a non-empty page advances page.
                    state.postValue(MatchesState.LoadPaginatedMatches(it))
                    page++
                }
            }
        }
    }

    fun dispatch(action: MatchesAction) {
        when(action) {
            is MatchesAction.FetchProfileIds -> {
                fetchProfileIds(action.eventId)
            }
            is MatchesAction.FetchMoreProfileIds -> {
                fetchMoreProfileIds(action.eventId, action.position)
            }
        }
    }
}
