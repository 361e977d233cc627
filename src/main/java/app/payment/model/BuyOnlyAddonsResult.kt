/*
 * Unserialized bundle of add-on and booster data keyed by string, add-on keys per membership
 * product, legacy add-on keys and nullable experiment info.
 */
package app.payment.model

data class BuyOnlyAddonsResult(
    val addonProducts: Map<String, AddonData2>,
    val profileBoosters: Map<String, ProfileBoosterData2>,
    val addonsForMembershipProducts: Map<String, List<String>>,
    val keysOfLegacyAddons: List<String>,
    val experimentInfo: RechargeExperimentInfo?,
    val limitedOfferAddons: Map<String, AddonData2>,

    )
