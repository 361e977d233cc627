/*
 * Stores the access token, member login and chat session id in LocalStorage under fixed keys.
 * clear writes null to all three, and SessionStore routes logout to clear.
 */
package auth

import app.prefs.LocalStorage

internal class LocalAuthStore(
    private val localStorage: LocalStorage
) : AuthSession {
    /**
     * A missing token reads as an empty string, while a missing member login stays null.
     */
    override fun getAccessToken(): String            = localStorage.getString(KEY_ACCESS_TOKEN) ?: ""
    override fun setAccessToken(abcToken: String) {
        localStorage.putString(KEY_ACCESS_TOKEN, abcToken)
    }
    override fun getMemberLogin(): String? = localStorage.getString(KEY_MEMBER_LOGIN)

    /**
     * The member id goes to the member-login key, so getMemberLogin returns it.
     */
    override fun setMemberId(memberId: String) {
        localStorage.putString(KEY_MEMBER_LOGIN, memberId)
    }

    override fun setChatSessionId(chat_id: String) {
        localStorage.putString(KEY_CHAT_ID, chat_id)
    }



    override fun clear() {
        localStorage.putString(KEY_ACCESS_TOKEN, null)
        localStorage.putString(KEY_MEMBER_LOGIN, null)
        localStorage.putString(KEY_CHAT_ID, null)
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "auth_access_token"
        private const val KEY_MEMBER_LOGIN = "auth_member_login"
        private const val KEY_CHAT_ID = "auth_chat_session_id"
    }
}
