/*
 * Adds setters for the access token, member id and chat session id to token and member-login
 * reads, with clearing from SessionStore.
 */
package auth

import app.session5.AccessTokenProvider
import app.session5.IMemberLoginProvider

interface AuthSession : AccessTokenProvider, IMemberLoginProvider, SessionStore {

    override fun getAccessToken(): String
    fun setMemberId(memberId: String)

    fun setAccessToken(abcToken: String)

    fun setChatSessionId(chat_id: String)
    override fun getMemberLogin(): String?
}
