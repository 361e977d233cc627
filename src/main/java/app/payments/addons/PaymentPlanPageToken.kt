/*
 * Gson TypeToken subclass capturing PP1PageData, the plan mapper's output type.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.PP1PageData

class PaymentPlanPageToken : TypeToken<PP1PageData>()
