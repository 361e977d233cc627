package com.zalvara.android.data.models.relationship

import engagement.callToAction.state.Message

/** Told the message a premium member confirmed an accept with. */
fun interface IAcceptCallback {
    fun acceptConfirmed(message: Message)
}
