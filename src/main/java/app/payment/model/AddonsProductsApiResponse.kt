/*
 * Decoded add-ons response: booster-shaped data per add-on key, add-on keys per product key, and
 * optional extra key lists.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null are optional in the JSON, so a missing key decodes to null instead of
 * failing.
 */
@Serializable
@SerialName("com.zaltedor.data.payment.model.AddonsProductsApiResponse")
data class AddonsProductsApiResponse(
    @SerialName("addon_products")
    val addonProducts: Map<String, ProfileBoosterData2>,
    @SerialName("product_addons_list")
    val productAddonsList: Map<String, List<String>>,
    @SerialName("profile_boosters")
    val profileBoosters: List<String>? = null,
    @SerialName("zalvara_cares")
    val zalvaraCares: List<String>? = null,
    @SerialName("experiment_info")
    val experimentInfo: RechargeExperimentInfo? = null,
)
