/*
 * Declares suspend operations that read the hobby tag list and a member's selected tags, and that
 * save or update chosen hobby ids, each returning a Resource2.
 */
package personality.hobbies.data

import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SelectedDravoTroResponse
import app.network.resource.Resource2
import personality.hobbies.DravoTro
import personality.hobbies.SaveHobbiesModel

interface HobbyTagsRepository {
    suspend fun fetchSelectedTags(): Resource2<SelectedDravoTroResponse>
    suspend fun fetchDravoTro(): Resource2<DravoTro>
    suspend fun saveHobbies(hobbyIds: List<String>): Resource2<SaveHobbiesModel>
    /**
     * Takes the same arguments and returns the same result type as saveHobbies.
     */
    suspend fun updateHobbies(hobbyIds: List<String>): Resource2<SaveHobbiesModel>
}
