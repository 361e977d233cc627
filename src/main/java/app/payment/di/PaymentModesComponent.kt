/*
 * Payment-mode injection surface for Dagger. It inherits entry points from ElnoLiaInjector,
 * PaymentInjector and the Paytm, Paytm verification, EMI and LazyPay delegate components, and adds
 * its own for payment screens, sheets and the presenter. Each single-argument inject method is a
 * members-injection method: it fills the @Inject members of an object that already exists. The one
 * getter is a provision method.
 */
package app.payment.di

import app.di8.ElnoLiaInjector
import app.payment.injection.PaymentInjector
import com.zalvara.android.feature.payment.pp2_modes.PaymentModeDelegate
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentPresenter
import com.zalvara.android.feature.payment.pp2_modes.lazypay.di.LazyPayDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.new_emi.di.NewEmiDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di.PaytmPaymentVerificationComponent
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePaymentActivity
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment
import payment.launch.PaymentLauncher

interface PaymentModesComponent : ElnoLiaInjector, PaytmDelegateComponent, PaytmPaymentVerificationComponent,
    NewEmiDelegateComponent,
    PaymentInjector, LazyPayDelegateComponent {

    /**
     * Injection happens only when one of these methods is called, so each target must call it
     * before reading injected members. Activities and fragments are created by Android, not by
     * this interface.
     */
    fun injectInstalledUpiAppsSheet(installedUpiAppsSheet: InstalledUpiAppsSheet)
    fun injectPaymentModesActivity(paymentModesActivity: PaymentModesActivity)
    fun injectPaymentModeDelegate(paymentModeDelegate: PaymentModeDelegate)
    fun injectPaymentPresenter(paymentPresenter: PaymentPresenter)
    fun injectImprovedThankYouFragment(improvedThankYouFragment: ImprovedThankYouFragment)
    fun injectUpiCompletePaymentActivity(upiCompletePaymentActivity: UpiCompletePaymentActivity)
    fun injectImprovedThankYouActivity(improvedThankYouActivity: ImprovedThankYouActivity)

    /**
     * PaymentModule binds PaymentLauncher to ProductsPaymentLauncher, which is what this getter
     * returns when that module backs the component.
     */
    fun getPaymentsFlowLauncher(): PaymentLauncher


}
