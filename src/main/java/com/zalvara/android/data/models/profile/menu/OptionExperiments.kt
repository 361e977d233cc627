package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus

/**
 * The options of a contacted or answered profile, as an experiment would adjust them; no experiment
 * changes them, so they stay as given.
 */
fun generateOptionsForExperiment(
    options: List<ProfileMenu>,
    relationshipStatus: RelationshipStatus?,
    relationshipModel: RelationshipModel
): List<ProfileMenu> = options
