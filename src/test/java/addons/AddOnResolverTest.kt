/*
 * Checks that AddOnResolver recomputes its list from the add-ons' checks each time types is read,
 * rather than fixing the list at construction.
 */
package addons

import app.addons.AddOnResolver
import app.addons2.DrIdVerificationAddOn
import app.dashboard.banner.DrSelectAddOn
import app.dashboard.banner.HiddenBannerState
import app.di.emailverification.DrEmailVerificationAddOn
import app.verification.policy.VerificationAllowed
import app.verification.policy.VerificationPolicy
import com.zalvara.android.feature.dr_addons.DrAddOnType
import dashboard.banners.BannerStateProvider
import dashboard.banners.DradeVexState
import dashboard.banners.DrDradeVexAddOn
import digitalid.Allowed
import digitalid.Denied
import digitalid.VerificationResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Daily Recommendations' add-ons: each goes in at its position only while its check allows it,
 * and one that was left out comes in once its check allows it.
 */
class AddOnResolverTest {

    @Test
    fun keepsOnlyAllowedAddOnsAndTakesInOnesAllowedLater() {
        // A var captured by the resolver's check, so flipping it later changes the answer without
        // rebuilding the resolver.
        var idAllowed = false
        val resolver = AddOnResolver(
            DrIdVerificationAddOn(object : VerificationResolver {
                override fun invoke() = if (idAllowed) Allowed else Denied
            }),
            DrEmailVerificationAddOn(object : VerificationPolicy {
                override fun invoke() = VerificationAllowed
            }),
            DrDradeVexAddOn(object : BannerStateProvider {
                override fun invoke() = DradeVexState
            }),
            DrSelectAddOn { HiddenBannerState },
        )

        // With ID verification denied and the select banner hidden, email verification and the VIP
        // banner remain; the VIP type is what DradeVexState yields.
        assertEquals(listOf(DrAddOnType.DR_EMAIL_VERIFICATION, DrAddOnType.DR_VIP_BANNER), resolver.types)
        assertEquals(10, DrAddOnType.DR_EMAIL_VERIFICATION.position)
        assertEquals(13, DrAddOnType.DR_VIP_BANNER.position)

        idAllowed = true
        // Once ID verification is allowed, it takes the first place and email verification drops
        // out, even though the email policy still allows it.
        assertEquals(listOf(DrAddOnType.DR_ID_VERIFICATION, DrAddOnType.DR_VIP_BANNER), resolver.types)
        assertTrue(resolver.hasIdentifier(DrAddOnType.DR_ID_VERIFICATION.identifier))
        // The select banner stays out because its state is HiddenBannerState.
        assertFalse(resolver.hasIdentifier(DrAddOnType.DR_SELECT_BANNER.identifier))
    }
}
