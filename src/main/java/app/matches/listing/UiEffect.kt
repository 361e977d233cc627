/*
 * Sealed set of UI effects: argument-free objects signal plain events, while data classes carry a
 * payload such as items, messages, tab info or carousel card data. Because the hierarchy is
 * sealed, a when over UiEffect can be exhaustive without an else branch.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileActionEvent
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import app.tabcount.TabInfo

sealed class UiEffect {
    object ShowProgress : UiEffect()
    object HideProgress : UiEffect()
    data class InvalidateItems(val displayableItem: List<ListItem>):UiEffect()
    data class ShowSnackBarMessage(val message: String): UiEffect()
    /**
     * The title may be null, but a message is always required.
     */
    data class ErrorState(val title: String?, val msg: String):UiEffect()
    data class TabData(val tabInfo: TabInfo):UiEffect()
    data class ShowEnableMoreMatchesToggleNudge(val pritaRelCount:Int):UiEffect()
    data class ShowNearMeLocationText(val nearMeUIData: ProfileActionEvent): UiEffect()
    data class SearchCarouselCardData(
        val type:  ICompleteYourProfileCardData.CompleteYourProfileFieldSet,
        val position:Int,
        val data: ICompleteYourProfileCardData
    ):UiEffect()

    object ResetState:UiEffect()
    /** The matches carousel's count changed (a start from the carousel): the screen tracks it. */
    object MatchesCarouselTracking:UiEffect()
}
