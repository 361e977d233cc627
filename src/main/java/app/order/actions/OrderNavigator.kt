/*
 * Opens an order screen from a Context or builds its Intent.
 */
package app.order.actions

import android.content.Context
import android.content.Intent

interface OrderNavigator {
    fun Context.launch(orderId: String?, layerColor: String?)
    fun createIntent(context: Context, orderId: String?, layerColor: String?): Intent
}
