package app.profile.card3

import cc.contract.di.ListItem

internal data class UpgradePitch(
    val offerType: String,
    val offerValue: Int,
    val isRenew: Boolean
) : ListItem
