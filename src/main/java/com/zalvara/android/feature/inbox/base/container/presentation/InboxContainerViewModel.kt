/*
 * Drives the tab container. Start stores the profile types, emits the initial tab as a
 * SetTabPosition effect, then sets plain titles, then titles with cached counts, and finally
 * observes the counts so later changes rewrite titles. SwitchToTab emits the requested type's
 * position and refreshes titles. The count observer registered with observeForever is removed in
 * onCleared.
 */
package com.zalvara.android.feature.inbox.base.container.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.count.CountValue
import app.count.ProfileCountCache
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.inbox.counts.ProfileTypeNameMapper
import app.mvi.StateViewModel

class InboxContainerViewModel(
    appCoroutineDispatchers: DispatcherProvider, private val profileListCountRepo: ProfileCountCache,
    private val preferenceHelper: IPreferenceHelper,
    private val profileTypeTitleMapper: ProfileTypeNameMapper
) :
    StateViewModel<InboxContainerState, InboxContainerEvent, InboxContainerAction>(
        InboxContainerState.Loading,
        appCoroutineDispatchers
    ) {

    /**
     * Null until the first Start; getProfileTypeList turns that into an empty list.
     */
    private var profileTypeList: List<ProfileTypeConstants>? = null

    private var profileListCountLiveData: LiveData<Map<ProfileTypeConstants, CountValue>>? = null

    /**
     * A field so the same instance can be removed in onCleared.
     */
    private val countObserver = Observer<Map<ProfileTypeConstants, CountValue>> { counts ->
        onCountsChanged(counts)
    }

    /**
     * Opens the first tab when its cached total is above zero, otherwise the second: a total of 3
     * gives position 0, while null or 0 gives 1. The list must not be empty, as first() throws.
     */
    private fun selectInitialTab(profileTypeList: List<ProfileTypeConstants>) {
        val firstTabProfileCount = profileListCountRepo.getCount(profileTypeList.first())
        if ((firstTabProfileCount?.total ?: 0) > 0)
            sendEffect(InboxContainerEvent.SetTabPosition(0))
        else
            sendEffect(InboxContainerEvent.SetTabPosition(1))
    }

    // Function for both live updates and dispatch
    private fun buildTabTitle(count: Int, position: Int): String {
        // position indexes the stored list, so it must be a valid index into it.
        val baseTitle = profileTypeTitleMapper.getProfileTypeName(getProfileTypeList()[position])
        return baseTitle + formatCountSuffix(count)
    }

    /**
     * Examples: 0 gives no suffix, 7 gives (7), 150 gives (99+).
     */
    private fun formatCountSuffix(count: Int): String {
        return if (count > 0) {
            if (count > 99) " (99+)" else " ($count)"
        } else ""
    }

    private fun observeCounts(profileTypes: List<ProfileTypeConstants>) {
        // observeForever has no lifecycle, so the observer stays registered until onCleared.
        profileListCountLiveData = profileListCountRepo.observeCounts(profileTypes)
        profileListCountLiveData?.observeForever(countObserver)
    }

    /**
     * Each entry becomes one ShowTabTitle at that type's index in the stored list.
     */
    private fun onCountsChanged(counts: Map<ProfileTypeConstants, CountValue>) {
        for ((profileType, countValue) in counts) {
            val index = getProfileTypeList().indexOf(profileType)
            val title = buildTabTitle(countValue.total, index)
            setState(InboxContainerState.ShowTabTitle(index, title))
        }
    }

    private fun getProfileTypeList(): List<ProfileTypeConstants> = profileTypeList ?: emptyList()


    private fun refreshTabTitles(profileTypeList: List<ProfileTypeConstants>) {
        // A missing count for a type yields a title with no suffix.
        val counts = profileListCountRepo.getCounts(profileTypeList)
        for ((profileType, countValue) in counts) {
            val index = profileTypeList.indexOf(profileType)
            val title = buildTabTitle(countValue?.total ?: 0, index)
            setState(InboxContainerState.ShowTabTitle(index, title))
        }
    }
    /**
     * Names without counts; the count refresh that follows in Start overwrites them.
     */
    private fun updateAllTabTitles() {
        val profileTypes = getProfileTypeList()
        for ((index, profileType) in profileTypes.withIndex()) {
            setState(InboxContainerState.ShowTabTitle(index, profileTypeTitleMapper.getProfileTypeName(profileType)))
        }
    }

    fun dispatch(action: InboxContainerAction) {
        // On the main thread: the counts' LiveData is observed here (scope alone carries no dispatcher).
        scope.launch(dispatchers.mainImmediate()) {
            when (action) {
                is InboxContainerAction.Start -> {
                    profileTypeList = action.profileTypeList
                    selectInitialTab(getProfileTypeList())

                    // Short delay before showing the plain tab titles
                    delay(100)
                    updateAllTabTitles()

                    // Refresh once from the current counts before observing them
                    refreshTabTitles(getProfileTypeList())

                    observeCounts(getProfileTypeList())
                }

                is InboxContainerAction.SwitchToTab -> {
                    val position = getProfileTypeList().indexOf(action.currentProfileType)
                    sendEffect(InboxContainerEvent.SetTabPosition(position))
                    refreshTabTitles(getProfileTypeList())
                }
            }
        }

    }

    override fun onCleared() {
        profileListCountLiveData?.removeObserver(countObserver)
        super.onCleared()
    }
}
