package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * A member's plan, under the names the server gives it.
 */
@Suppress("EnumEntryName")
enum class GlobalMembership {
    free,
    premium,
    gold,
    diamond,
    platinum,
    solitaire,
    special,
    plus,
    gold_plus,
    diamond_plus,
    platinum_plus,
    solitaire_plus,
    special_plus,
    vip,
    select;

    companion object {
        /** The plan the server names, in any case; a blank or unknown one is free. */
        fun fromValue(value: String?): GlobalMembership =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: free

        fun from(value: String?): GlobalMembership = fromValue(value)
    }
}
