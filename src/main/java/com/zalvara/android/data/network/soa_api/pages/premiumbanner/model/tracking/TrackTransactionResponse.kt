/*
 * Holds one response payload in a reassignable data field.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking

data class TrackTransactionResponse(
    var data: Data
)
