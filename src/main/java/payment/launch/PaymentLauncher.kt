/*
 * Sets the contract for opening the products and payments flow, either as a started screen or as a
 * fragment to embed. Both launch forms take a payment source and a referral model. The map-based
 * launch reads its values from a parameter map. launchPayment forwards to the Context extension so
 * callers can pass the context as an argument.
 */
package payment.launch

import android.content.Context
import androidx.fragment.app.Fragment
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.payment.data.models.UIParams
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import di.factories.TrackingParams

interface PaymentLauncher {

    /**
     * When no referral is passed, it is derived from prinoVan.
     */
    fun Context.launch(params : Map<String,String?>,prinoVan:TrackingParams,
                         referral : PaymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan))

    /**
     * Returns the payment screen as a Fragment instead of starting it; UIParams defaults to a
     * fresh instance.
     */
    fun Context.getFragment(paymentSource : String,paymentReferralModel: PaymentReferralModel,
             profileId: String? = null,specialPromoName : String?=null, uiParams: UIParams = UIParams()) : Fragment

    /**
     * A requestCode of -1 asks for no result; ProductsPaymentLauncher starts for a result only
     * when the code is above zero and the context is an AppCompatActivity.
     */
    fun Context.launch(paymentSource : String,paymentReferralModel: PaymentReferralModel,
                      profileId: String? = null,specialPromoName : String?=null, showBackArrow : Boolean= true,
                      launchWithAnimation: Boolean = false,launchInNewTask: Boolean=false,requestCode :Int = -1, blueTickEntryPoint: BlueTickEntryPoint?=null, pmpAddOnSelected: Boolean?=false)

    /**
     * The form the callers use: [launch] with the context passed first.
     */
    fun launchPayment(context: Context, paymentSource: String, paymentReferralModel: PaymentReferralModel,
                      profileId: String? = null, specialPromoName: String? = null, showBackArrow: Boolean = true,
                      launchWithAnimation: Boolean = false, launchInNewTask: Boolean = false, requestCode: Int = -1,
                      blueTickEntryPoint: BlueTickEntryPoint? = null, pmpAddOnSelected: Boolean? = false) =
        context.launch(paymentSource, paymentReferralModel, profileId, specialPromoName, showBackArrow,
            launchWithAnimation, launchInNewTask, requestCode, blueTickEntryPoint, pmpAddOnSelected)

}
