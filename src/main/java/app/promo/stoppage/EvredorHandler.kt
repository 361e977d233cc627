/*
 * Handles a stoppage payload by either showing the evredor bottom sheet or launching the payment
 * flow, and reports the current campaign as shown. The choice is made in a background coroutine
 * after evredor data is fetched. Campaign tracking runs on the caller's thread right after that
 * coroutine is launched, so it does not wait for the fetch. The sheet path needs experiment bucket
 * B and a non-null response; every other case leads to payment.
 */
package app.promo.stoppage

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.evredor.EvredorDataSource
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData
import com.zalvara.android.feature.evredor_layer.ui.EvredorBottomSheet
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import inapp.PayloadHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.launch.PaymentLauncher

class EvredorHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary,
    private val optimizeEvredor: ExperimentBucket,
    private val evredorRepository: EvredorDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val paymentsFlowLauncher: PaymentLauncher
) : PayloadHandler<String> {

    private fun launchPaymentFlow(
        context: Context,
        paymentSource: String,
        specialPromoName: String
    ) {
        // The arguments are positional: paymentSource fills the first, second and sixth slots,
        // empty strings fill the three in between, and the last two are null.
        val trackingParams = TrackingParams(
            paymentSource,
            paymentSource,
            "",
            "",
            "",
            paymentSource,
            null,
            null
        )

        // Every optional extra keeps the launcher's default.
        paymentsFlowLauncher.launchPayment(
            context = context,
            paymentSource = paymentSource,
            paymentReferralModel = PaymentUtils.getPaymentReferralModel(trackingParams),
            specialPromoName = specialPromoName
        )
    }

    private fun trackCampaign(campaign: Campaign, ownerID: String): ResponseDTO {
        return onDeckUseCase.handle(
            OnDeckRequest.SelfHandleShownRequest(campaign, ownerID)
        )
    }

    override fun handlePayload(payload: String, context: Context) {
        val campaign = campaignDictionary.peekCampaign()
        if (campaign != null) {

            // Shows the evredor sheet when data is available for bucket B, otherwise goes straight to payment
            CoroutineScope(Dispatchers.Default).launch(appCoroutineDispatchers.networkIO) {
                val evredorApiResponse = evredorRepository.getEvredorData()
                var paymentSource = "app_stoppage"
                // evredorResponse is set only in the sheet branch, and paymentSource changes only
                // in the payment branch.
                var evredorResponse: EvredorResponseData? = null

                if (evredorApiResponse != null && optimizeEvredor == ExperimentBucket.B) {
                    evredorResponse = evredorApiResponse
                    // The fragment transaction is moved to the main thread, and context must be an
                    // AppCompatActivity or the cast throws inside the coroutine.
                    // commitAllowingStateLoss lets the commit go through even after the activity's
                    // state has been saved.
                    withContext(Dispatchers.Main) {
                        EvredorBottomSheet().apply {
                            this.setResponseData(evredorResponse)
                        }.run {
                            (context as AppCompatActivity).supportFragmentManager
                                .beginTransaction()
                                .add(this, EvredorBottomSheet::class.java.simpleName)
                                .commitAllowingStateLoss()
                        }
                    }
                } else {
                    // If parsing fails or the field is null, the default payment source is kept.
                    paymentSource = payload.parseStopPageData()?.specialpromoname ?: paymentSource
                    // The payment source comes from the payload, while the special promo name
                    // passed on comes from the campaign details. For example, payload promo name x
                    // gives source x, and no payload name gives app_stoppage.
                    launchPaymentFlow(context, paymentSource, campaign.details.specialPromoName)
                }
            }
            // The payload is parsed again here, outside the coroutine, so the owner ID is ready
            // for tracking regardless of which branch the coroutine takes.
            val stoppageData = payload.parseStopPageData()
            val ownerID = stoppageData?.specialpromoname ?: ""
            trackCampaign(campaign, ownerID)
        }
    }
}
