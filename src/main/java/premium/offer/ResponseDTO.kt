/*
 * Result of header resolution; a null header means no header is shown.
 */
package premium.offer

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails

data class ResponseDTO(
    val headerOfferDetails: HeaderOfferDetails?
)
