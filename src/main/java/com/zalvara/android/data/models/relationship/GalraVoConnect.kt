package com.zalvara.android.data.models.relationship

/**
 * Relationship event: offer phone verification around a connect; initialConnect for the first one.
 */
data class GalraVoConnect(val initialConnect: Boolean) : RelationshipEvents()
