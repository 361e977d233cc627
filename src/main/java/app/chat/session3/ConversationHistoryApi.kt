/*
 * Declares the conversation history operations: observing a paginated listing per listing type as
 * a flow of resource-wrapped pages, fetching, syncing and clearing listings, and tracking unread
 * counts per conversation and as one observable count.
 */
package app.chat.session3

import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import app.sessionhistory.ConversationItem
import com.zaltedor.data.pagination.ListingTypeConstant
import pagination.PaginatedList

interface ConversationHistoryApi {

   fun observeListing(listingType: ListingTypeConstant):Flow<Resource2<PaginatedList<ConversationItem>>>
   suspend fun fetchListing(listingType: ListingTypeConstant)
   suspend fun syncHistory()
   fun fetchSessionHistory(listingType: ListingTypeConstant, refresh : Boolean = false)
   fun updateUnreadCount(conversationId : String, count : Int)
   fun observeUnreadCount():Flow<Int>
   fun markConversationRead(conversationId : String)
   fun clearListing(listingType: ListingTypeConstant)
}
