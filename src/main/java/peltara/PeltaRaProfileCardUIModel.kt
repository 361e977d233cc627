/*
 * Immutable display data for one profile card: id, name, membership tag, duration, photo URL and
 * status, gender, demographics, education and earnings text, border type, and the torteNia flag.
 */
package peltara

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

data class PeltaRaProfileCardUIModel(
    val profileId: ProfileId,
    val displayName: String,
    val memberShipTag: String,
    val duration: String,
    val photoUrl: String,
    val photoRequestType: PhotoStatus?,
    val genderEnum: GenderEnum,
    val demographics: String,
    val education: String,
    val earning: String,
    val borderType: BorderType?,
    val torteNia: Boolean
)
