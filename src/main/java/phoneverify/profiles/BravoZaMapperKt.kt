/*
 * Converts BravoZa between its stored form and its domain form, copying profileId and
 * displayPicture unchanged both ways.
 */
package phoneverify.profiles

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import profile.connected.BravoZa

internal fun BravoZaDaoModel.toDomain() = BravoZa(profileId = this.profileId, displayPicture = displayPicture)

internal fun BravoZa.toDaoModel() = BravoZaDaoModel(
    profileId = this.profileId,
    displayPicture = displayPicture
)
