/*
 * Add-on of type DR_VIP_BANNER whose configureType sets position 13 and allows it only while the
 * injected provider returns DradeVexState.
 */
package dashboard.banners

import com.zalvara.android.feature.dr_addons.DrAddOnType

class DrDradeVexAddOn(
    private val drvIpCard: BannerStateProvider,
) : DrAddOnProvider {
    override val type: DrAddOnType = DrAddOnType.DR_VIP_BANNER
    override fun configureType(): DrAddOnType {
        return type.apply {
            this.setPosition(13)
            this.setAllowed(drvIpCard() == DradeVexState)
        }
    }
}
