/*
 * Replaces one drafted dialog message at a time. `write` reads the current `DialogMessages`,
 * copies it with only the field chosen by `Type` changed, and assigns the copy back. The other
 * drafted messages therefore keep their values.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.data.network.models.DialogMessages

class PremiumMessagePreferenceWriter(val preferenceHelper: IPreferenceHelper) {

    /**
     * Each branch has to read the current drafts first. Writing a fresh object would wipe the
     * messages of the other types.
     */
    fun write(type: Type, message: String) {
        when (type) {
            Type.Connect -> {
                val messages = preferenceHelper.draftedMessages
                preferenceHelper.draftedMessages = messages.copy(express_interest = message)
            }
            Type.Accept -> {
                val messages = preferenceHelper.draftedMessages
                preferenceHelper.draftedMessages = messages.copy(accept_interest = message)
            }
            Type.Remind -> {
                val messages = preferenceHelper.draftedMessages
                preferenceHelper.draftedMessages = messages.copy(send_reminder = message)
            }
            Type.Decline -> {
                val messages = preferenceHelper.draftedMessages
                preferenceHelper.draftedMessages = messages.copy(decline_interest = message)
            }
        }
    }

    /**
     * `toString` gives lowercase labels, and `Remind` gives "reminder" rather than "remind".
     */
    enum class Type {
        Connect {
            override fun toString(): String {
                return "connect"
            }
        },
        Accept {
            override fun toString(): String {
                return "accept"
            }
        },
        Remind {
            override fun toString(): String {
                return "reminder"
            }
        },
        Decline {
            override fun toString(): String {
                return "decline"
            }
        }
    }
}
