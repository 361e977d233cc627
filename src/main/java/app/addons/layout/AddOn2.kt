package app.addons.layout

import com.zalvara.android.feature.dr_addons.DrAddOnType

/**
 * Each implementation holds its add-on type; configureType updates it and returns it.
 */
interface AddOn2 {
    val type: DrAddOnType
    fun configureType(): DrAddOnType
}
