/*
 * Describes one add-on product read from a payment JSON payload, with its price given in full and
 * split into parts with and without GST, through the properties it overrides from PaymentProduct.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of code, amount, amount_without_gst, amount_gst, currency, description,
 * tooltip_text or default_selected is missing; the other keys may be absent and fall back to null,
 * false or an empty list.
 */
@Serializable
data class AddonData2(
    @SerialName("product_code") override val code: String,
    override val amount: Int,
    @SerialName("amount_without_gst") override val amountWithoutGst: Int,
    @SerialName("amount_gst") override val amountGst: Int,
    override val currency: String,
    override val description: String,
    @SerialName("tooltip_text") override val toolTipText: String,
    @SerialName("default_selected") override val isSelectedByDefault: Boolean,
    @SerialName("product_subtext") override val productSubtext: String? = null,
    @SerialName("striked_amount") override val strikedAmount: String? = null,
    @SerialName("striked_amount_without_gst") override val strikedAmountWithoutGst: String? = null,
    @SerialName("striked_amount_gst") override val strikedAmountGst: String? = null,
    @SerialName("is_active_addon") override val isActiveAddon: Boolean = false,
    @SerialName("product_plan") override val productPlanKey: String? = null,
    override val benefits: List<AddonPromo> = emptyList(),
    @SerialName("is_popular") override val isPopular: Boolean = false
) : PaymentProduct()
