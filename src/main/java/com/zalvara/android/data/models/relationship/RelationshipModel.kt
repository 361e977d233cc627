package com.zalvara.android.data.models.relationship

import app.profile.db.ProfileRelationship

/**
 * The relationship between the member and one profile, as the Profile table last gave it; no row means
 * nothing has happened between them yet.
 */
class RelationshipModel(var relationship: ProfileRelationship? = null) {

    fun shortListed(): Boolean = relationship?.maybe == true

    fun ignored(): Boolean = relationship?.ignored == true

    fun canCancel(): Boolean = relationship?.canCancel == true
}
