package com.zalvara.payments.data.api.model

/** The add-ons and profile boosters on offer, which of them each plan offers, and the legacy ones. */
data class AddonsProducts(
    val addonProducts: Map<String, AddonData>,
    val profileBoosters: Map<String, ProfileBoosterData>,
    val addonsForMembershipProducts: Map<String, List<String>>,
    val keysOfLegacyAddons: List<String>,
)
