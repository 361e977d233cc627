/*
 * Configures the ID verification add-on type by setting its position to 10 and enabling it only
 * when the resolver says Allowed, then returns the same type object it changed.
 */
package app.addons2

import com.zalvara.android.feature.dr_addons.DrAddOnType
import digitalid.Allowed
import digitalid.VerificationResolver

class DrIdVerificationAddOn(
    private val allowDrIdVerificationCard: VerificationResolver,
) : DrAddOnProvider {

    override val type: DrAddOnType = DrAddOnType.DR_ID_VERIFICATION

    override fun configureType(): DrAddOnType {
        type.position = 10
        // Any resolver result other than Allowed leaves the type disabled.
        type.allowed = allowDrIdVerificationCard() == Allowed
        return type
    }
}
