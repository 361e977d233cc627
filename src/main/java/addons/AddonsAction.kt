/*
 * Actions the addons screen sends: refresh the list, or pick an addon.
 */
package addons

import app.payment.model.AddonData2

sealed interface AddonsAction {
    data object RefreshAddons : AddonsAction
    data class OnAddonSelected(val isLimitedOfferAddon : Boolean, val addonData: AddonData2) : AddonsAction

}
