package com.zalvara.android.data.models.relationship

/** Relationship event: a premium member confirms the super connect, with a message. */
data class PremiumAlneLix(val message: String, val callback: IConnectCallback) : RelationshipEvents()
