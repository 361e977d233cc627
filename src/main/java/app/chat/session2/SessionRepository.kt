/*
 * Declares a session-history repository keyed by String that adds per-conversation writes for the
 * unread count and read state.
 */
package app.chat.session2

import app.teldetra.db.SessionHistory
import dbservice.DbRepository

interface SessionRepository : DbRepository<SessionHistory, String> {
    fun updateUnreadCount(conversationId: String, count: Int)
    fun markAsRead(conversationId: String)
}
