/*
 * Converts a payment plans API model into the PP1PageData model for the plan selection page.
 * mapResponse first normalizes the currency and builds offer details from the first offer in the
 * top header. It then feeds the offer type and both currency forms into buildProductItems once for
 * each of four membership lists, the first as non-personalized and the other three as
 * personalized. Each product gets list, sale and per-month amount blocks, a badge and its
 * benefits. The injected session state supplies the GST experiment flag for every product, and the
 * banner provider supplies the theme colour used as the page background.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.PaymentScreenName
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.data.api.model.OfferDetails
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.data.api.model.api_response.Benefits
import com.zalvara.payments.data.api.model.api_response.Offer_details
import com.zalvara.payments.data.api.model.api_response.PaymentPlansDataModel
import com.zalvara.payments.data.api.model.api_response.Premium_memberships
import app.payment.BannerProvider
import payment.state.PaymentSessionState
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import java.util.Locale

class PaymentPlanMapper(
    private val paymentPreference: PaymentSessionState,
    private val paymentBannerData: BannerProvider,
) : ResponseMapper<PaymentPlansDataModel, PP1PageData>() {

    /**
     * Returns a fresh token each call so the input type is available at runtime.
     */
    override fun getApiResponseType(): TypeToken<PaymentPlansDataModel> {
        return PaymentPlanResponseToken()
    }

    override fun getFinalResponseType(): TypeToken<PP1PageData> {
        return PaymentPlanPageToken()
    }

    /**
     * topOfferDetails is re-read for each field and always yields the same first offer entry. The
     * offer text appears only when the ticker is off and valid_till is present. For example, a
     * valid_till falling on the 22nd of March in the device's zone gives Offer valid till 22nd
     * March. If date formatting fails, the text still appears but ends after till with no date.
     * Without an offer, showTicker is false and validTill is 0.
     */
    private fun buildOfferDetails(apiResponse: PaymentPlansDataModel): OfferDetails {
        val showTicker = topOfferDetails(apiResponse)?.show_ticker ?: false
        val validTill = topOfferDetails(apiResponse)?.valid_till
        return OfferDetails(
            showTicker = showTicker,
            type = OfferDetails.OfferType.getOfferType(
                topOfferDetails(apiResponse)?.type
            ),
            currentTime = apiResponse.data.current_time,
            validTill = topOfferDetails(apiResponse)?.valid_till ?: 0,
            offerText =
                if (!showTicker && validTill != null)
                    "Offer valid till ${formatValidTill(validTill.toLong())}"
                else {
                    null
                }
        )
    }
    /**
     * Treats the value as seconds since the epoch and converts it in the device's default time
     * zone. If any step throws, it returns an empty string.
     */
    private fun formatValidTill(unixTime: Long): String {
        return runCatching {
            val unformattedDate = Instant.fromEpochSeconds(unixTime).toLocalDateTime(TimeZone.currentSystemDefault())
            "${ordinalSuffix(unformattedDate.date.dayOfMonth)} ${capitalizeDate(unformattedDate)}"
        }.getOrDefault("")

    }

    /**
     * 11 to 13 are checked first so they take th (11th, not 11st); otherwise the last digit
     * decides, e.g. 1st, 22nd, 23rd, 30th.
     */
    private fun ordinalSuffix(dayOfMonth: Int) = when {
        dayOfMonth in 11..13 -> "${dayOfMonth}th"
        dayOfMonth % 10 == 1 -> "${dayOfMonth}st"
        dayOfMonth % 10 == 2 -> "${dayOfMonth}nd"
        dayOfMonth % 10 == 3 -> "${dayOfMonth}rd"
        else -> "${dayOfMonth}th"
    }

    /**
     * Turns the month's enum name into title case, e.g. MARCH to March. Lowercasing with
     * Locale.ROOT avoids locale-specific case rules such as Turkish ones, while only the first
     * letter uses the default locale.
     */
    private fun capitalizeDate(unformattedDate: LocalDateTime): String {
        return unformattedDate.month.toString().lowercase(Locale.ROOT).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.lowercase(Locale.ROOT)
        }
    }

    /**
     * A null membership list yields an empty list. formattedCurrency receives the normalized
     * currency and is used for every formatted amount and for currencyCode. currency is the raw
     * value passed to replaceCurrency for benefit and discount texts.
     */
    private fun buildProductItems(
        memberships: List<Premium_memberships>?,
        offerType: OfferDetails.OfferType,
        formattedCurrency: String,
        currency: String,
        isPersonalized: Boolean
    ): List<ProductItem> {
        return memberships?.map { membership ->
            val priceDetail = AmountDetail(
                monthlyPrice = membership.price,
                formattedMonthlyPrice = formatWithCurrency(
                    membership.price,
                    formattedCurrency
                ),
                monthlyPriceWithoutGst = membership.priceWithoutGst,
                formattedMonthlyPriceWithoutGst = formatWithCurrency(
                    membership.priceWithoutGst,
                    formattedCurrency
                ),
                monthlyGstAmount = membership.priceGstAmount,
                formattedMonthlyGstAmount = formatWithCurrency(
                    membership.priceGstAmount,
                    formattedCurrency
                ),
            )
            val salePriceDetail = AmountDetail(
                monthlyPrice = membership.saleprice,
                formattedMonthlyPrice = formatWithCurrency(
                    membership.saleprice,
                    formattedCurrency
                ),
                monthlyPriceWithoutGst = membership.salePriceWithoutGst,
                formattedMonthlyPriceWithoutGst = formatWithCurrency(
                    membership.salePriceWithoutGst,
                    formattedCurrency
                ),
                monthlyGstAmount = membership.salePriceGstAmount,
                formattedMonthlyGstAmount = formatWithCurrency(
                    membership.salePriceGstAmount,
                    formattedCurrency
                ),
            )
            // Unlike the list and sale blocks, every formatted per-month string gets the suffix
            // per month appended after currency formatting.
            val pricePerMonthDetail = AmountDetail(
                monthlyPrice = membership.pricepermonth,
                formattedMonthlyPrice = formatWithCurrency(
                    membership.pricepermonth,
                    formattedCurrency
                ) + " per month",
                monthlyPriceWithoutGst = membership.pricePerMonthWithoutGst,
                formattedMonthlyPriceWithoutGst = formatWithCurrency(
                    membership.pricePerMonthWithoutGst,
                    formattedCurrency
                ) + " per month",
                monthlyGstAmount = membership.pricePerMonthGstAmount,
                formattedMonthlyGstAmount = formatWithCurrency(
                    membership.pricePerMonthGstAmount,
                    formattedCurrency
                ) + " per month",
            )
            // Each benefit's secondary text and indicator are resolved with fallbacks, so blank
            // server fields are skipped.
            val benefits = membership.benefits.map { benefit ->
                ProductBenefits(
                    description = replaceCurrency(benefit.description, currency),
                    icon = benefit.applicable,
                    description2 = resolveTooltip(benefit),
                    indicator = resolveIndicator(benefit)
                )
            }
            // includedInGstPrice is decided from the list-price block only, with the GST
            // experiment flag read from the session state once per membership.
            ProductItem(
                productName = membership.name,
                personalised = isPersonalized,
                productCode = membership.product_code,
                discountedCode = membership.discount_code,
                actualPriceDetail = priceDetail,
                salePriceDetail = salePriceDetail,
                allowDiscount = membership.allow_discount,
                offerType = offerType,
                productSubtext = membership.product_subtext,
                hasBadge = hasBadge(membership),
                badgeText = planBadge(membership),
                discountText = replaceCurrency(membership.discount_text, currency),
                showSpecialText = membership.show_special_text,
                productSpecialText = membership.product_special_text,
                durationSummarySubText = membership.duration_summary_subtext,
                pricePerMonthDetail = pricePerMonthDetail,
                defaultSelected = membership.default_selected,
                currencyCode = formattedCurrency,
                currency = currency,
                benefits = benefits,
                includedInGstPrice = priceDetail.checkIsGstApplied(
                    isGstExpEnabled = paymentPreference.isGstExpApplied(),
                    isPersonalized = isPersonalized
                )
            )
        } ?: emptyList()
    }

    /**
     * Precedence is your_plan, then topseller, then best_value, so a plan flagged both top seller
     * and best value shows TOP SELLER. hasBadge is true exactly when this returns a non-null text.
     */
    private fun planBadge(membership: Premium_memberships): String? {
        return if (membership.your_plan) "YOUR PLAN"
        else if (membership.topseller) "TOP SELLER"
        else if (membership.best_value) "BEST VALUE"
        else null
    }

    private fun hasBadge(membership: Premium_memberships): Boolean {
        return membership.topseller || membership.best_value || membership.your_plan
    }

    /**
     * Null when top_header or offer_details is absent, or when the list is empty.
     */
    private fun topOfferDetails(apiResponse: PaymentPlansDataModel): Offer_details? {
        return apiResponse.data.top_header?.offer_details?.getOrNull(0)
    }

    /**
     * First non-blank of featureIndicator and fieldIndicator, else null; e.g. a blank
     * featureIndicator with fieldIndicator NEW gives NEW.
     */
    private fun resolveIndicator(benefit: Benefits): String? =
        benefit.featureIndicator?.takeIf { it.isNotBlank() } ?: benefit.fieldIndicator?.takeIf { it.isNotBlank() }

    /**
     * Never null: tooltip unless blank, then a non-blank fieldIndicatorText, otherwise an empty
     * string.
     */
    private fun resolveTooltip(benefit: Benefits): String =
        benefit.tooltip.ifBlank { benefit.fieldIndicatorText?.takeIf { it.isNotBlank() } ?: "" }

    /**
     * Fallbacks fill a missing header text, layer colour and refund tooltip. formattedCurrency
     * holds the normalized currency and currency the raw one. The background comes from the
     * PP1_VIP banner's theme colour and is null if no such banner is registered. offerCode is the
     * first offer's discount code, and null without an offer.
     */
    override fun mapResponse(apiResponse: PaymentPlansDataModel): PP1PageData {
        val currency = normalizeCurrency(apiResponse.data.currency)
        val offerDetails = buildOfferDetails(apiResponse = apiResponse)
        return PP1PageData(
            topHeaderText = apiResponse.data.top_header_text ?: "Upgrade To Premium",
            personalizeSkip = apiResponse.data.ptp_applicable,
            fgImage = apiResponse.data.fgImage,
            layerColor = apiResponse.data.layer_color ?: "#FF5A60",
            backgroundImage = paymentBannerData.banners[PaymentScreenName.PP1_VIP]?.themeColor,
            offerDetails = offerDetails,
            refundTooltip = apiResponse.data.refund_tooltip ?: "",
            formattedCurrency = currency,
            currency = apiResponse.data.currency,
            membershipPrices = buildProductItems(
                memberships = apiResponse.data.premium_memberships,
                offerType = offerDetails.type,
                formattedCurrency = currency,
                currency = apiResponse.data.currency,
                isPersonalized = false
            ),
            pmPrices = buildProductItems(
                memberships = apiResponse.data.personalised_memberships,
                offerType = offerDetails.type,
                formattedCurrency = currency,
                currency = apiResponse.data.currency,
                isPersonalized = true
            ),
            pmSelectPrices = buildProductItems(
                memberships = apiResponse.data.personalisedSelect,
                offerType = offerDetails.type,
                formattedCurrency = currency,
                currency = apiResponse.data.currency,
                isPersonalized = true
            ),
            pmVipPrices = buildProductItems(
                memberships = apiResponse.data.personalisedVip,
                offerType = offerDetails.type,
                formattedCurrency = currency,
                currency = apiResponse.data.currency,
                isPersonalized = true
            ),
            offerCode = topOfferDetails(apiResponse)?.discount_code,
            premiumDisplayProducts = apiResponse.data.premiumDisplayProducts
        )


    }
}
