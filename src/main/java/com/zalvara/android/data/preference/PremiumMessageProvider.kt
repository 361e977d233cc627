/*
 * Reads the drafted messages on every call, so it always returns the latest text saved by the
 * preference writer for connect, accept and reminder.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.data.network.models.DialogMessages

class PremiumMessageProvider(private val preferenceHelper: IPreferenceHelper) :
    IPremiumMessageProvider {
    private val dialogMessage: DialogMessages
        get() = preferenceHelper.draftedMessages

    override fun provideAcceptMessage(): String = dialogMessage.accept_interest
    override fun provideConnectMessage(): String = dialogMessage.express_interest
    override fun provideReminderMessage(): String = dialogMessage.send_reminder
}
