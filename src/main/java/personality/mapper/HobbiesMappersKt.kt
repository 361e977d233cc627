/*
 * Converts hobby network models into domain models, copying each field and mapping nested lists
 * element by element.
 */
package personality.mapper

import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.HobbiesCategoryNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.HobbyTagNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.DravoTroNetworkModel
import personality.hobbies.HobbiesCategory
import personality.hobbies.HobbyTag
import personality.hobbies.DravoTro

/**
 * If the tag list is null, hobbies is null rather than an empty list, so callers must handle both
 * cases.
 */
internal fun HobbiesCategoryNetworkModel.toHobbyCategory() = with(this) {
    HobbiesCategory(
        id = categoryId,
        category = category,
        display = categoryDisplay,
        hobbies = tags?.map {
            it.toHobbyTag()
        }
    )
}

/**
 * Renames tagId and tagDisplay to id and display. Tag passes through unchanged.
 */
internal fun HobbyTagNetworkModel.toHobbyTag() = HobbyTag(
    id = tagId, tag = tag, display = tagDisplay
)

/**
 * Null dravoTro yields null categories, not an empty list.
 */
internal fun DravoTroNetworkModel.toDravoTro() = DravoTro(
    categories = dravoTro?.map { it.toHobbyCategory() }
)
