package com.zalvara.android.data.models.relationship

/**
 * What the relationship flow asks its view to do next: a dialog, a sheet or a screen.
 */
sealed class RelationshipEvents
