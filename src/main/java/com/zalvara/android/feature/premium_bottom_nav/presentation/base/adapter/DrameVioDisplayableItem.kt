package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

/**
 * An item of the premium tab's list. key is the name the response's sequence orders the items by.
 */
interface DrameVioDisplayableItem {
    val key: String
}
