package app.notifications3

import app.data.pages.PageRepository
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.network.resource.Success
import app.notifications.badge.NotificationCenterProfileRepository
import app.notifications.model.NotificationItem
import app.notifications.model.UnreadBanner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notification.NotificationTextFormatter

class NotificationViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    // Loads the notification pages
    val notificationRepository: PageRepository,
    // Formats the message text of each notification
    val notificationProfileListingMessages: NotificationTextFormatter,
    // Holds the notification center unread count
    val notificationCenterProfileRepository: NotificationCenterProfileRepository,
    private val shouldShowBlueTickBanner: Boolean,
) : StateViewModel<UIState, NotificationEffect, NotificationAction>(
    initialState = UIState(),
    dispatchers = appCoroutineDispatchers
) {
    // Main loading state (initial load and refresh)
    private val loadingState = MutableStateFlow<Boolean>(false)

    // Controls pagination loading at the bottom (load more)
    private val loadingMoreState = MutableStateFlow<Boolean>(false)

    // Tracks current page being requested
    private val page = MutableStateFlow(1)

    // List that drives the notification center UI
    private val notificationListState = MutableStateFlow<List<NotificationItem>>(emptyList())

    /**
     * Handles user-triggered actions coming from the UI.
     */
    override fun handleAction(action: NotificationAction) {
        when (action) {
            is NotificationAction.Refresh -> {
                // Set before emitting so the first state after Refresh shows loading.
                loadingState.value = true
                emitUiState()
                // Reloads the first page of notifications from scratch
                loadNotifications()
            }

            is NotificationAction.LoadMore -> {
                // Prevent paging when we are already fetching a page
                if (loadingMoreState.value) return
                // Set before fetching, so repeated LoadMore calls return early until cleared.
                loadingMoreState.value = true
                emitUiState()
                // Advanced before the request; for example, page 1 becomes 2 and page 2 is
                // fetched.
                page.value += 1
                // Fetches the next page and appends to the current list
                loadNotificationsPage(page.value)
            }
        }
    }

    /**
     * Loads the first page of notifications.
     */
    private fun loadNotifications() {
        // Runs on the io dispatcher; the result replaces the whole list, dropping appended pages.
        viewModelScope.launch(dispatchers.io) {
            val result = notificationRepository.loadFirstPage()
            when (result) {
                is Success -> {
                    // Only the message is rebuilt from each item's template and args; other fields
                    // are copied.
                    val notifications = result.data.map {
                        // Format the notification message
                        it.copy(
                            message = notificationProfileListingMessages.formatMessage(
                                it.notificationType,
                                it.gender.orEmpty()
                            )
                        )
                    }

                    // Each successful first-page load resets the unread count to zero.
                    notificationCenterProfileRepository.setNotificationCenterUnreadCount(0)

                    // An empty first page yields an empty list, with no banner.
                    val effectedNotificationList = buildList {
                        // Optional banner at top of list
                        if (shouldShowBlueTickBanner && notifications.isNotEmpty()) {
                            add(UnreadBanner)
                        }
                        // Then actual notifications
                        addAll(notifications)
                    }
                    notificationListState.value = effectedNotificationList
                    loadingState.value = false
                    emitUiState()
                }

                else -> { /* no-op */ }
            }
            // Also cleared on non-success results, which leave the list unchanged.
            loadingState.value = false
        }
    }

    /**
     * Loads the next page of notifications and appends them to the current list
     */
    private fun loadNotificationsPage(pageNumber: Int) {
        viewModelScope.launch {
            // Clearing the flag here lets a later LoadMore try again.
            if (notificationRepository.isPageAvailable(pageNumber).not()) {
                loadingMoreState.value = false
                return@launch
            }
            val result = notificationRepository.loadPage(pageNumber.toString())
            when (result) {
                is Success -> {
                    // The formatted page is appended after the current items, so the banner stays
                    // first; for example, 20 plus 20 gives 40.
                    val notifications = result.data.map {
                        it.copy(
                            message = notificationProfileListingMessages.formatMessage(
                                it.notificationType,
                                it.gender.orEmpty()
                            )
                        )
                    }
                    // Append new page data to the existing collection
                    notificationListState.value = (notificationListState.value + notifications)
                    loadingMoreState.value = false
                    emitUiState()
                }

                else -> { /* no-op */ }
            }
            // Cleared for non-success results too, so paging is not blocked.
            loadingMoreState.value = false
        }
    }

    /**
     * Central place where state emissions are done.
     */
    private fun emitUiState() {
        // Reads both flows when the coroutine runs; loadingMoreState never reaches UIState.
        viewModelScope.launch(context = dispatchers.default) {
            setState(
                UIState(
                    notificationList = notificationListState.value,
                    loading = loadingState.value
                )
            )
        }
    }
}
