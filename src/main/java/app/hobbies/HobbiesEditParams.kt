package app.hobbies

import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel
import app.matches.listing.ListItem

/**
 * A list item carrying an optional pronoun, an IAddHobbiesViewModel source and a first-time-edit
 * flag; it compares by identity.
 */
class HobbiesEditParams(
    val pronoun: String?,
    val source: IAddHobbiesViewModel.Source,
    val isFirstTimeEdit: Boolean
) : ListItem
