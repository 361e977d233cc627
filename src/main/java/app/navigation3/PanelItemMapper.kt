/*
 * Turns panel items into zero-based positions among the matches tabs, and isSupportedPanel and
 * getPanelIndex accept the same eight items.
 */
package app.navigation3

import com.zalvara.android.utils.constants.AppConstants.PANEL_ITEMS

/**
 * Maps panel items to their index among the matches tabs.
 */
class PanelItemMapper {

    /**
     * Returns true for exactly the eight items that getPanelIndex maps to 0 through 7.
     */
    fun isSupportedPanel(panelItems: PANEL_ITEMS): Boolean {
        return when (panelItems) {
            PANEL_ITEMS.SEARCH,
            PANEL_ITEMS.NEW_MATCHES,
            PANEL_ITEMS.DAILY10,
            PANEL_ITEMS.MY_MATCHES,
            PANEL_ITEMS.NEAR_ME,
            PANEL_ITEMS.DISCOVER,
            PANEL_ITEMS.SHORTLIST,
            PANEL_ITEMS.RECENTLY_VIEWED -> true

            else -> false
        }
    }

    /**
     * Any other item yields -1, so callers should first get true from isSupportedPanel or check
     * for -1 before using the result as an index.
     */
    fun getPanelIndex(panelItems: PANEL_ITEMS): Int {
        return when (panelItems) {
            PANEL_ITEMS.SEARCH -> 0
            PANEL_ITEMS.NEW_MATCHES -> 1
            PANEL_ITEMS.DAILY10 -> 2
            PANEL_ITEMS.MY_MATCHES -> 3
            PANEL_ITEMS.NEAR_ME -> 4
            PANEL_ITEMS.DISCOVER -> 5
            PANEL_ITEMS.SHORTLIST -> 6
            PANEL_ITEMS.RECENTLY_VIEWED -> 7
            else -> -1 // Return -1 for unsupported PANEL_ITEMS
        }
    }
}
