/*
 * Input to header resolution: the current time and a possibly null offer list.
 */
package premium.offer

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.OfferDetails

data class RequestDTO(
    val currentTime: Int,
    val offerDetails: List<OfferDetails>?
)
