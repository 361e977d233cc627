/*
 * Contract for opening a product by code, noting whether a cart exists.
 */
package app.payments.launch

import android.content.Context

interface ProductNavigator{
    fun openProduct(context: Context, productCode: String, isCartCreated: Boolean)
}
