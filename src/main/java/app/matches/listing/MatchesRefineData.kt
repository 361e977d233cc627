package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileActionEvent

/**
 * Equality covers every property, including the private nearMeUIData. Only isRefineEnable and
 * profileType have no default. isPritaRelEnabled null is distinct from false.
 */
data class MatchesRefineData(
    val isRefineVisible: Boolean = true,
    val isRefineEnable: Boolean,
    val profileType: ProfileTypeConstants,
    val isPritaRelEnabled: Boolean? = null,
    val canShowAutoUpdateToggleCoachMark: Boolean = false,
    val canShowBlueTickFilterCoachMark: Boolean = false,
    val canShowSwitcherTooltip: Boolean = false,
    private val nearMeUIData: ProfileActionEvent? = null,
    val hasMatchesSeparator: Boolean = true
): ListItem
