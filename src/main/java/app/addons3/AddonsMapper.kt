package app.addons3

import com.zalvara.kmm.rest_api.payments.models.AddonData
import com.zalvara.kmm.rest_api.payments.models.AddonsProducts
import com.zalvara.kmm.rest_api.payments.models.AddonsResponse
import com.zalvara.kmm.rest_api.payments.models.ProfileBoosterData

class AddonsMapper {
    fun toAddonsProducts(addonsResponse: AddonsResponse): AddonsProducts {
        // If an addon is inside the profile booster list, set it as a profile booster, otherwise it is just an addon
        val (boosterEntries, addonEntries) = addonsResponse.addonProducts.entries.partition { addonEntry ->
            addonsResponse.profileBoosters?.contains(addonEntry.key) == true
        }

        // Every response entry lands in exactly one of the two maps. When profileBoosters is null,
        // every entry becomes a plain add-on.
        val addons = addonEntries.associateBy ({ it.key }, { entry ->
            AddonData(
                entry.value.productcode,
                entry.value.productname,
                entry.value.productplan,
                entry.value.amount,
                entry.value.amountinGst,
                entry.value.amountwithoutgst,
                entry.value.description,
                entry.value.discPerc,
                entry.value.afterSelection,
                entry.value.toolTipText,
                entry.value.strikedamount,
                entry.value.durationtext,
                entry.value.isDefaultSelected,
                entry.value.benefits,
            )
        })

        val boosters = boosterEntries.associateBy({ it.key }, {
            // Boosters always start unchecked. The two nulls leave those fields unset, and
            // benefits and isDefaultSelected are not carried over from the response entry.
            ProfileBoosterData(
                it.value.productcode,
                it.value.daysText,
                it.value.productname,
                it.value.productplan,
                it.value.amount,
                it.value.amountinGst,
                it.value.amountwithoutgst,
                it.value.description,
                it.value.discPerc,
                null,
                null,
                it.value.strikedamount,
                it.value.durationtext,
                false, // isChecked
            )
        })

        val productAddonsSection = addonsResponse.productAddonsList
        // Booster codes come first, then zalvaraCares codes. A null list counts as empty. Booster
        // codes are included even when addonProducts has no entry for them.
        val services = addonsResponse.profileBoosters.orEmpty() + addonsResponse.zalvaraCares.orEmpty()

        return AddonsProducts(
            addons = addons,
            boosters = boosters,
            productAddonsSection = productAddonsSection,
            services = services,
        )
    }
}
