package app.chat.items

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** Details of the profile the member is chatting with. */
data class ProfileData(
    val id: String,
    val gender: GenderEnum,
    val displayPicture: String?,
    val relationshipStatus: RelationshipStatus
)
