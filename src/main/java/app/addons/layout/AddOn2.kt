package app.addons.layout

import com.zalvara.android.feature.dr_addons.DrAddOnType

/**
 * Each implementation reports its add-on type through both of these methods.
 */
interface AddOn2 {
    fun getType(): DrAddOnType
    fun configureType(): DrAddOnType
}
