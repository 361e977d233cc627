/*
 * Gson TypeToken subclass capturing GenericData<GetCartApiResponse>, the cart mapper's input type.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.api_response.GetCartApiResponse

class CartResponseToken : TypeToken<GenericData<GetCartApiResponse>>()
