package com.zalvara.android.data.models.relationship

import engagement.callToAction.state.Message

/** Told the message a premium member confirmed a reminder with. */
fun interface IRemindCallback {
    fun remindConfirmed(message: Message)
}
