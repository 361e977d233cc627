package com.zalvara.android.data.models.relationship

/** Relationship event: a premium member confirms the accept, with a message (the draft in message). */
data class PremiumAccept(val message: String, val callback: IAcceptCallback) : RelationshipEvents()
