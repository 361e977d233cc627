/*
 * Turns the network wrapper of the add-on products response into the AddonsProducts model. The raw
 * add-on entries are split by whether their key appears in the profile booster key list. Matched
 * entries become ProfileBoosterData and the rest become AddonData, each keeping the key it had in
 * the source map. The membership add-on list passes through unchanged, and the two type tokens
 * give the input and output types to the ResponseMapper base.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.ProfileBoosterData
import com.zalvara.payments.data.api.model.api_response.AddonsProductsApiResponse

class AddonsProductsMapper() : ResponseMapper<GenericData<AddonsProductsApiResponse>, AddonsProducts>() {

    override fun mapResponse(apiResponse: GenericData<AddonsProductsApiResponse>): AddonsProducts {
        // A null booster key list puts every entry in the second half, so all of them become plain
        // add-ons; e.g. keys {A, B} with boosters [B] give boosters {B} and add-ons {A}.
        val profileBoosters = apiResponse.data.addonProducts.entries.partition {
            apiResponse.data.profileBoosters?.contains(it.key) == true
        }
        val boosters = profileBoosters.first
        val addonsMap = profileBoosters.second
        // Keys come from a map and are already unique, so associate drops no entries; each
        // AddonData copies the raw fields one by one.
        val addOnsProductMap = addonsMap.associate {
            it.key to AddonData(
                code = it.value.code,
                amount = it.value.amount,
                amountWithoutGst = it.value.amountWithoutGst,
                amountGst = it.value.amountGst,
                currency = it.value.currency,
                description = it.value.description,
                toolTipText = it.value.toolTipText,
                isSelectedByDefault = it.value.isSelectedByDefault,
                productSubtext = it.value.productSubtext,
                strikedAmount = it.value.strikedAmount,
                strikedAmountWithoutGst = it.value.strikedAmountWithoutGst,
                strikedAmountGst = it.value.strikedAmountGst,
                isActiveAddon = it.value.isActiveAddon,
                productPlanKey = it.value.productPlanKey
            )
        }
        // The booster model holds no subtext, struck-through prices or active flag.
        val profileBoostersMap = boosters.associate {
            it.key to ProfileBoosterData(
                code = it.value.code,
                switchToProductCode = it.value.switchToProductCode,
                amount = it.value.amount,
                amountWithoutGst = it.value.amountWithoutGst,
                amountGst = it.value.amountGst,
                currency = it.value.currency,
                description = it.value.description,
                toolTipText = it.value.toolTipText,
                isSelectedByDefault = it.value.isSelectedByDefault,
                productPlanKey = it.value.productPlanKey

            )
        }

        // Booster keys followed by zalvaraCares keys, with a null list read as empty. Duplicates
        // are kept, e.g. [B] plus [C, B] gives [B, C, B].
        val isAnyActive =
            (apiResponse.data.profileBoosters ?: emptyList()).plus(apiResponse.data.zalvaraCares?: emptyList())
        // The combined booster and zalvaraCares key list is stored as keysOfLegacyAddons.
        return AddonsProducts(
            addonProducts = addOnsProductMap,
            profileBoosters = profileBoostersMap,
            addonsForMembershipProducts = apiResponse.data.productAddonsList,
            keysOfLegacyAddons = isAnyActive
        )
    }

    /**
     * The anonymous subclass keeps the full generic type, which Gson needs to read the nested
     * GenericData payload.
     */
    override fun getApiResponseType(): TypeToken<GenericData<AddonsProductsApiResponse>> {
        return object : TypeToken<GenericData<AddonsProductsApiResponse>>() {}
    }

    override fun getFinalResponseType(): TypeToken<AddonsProducts> {
        return object : TypeToken<AddonsProducts>() {}
    }


}
