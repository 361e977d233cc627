package com.zalvara.kmm.rest_api.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * addon_products and product_addons_list must be present in the JSON; profile_boosters and
 * zalvara_cares decode to null when their keys are absent.
 */
@Serializable
data class AddonsProductsApiResponse(
    @SerialName("addon_products") val addonProducts: Map<String, ProfileBoosterData>,
    @SerialName("product_addons_list") val productAddonsList: Map<String, List<String>>,
    @SerialName("profile_boosters") val profileBoosters:List<String>? = null,
    @SerialName("zalvara_cares") val zalvaraCares:List<String>? = null
){
    override fun toString(): String {
        return "AddonsProductsApiResponse(addonProducts=$addonProducts, productAddonsList=$productAddonsList, profileBoosters=$profileBoosters, zalvaraCares=$zalvaraCares)"
    }
}
