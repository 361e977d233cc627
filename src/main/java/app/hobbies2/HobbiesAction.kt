/*
 * Sealed set of inputs for the hobbies screen. A handler can match on them exhaustively with when,
 * and some cases carry category ids, hobby ids or a selection flag.
 */
package app.hobbies2

import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel

sealed class HobbiesAction {
    data class Fetch(val source: IAddHobbiesViewModel.Source) : HobbiesAction()
    object Refresh : HobbiesAction()
    /**
     * Carries the desired selected value rather than a toggle, so delivering it twice gives the
     * same selection.
     */
    data class SelectionChanged(val categoryId: String, val hobbyId: String, val selected: Boolean) :
        HobbiesAction()

    object Continue : HobbiesAction()
    data class SaveHobbies(val hobbyIds: List<String>) : HobbiesAction()
    data class ShowAll(val categoryId: String) : HobbiesAction()
    object Dismiss:HobbiesAction()
}
