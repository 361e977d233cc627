package com.zalvara.android.data.models.relationship

import engagement.callToAction.state.Message

/** Told the message a premium member confirmed a connect, or a super connect, with. */
interface IConnectCallback {
    fun connectConfirmed(message: Message)
    fun alneLixConfirmed(message: Message)
}
