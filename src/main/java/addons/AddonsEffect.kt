/*
 * One-shot effects for the addons screen: an error message, payment navigation, or a cart-submit
 * loading signal.
 */
package addons

import app.payment.model.AddonData2

sealed interface AddonsEffect {
    data class Error(val message: String) : AddonsEffect
    data class NavigateToPaymentPage(val addonData: AddonData2) : AddonsEffect
    data object SubmitCartLoading : AddonsEffect
}
