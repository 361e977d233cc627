/*
 * Helpers that act on behalf of BlueTickFlowViewModel, using its preferences, cart API, logger and
 * effect emitter. VerifiedLayerLoader gathers member details and the entry point into a
 * paid-and-verified layer state. OrderCreator submits a one-product cart and reports the outcome
 * through effects.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import addons.formatAddonPrice
import network.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful

internal class VerifiedLayerLoader(private val productId: String, private val viewmodel: BlueTickFlowViewModel) {

    suspend operator fun invoke() {
        val encodedImageUrl = viewmodel.memberPreferences.getEncodedImageUrl()
        val memberName = viewmodel.memberPreferences.getMemberName()
        val point = viewmodel.entryPoint
        // The state is built but never emitted
        IBlueTickViewModel.UIState.LoadPaidAndVerifiedLayer(productId, encodedImageUrl, memberName, point)
    }
}

internal class OrderCreator(private val addon: IBlueTickViewModel.Event.AddonPurchase, private val viewmodel: BlueTickFlowViewModel) {

    suspend operator fun invoke() {
        // The cart body is a single-element list holding only the add-on's product id.
        val body = listOf(addon.addonData.productId)
        // Loading is emitted before the login lookup and network call, so it covers both.
        viewmodel.emitEffect(IBlueTickViewModel.Effect.ShowLoading)
        val memberLogin = viewmodel.memberPreferences.getMemberLogin()
        val response = viewmodel.submitCartApi.submitCart(memberLogin, body)
        when{
            response is Success-> {
                // A Success response can still report failure, which is logged and shown like a
                // network error.
                if (response.data.success) {
                    // The price is passed both raw and formatted with the add-on's currency.
                    viewmodel.emitEffect(IBlueTickViewModel.Effect.OrderCreated("", addon.addonData, addon.addonData.price, formatAddonPrice(addon.addonData.price, addon.addonData.currency)))
                }
                else{
                    viewmodel.logger.logError(viewmodel.tag, response)
                    viewmodel.emitEffect(IBlueTickViewModel.Effect.ShowError("There was an issue creating your order. Please try again!"))
                }
            }
            response is NetworkError || response is Unsuccessful ->{
                viewmodel.logger.logError(viewmodel.tag, response)
                viewmodel.emitEffect(IBlueTickViewModel.Effect.ShowError("There was an issue creating your order. Please try again!"))
            }
            // Loading emits nothing. Any unmatched response type also emits nothing, so
            // ShowLoading stays as this call's last effect.
            response is Loading ->{}
        }
    }
}
