/*
 * Sets position 13 and the allowed flag on the DR_SELECT_BANNER type object in place and returns
 * it, allowing it only when the banner source yields SelectBannerState.
 */
package app.dashboard.banner

import com.zalvara.android.feature.dr_addons.DrAddOnType

class DrSelectAddOn(
    private val drSelectCard: BannerStateSource,
): DrAddOnSource {

    override val type: DrAddOnType = DrAddOnType.DR_SELECT_BANNER

    override fun configureType(): DrAddOnType {
        return type.apply {
            position = 13
            allowed = drSelectCard() == SelectBannerState
        }
    }
}
