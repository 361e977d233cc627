/*
 * Declares suspending cart checkout for a product, discount code and add-on products.
 */
package app.wallet

import app.network.Resource2
import app.payment.model.SubmitCartResponse2

interface CartCheckoutService {
    suspend fun checkoutCart(productCode: String, discountCode:String, addonProducts: List<String>): Resource2<SubmitCartResponse2>
}
