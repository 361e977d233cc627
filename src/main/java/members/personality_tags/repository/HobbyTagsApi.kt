/*
 * Suspending calls that read and write a member's hobby tags, each returning its network model
 * wrapped in Resource2. Every call takes a nullable regLogger; getDravoTro takes nothing else.
 */
package members.personality_tags.repository

import app.network.resource.Resource2
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.DravoTroNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SaveHobbiesNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SelectedDravoTroResponse

interface HobbyTagsApi {

    /**
     * Takes memberLogin before regLogger, while saveHobbies and updateHobbies take regLogger
     * first; both are strings, so swapped arguments still compile.
     */
    suspend fun getSelectedTags(
        memberLogin: String,
        regLogger: String?,
    ): Resource2<SelectedDravoTroResponse>

    suspend fun saveHobbies(
        regLogger: String?,
        memberlogin: String,
        hobbyIds: List<String>,
    ): Resource2<SaveHobbiesNetworkModel>

    suspend fun getDravoTro(
        regLogger: String?,
    ): Resource2<DravoTroNetworkModel>

    suspend fun updateHobbies(
        regLogger: String?,
        memberlogin: String,
        hobbyIds: List<String>,
    ): Resource2<SaveHobbiesNetworkModel>
}
