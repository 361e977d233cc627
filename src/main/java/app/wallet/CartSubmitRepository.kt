/*
 * Submits a cart checkout as a POST to the SOA host through BaseApiService.doPost, implementing
 * CartCheckoutService. Domains and member details come from lambdas that are invoked on each
 * request, so the current member login is read at request time rather than captured at
 * construction.
 */
package app.wallet

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.SubmitCartResponse2

class CartSubmitRepository(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains : () -> ApiDomains,
    private val memberData : () -> MemberData
) :  BaseApiService(networkGateway ,headers,apiDomains) , CartCheckoutService{

    override suspend fun checkoutCart(
        productCode: String,
        discountCode: String,
        addonProducts: List<String>
    ): Resource2<SubmitCartResponse2> {

        val url = apiDomains().soaUrl + "api/pages/submitcart/${memberData().memberLogin}"
        // The same discountCode is sent under both discount_code and offer_code, and the member
        // login appears in both the URL path and the body.
        val params = mapOf(
            "product_code" to productCode,
            "discount_code" to discountCode,
            "offer_code" to discountCode,
            "addon_products" to addonProducts,
            "memberlogin" to memberData().memberLogin
        )
        // The body arrives wrapped in DataWrapper; only its data field reaches the caller.
        return doPost<DataWrapper<SubmitCartResponse2>>(
            url = url,
            params = params
        ).transform {  it.data  }
    }
}
