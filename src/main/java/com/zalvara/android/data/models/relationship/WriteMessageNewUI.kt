package com.zalvara.android.data.models.relationship

/** Relationship event: the member writes the message of a reminder in the new write-a-message sheet. */
data class WriteMessageNewUI(val message: String, val callback: IRemindCallback) : RelationshipEvents()
