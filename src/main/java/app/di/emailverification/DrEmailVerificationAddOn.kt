/*
 * Sets up the email-verification add-on type at position 10, allowed only when the policy returns
 * VerificationAllowed.
 */
package app.di.emailverification

import app.verification.policy.VerificationAllowed
import app.verification.policy.VerificationPolicy
import com.zalvara.android.feature.dr_addons.DrAddOnType

class DrEmailVerificationAddOn(
    private val allowDrEmailVerificationCard: VerificationPolicy
) : DrAddOn {
    override fun configureType(): DrAddOnType {
        return type.apply {
            setPosition(10)
            // The policy is invoked on every configureType call, so a changed result applies on
            // the next call.
            setAllowed(allowDrEmailVerificationCard.invoke() == VerificationAllowed)
        }
    }

    override val type: DrAddOnType = DrAddOnType.DR_EMAIL_VERIFICATION
}
