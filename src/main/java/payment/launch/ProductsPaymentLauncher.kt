/*
 * Implements PaymentLauncher by opening ProductsAndPaymentsActivity or by building a
 * ProductDetailFragment. Both paths check whether the payment source counts as a stoppage source,
 * which hides the back arrow and requests the stoppage screen. The map-based launch fills in a
 * default source and forwards to the full launch.
 */
package payment.launch

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.toMap
import com.zalvara.android.feature.payment.data.models.UIParams
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import di.factories.TrackingParams

class ProductsPaymentLauncher : PaymentLauncher {


    override fun Context.launch(params: Map<String, String?>,prinoVan:TrackingParams,referral : PaymentReferralModel) {
        // A missing or null source falls back to app_others; profileId is null when its key is
        // absent.
        val paymentSource = params["source"] ?: "app_others"
        val profileId = params["profileId"] ?: params["profileId"];
        // Only the source, referral and profile id are passed, so every other option takes its
        // default, and requestCode -1 gives a plain startActivity.
        launch(paymentSource, referral, profileId)
    }

    override fun Context.getFragment(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String?,
        specialPromoName: String?,
        uiParams : UIParams
    ): Fragment {
        var profileIdVar = profileId;
        // Here app_stoppage must match the whole source ignoring case, while launch accepts any
        // source that starts with it. For example, app_stoppage_home counts as a stoppage source
        // in launch but not here.
        val isStoppageSource =
            "app_stoppage".equals(paymentSource, true) || paymentSource.contains("ptp_promo")
                    || "onboarding_matches_bi".equals(paymentSource, true)
                    || "number_verification_post_reg".equals(paymentSource, true)
        // The back arrow shows only when the source is not a stoppage source and uiParams asks for
        // it.
        return ProductDetailFragment.newInstance(
            this, paymentSource,
            paymentReferralModel.toMap(),
            profileIdVar,
            specialPromoName,
            (!isStoppageSource && uiParams.showBackArrow),
            isStoppageSource
        )
    }

    override fun Context.launch(paymentSource:String,paymentReferralModel: PaymentReferralModel,
                               profileId: String?,specialPromoName : String?, showBackArrow : Boolean, launchWithAnimation: Boolean, launchInNewTask: Boolean,requestCode :Int, blueTickEntryPoint: BlueTickEntryPoint?, pmpAddOnSelected: Boolean?) {
        // Match BI sources get their own flag and are also counted as stoppage sources below.
        val isMatchBiSource = "onboarding_matches_bi".equals(paymentSource, true)
        val isStoppageSource =
            paymentSource.startsWith("app_stoppage", true) || paymentSource.contains("ptp_promo")
                    || "onboarding_matches_bi".equals(paymentSource, true)
                    || "number_verification_post_reg".equals(paymentSource, true)
        val intent = ProductsAndPaymentsActivity.createIntent(
            this, paymentSource,
            profileId, specialPromoName,
            paymentReferralModel.toMap(),
            isMatchBiSource,
            showBackArrow && !isStoppageSource,
            shouldShowStoppageFragment = isStoppageSource,
            launchWithAnimation,
            launchInNewTask,
            blueTickEntryPoint = blueTickEntryPoint,
            pmpAddOnSelected = pmpAddOnSelected ?: false
        );
        // A result is requested only from an AppCompatActivity with a positive request code; the
        // default -1, or zero, uses a plain start.
        if(this is AppCompatActivity && requestCode>0){
            this.startActivityForResult(intent,requestCode);
        }else{
            this.startActivity(intent)
        }
        // The slide transition applies only when it is overridden right after the start call, and
        // only for an AppCompatActivity.
        if(launchWithAnimation && this is AppCompatActivity){
            this.overridePendingTransition(R.anim.slide_in_right_default, R.anim.slide_out_left_default)
        }

    }


}
