package premium.offer

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioOfferType
import com.zalvara.android.utils.DateUtil

class OfferHeaderResolverImpl : OfferHeaderResolver {
    /**
     * Resolves offer header information based on provided offer details and current time.
     *
     * This function processes a [RequestDTO] to determine the appropriate header text or
     * dynamic timer to display for offers. It handles three main scenarios:
     *
     * - If the offer details list is null or empty, it returns a response with no header details.
     * - If the offer is of type "lifecycle-bigday" or "evredor" with a valid non-zero expiry time,
     *   it determines whether to display a timer or a static message based on the `show_ticker` flag.
     * - For all other offer types or invalid expiry times, it returns a response with no header details.
     *
     * @param requestDTO The request object containing the current time and a list of offer details.
     * @return A [ResponseDTO] object containing the resolved header details (timer or text) or null if no header should be shown.
     */
    override fun resolve(requestDTO: RequestDTO): ResponseDTO {
        // Any exception, including a non-numeric valid_till reaching toLong(), ends in a response
        // with no header.
        try {
            if (requestDTO.offerDetails.isNullOrEmpty()) {
                return ResponseDTO(headerOfferDetails = null)
            }
            // Only the first offer is considered. A valid_till of "0" fails this check, but a
            // non-numeric value or one beyond Int range gives null here, and null passes.
            val isValidDate =
                requestDTO.offerDetails[0].valid_till.toIntOrNull() != 0

            // The type match is exact and case-sensitive, so "Evredor" gets no header.
            return if (isValidDate &&
                (requestDTO.offerDetails[0].type == "lifecycle-bigday" || requestDTO.offerDetails[0].type == "evredor")
            ) {
                if (requestDTO.offerDetails[0].show_ticker) {
                    val validDays = DateUtil.getTimeDiffForEpochTimestamp(
                        requestDTO.currentTime.toLong(),
                        requestDTO.offerDetails[0].valid_till.toLong(),
                        "yyyyMMddHHmmss"
                    )

                    ResponseDTO(
                        HeaderOfferDetails(
                            true,
                            DrameVioOfferType.OfferValidTimer(
                                validDays
                            )
                        )
                    )
                } else {
                    // toLong().toString() drops leading zeros, so "0042" is passed on as "42".
                    val offerValidDate = "Offer valid till ${
                        DateUtil.formatDateFromToWithSufixForEpochTimestamp(
                            requestDTO.offerDetails[0].valid_till.toLong().toString(),
                            "yyyyMMddHHmmss"
                        )
                    }"
                    ResponseDTO(
                        HeaderOfferDetails(
                            false,
                            DrameVioOfferType.ValidTillText(
                                offerValidDate
                            )
                        )
                    )
                }
            } else {
                ResponseDTO(headerOfferDetails = null)
            }
        } catch (e: Exception) {
            // The failure is only printed; callers still get a response with a null header.
            e.printStackTrace()
            return ResponseDTO(headerOfferDetails = null)
        }
    }
}
