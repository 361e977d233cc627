/*
 * Converts hobby categories and their tags into UI models, checking each tag whose id is selected.
 */
package app.hobbies.mapper

import app.hobbies.model.HobbiesCategoryUiModel
import app.hobbies.model.HobbyTagUiModel
import personality.hobbies.HobbiesCategory
import personality.hobbies.HobbyTag

/**
 * Null hobbies become an empty list; the default empty selection leaves every tag unchecked.
 */
fun HobbiesCategory.toTagSection(selectedTagsIds: Set<String> = emptySet()): HobbiesCategoryUiModel {
    return HobbiesCategoryUiModel(
        id = id,
        category = category,
        display = display,
        hobbies = hobbies?.map { it.toTagItem(selectedTagsIds) } ?: emptyList(),
        false
    )
}

fun HobbyTag.toTagItem(selectedTagsIds: Set<String>): HobbyTagUiModel {
    return HobbyTagUiModel(
        id = id,
        tag = tag,
        display = display,
        checked = selectedTagsIds.contains(id)
    )
}
