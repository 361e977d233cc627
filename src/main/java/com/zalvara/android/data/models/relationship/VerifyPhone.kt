package com.zalvara.android.data.models.relationship

/**
 * Relationship event: the member must verify the phone number first.
 */
object VerifyPhone : RelationshipEvents()
