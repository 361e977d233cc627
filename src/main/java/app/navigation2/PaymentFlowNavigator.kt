/*
 * Defines two ways to start the payment flow: launching it straight from a Context, or building an
 * Intent that the caller starts itself.
 */
package app.navigation2

import android.content.Context
import android.content.Intent

interface PaymentFlowNavigator {
    /**
     * Declared as a Context extension, so it is called with a Context receiver; only paymentSource
     * has no default.
     */
    fun Context.launch(
            paymentSource: String,
            profileId: String? = null,
            destination: String? = null,
            launchWithAnimation: Boolean = false,
            launchInNewTask: Boolean = false,
            requestCode: Int = -1
    )

    /**
     * Unlike launch, it takes no destination and returns the Intent without starting it.
     */
    fun getIntent(
            context: Context,
            paymentSource: String,
            profileId: String? = null,
            launchWithAnimation: Boolean = false,
            launchInNewTask: Boolean = false,
            requestCode: Int = -1
    ): Intent
}
