/*
 * Declares suspending remote calls to fetch, update, remove or reset one ProfileOption for a
 * memberLogin, each result wrapped in Resource2. Only fetch decodes a DataWrapper of
 * ProfileMisuseNetworkModel; the other three share one signature, so callers pick the operation by
 * method name alone.
 */
package app.profile.remote2

import app.member.block.ProfileMisuseNetworkModel
import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import kotlinx.serialization.json.JsonObject
import profile.option.model.ProfileOption

interface ProfileOptionApi {
    suspend fun fetchProfileOptions(
        profileOption: ProfileOption,
        memberLogin: String
    ): Resource2<DataWrapper<ProfileMisuseNetworkModel>>


    /**
     * Update, remove and reset return a bare JsonObject body rather than a DataWrapper.
     */
    suspend fun updateProfileOption(
        profileOption: ProfileOption,
        memberLogin: String
    ): Resource2<JsonObject>

    suspend fun removeProfileOption(
        profileOption: ProfileOption,
        memberLogin: String
    ): Resource2<JsonObject>

    suspend fun resetProfileOption(
        profileOption: ProfileOption,
        memberLogin: String
    ): Resource2<JsonObject>


}
