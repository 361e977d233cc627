/*
 * Contract for choosing profile menu options from a relationship status, which may be null.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipStatus

interface OptionMachine {
   fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu>
}
