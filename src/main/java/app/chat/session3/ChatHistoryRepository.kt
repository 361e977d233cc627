package app.chat.session3

import app.auth.MemberData
import app.chat.session2.SessionRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import app.sessionhistory.ConversationItem
import app.sessionhistory.toHistoryData
import app.sessionhistory.toSessionEvent
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.pagination.ListingTypeConstant
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.Pagination

/**
 * The member's session history: the conversations with teldetras that the chat service keeps,
 * stored as session history rows (their last message, its state and the unread count) and shown
 * newest first. A fetch goes a page further; after clearListing it starts again from the newest.
 */
class ChatHistoryRepository(
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatchers: AppCoroutineDispatchers,
    private val cometChatManager: CometChatManager,
    private val sessionRepository: SessionRepository,
    private val pageRepo: ListingPaginationCache,
    private val logger: AppLogger,
    private val memberDataProvider: () -> MemberData
) : ConversationHistoryApi {

    override fun observeListing(listingType: ListingTypeConstant): Flow<Resource2<PaginatedList<ConversationItem>>> =
        combine(sessionRepository.observeAll(), pageRepo.stateFlow(listingType)) { rows, state ->
            val items = rows.map { it.toHistoryData() }
            state.transform { PaginatedList(items, pageRepo.getPageSize(listingType, items.size)) }
        }

    override suspend fun fetchListing(listingType: ListingTypeConstant) {
        load(listingType, refresh = false)
    }

    override fun fetchSessionHistory(listingType: ListingTypeConstant, refresh: Boolean) {
        applicationCoroutineScope.launch { load(listingType, refresh) }
    }

    /**
     * Brings the stored rows up to the service's newest conversations without touching the
     * listing's load state, so a listing that syncs on each success does not load again.
     */
    override suspend fun syncHistory() {
        withContext(dispatchers.io) {
            fetchRows(refresh = true).onSuccess { sessionRepository.updateAll(it) }
        }
    }

    override fun updateUnreadCount(conversationId: String, count: Int) {
        applicationCoroutineScope.launch(dispatchers.io) { sessionRepository.updateUnreadCount(conversationId, count) }
    }

    /** The unread messages of all conversations. */
    override fun observeUnreadCount(): Flow<Int> =
        sessionRepository.observeAll().map { rows -> rows.sumOf { it.unreadMessageCount }.toInt() }

    override fun markConversationRead(conversationId: String) {
        applicationCoroutineScope.launch(dispatchers.io) { sessionRepository.markAsRead(conversationId) }
    }

    override fun clearListing(listingType: ListingTypeConstant) {
        pageRepo.reset(listingType)
    }

    /**
     * A refresh, or a listing with no page yet, starts from the newest conversations and replaces
     * the stored rows; a later page is added to them.
     */
    private suspend fun load(listingType: ListingTypeConstant, refresh: Boolean) = withContext(dispatchers.io) {
        val fromStart = refresh || !pageRepo.hasPage(listingType, 1)
        pageRepo.emit(listingType, Loading())
        fetchRows(fromStart).fold(
            onSuccess = { rows ->
                if (fromStart) sessionRepository.insertAll(rows) else sessionRepository.updateAll(rows)
                val page = if (fromStart) 1 else pageRepo.getPage(listingType) + 1
                pageRepo.putPageData(listingType, Pagination(page, PAGE_SIZE, sessionRepository.getAll().size))
                pageRepo.emit(listingType, Success(Unit, HttpStatusCode.OK))
            },
            onFailure = {
                pageRepo.emit(
                    listingType,
                    Failure(code = HttpStatusCode.ServiceUnavailable, message = it.message, exception = it)
                )
            }
        )
    }

    /** The next page of conversations as rows; the member is logged in to the chat service first. */
    private suspend fun fetchRows(refresh: Boolean) = cometChatManager.login()
        .fold(onSuccess = { cometChatManager.fetchConversations(refresh) }, onFailure = { Result.failure(it) })
        .map { conversations ->
            val memberLogin = memberDataProvider().memberLogin
            conversations.map {
                it.lastMessage.toSessionEvent(memberLogin).copy(unreadMessageCount = it.unreadCount.toLong())
            }
        }
        .onFailure { logger.error(TAG, "fetching the session history failed", it) }

    private companion object {
        const val TAG = "ChatHistoryRepository"
        const val PAGE_SIZE = 30
    }
}
