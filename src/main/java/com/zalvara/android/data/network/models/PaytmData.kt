/*
 * Carries the single non-null url string nested in PaymentStatusUpdate's data.
 */
package com.zalvara.android.data.network.models

data class PaytmData(
        val url : String
)
