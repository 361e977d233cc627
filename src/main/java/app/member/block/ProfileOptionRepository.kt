package app.member.block

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import kotlinx.serialization.json.JsonObject

/**
 * blockMember alone returns a typed payload, the misuse model wrapped in DataWrapper. The other
 * calls return JsonObject as it stands.
 */
interface ProfileOptionRepository {
    suspend fun shortlistMember(
        profileOptionDataHolder: ProfileOptionCommand,
        shortlist: Boolean
    ):  Resource2<JsonObject>
    suspend fun hideMember(
        profileOptionDataHolder: ProfileOptionCommand,
    ): Resource2<JsonObject>
    suspend fun blockMember(
        profileOptionDataHolder: ProfileOptionCommand,
    ) : Resource2<DataWrapper<ProfileMisuseNetworkModel>>
    suspend fun setMemberBlocked( profileOptionDataHolder: ProfileOptionCommand,
                                  block: Boolean): Resource2<JsonObject>
}
