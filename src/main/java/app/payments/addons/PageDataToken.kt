/*
 * Gson TypeToken subclass capturing PP2PageData, the cart mapper's output type.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.PP2PageData

class PageDataToken: TypeToken<PP2PageData>()
