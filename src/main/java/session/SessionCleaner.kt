package session

import android.content.Context

/** Clears what the previous app session left at a new launch. No file names a session key, so there is nothing to clear yet. */
class SessionCleaner private constructor() {
    fun clear() {}

    companion object {
        private val instance = SessionCleaner()
        @JvmStatic
        fun getInstance(context: Context): SessionCleaner = instance
    }
}
