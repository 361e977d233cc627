/*
 * Gson TypeToken subclass capturing PaymentPlansDataModel, the plan mapper's input type.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.api_response.PaymentPlansDataModel

class PaymentPlanResponseToken : TypeToken<PaymentPlansDataModel>()
