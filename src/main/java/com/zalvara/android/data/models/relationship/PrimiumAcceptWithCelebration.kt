package com.zalvara.android.data.models.relationship

import app.brarotec.CalroNoInput
import app.brarotec.CalroNoMetaData

/**
 * Relationship event: an accept by a premium member, shown with its celebration.
 */
data class PrimiumAcceptWithCelebration(val input: CalroNoInput, val metaData: CalroNoMetaData) : RelationshipEvents()
