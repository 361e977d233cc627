/*
 * Converts hobby UI models into HobbiesCategoryItem and HobbyTagItem, passing fields by position
 * and mapping each nested hobby through the tag overload.
 */
package app.mapper3

import app.hobbies.HobbiesCategoryItem
import app.hobbies.HobbyTagItem
import app.hobbies.model.HobbiesCategoryUiModel
import app.hobbies.model.HobbyTagUiModel

internal fun HobbiesCategoryUiModel.getProfile(): HobbiesCategoryItem {
    return HobbiesCategoryItem(
        id,
        category,
        display,
        hobbies.map {
            // Resolves to the HobbyTagUiModel overload below.
            it.getProfile()
        },
        expanded
    )
}

internal fun HobbyTagUiModel.getProfile(): HobbyTagItem {
    return HobbyTagItem(
        id,
        tag,
        display,
        checked,
    )
}
