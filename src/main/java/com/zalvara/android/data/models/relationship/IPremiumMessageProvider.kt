package com.zalvara.android.data.models.relationship

/**
 * The messages that go with a relationship action: the text sent with an accept, a connect and a reminder.
 */
interface IPremiumMessageProvider {
    fun provideAcceptMessage(): String
    fun provideConnectMessage(): String
    fun provideReminderMessage(): String
}
