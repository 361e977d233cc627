package com.zalvara.android.data.models.relationship

/** Relationship event: a premium member confirms the connect, with a message (the draft in message). */
data class PremiumConnect(val message: String, val callback: IConnectCallback) : RelationshipEvents()
