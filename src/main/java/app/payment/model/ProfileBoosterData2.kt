package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A wallet product as the addons answer lists it: the addon fields, plus the product a profile
 * booster switches to.
 */
@Serializable
data class ProfileBoosterData2(
    @SerialName("product_code") override val code: String,
    @SerialName("switch_to_product_code") val switchToProductCode: String? = null,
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
