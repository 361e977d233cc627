/*
 * Wraps one non-null PaytmData payload under the property data.
 */
package com.zalvara.android.data.network.models

data class PaymentStatusUpdate(
        val data :  PaytmData
)
