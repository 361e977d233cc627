package com.zalvara.android.data.models.relationship

/** Relationship event: a premium member confirms the reminder, with a message (the draft in message). */
data class PremiumRemind(val message: String, val callback: IRemindCallback) : RelationshipEvents()
