/*
 * Shows an upgrade-to-premium pitch for a profile from any PrinoVanFragment. The pitch type picks
 * one of two dialog fragments. Both are built from the same profile fields, payment referral,
 * payment source and call type, and each is added to the activity's fragment manager under its own
 * tag.
 */
package chat.extensions

import app.chat.listitem.ProfileStartMeetInput
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.utils.PaymentUtils

internal fun PrinoVanFragment<*>.showPremiumPitch(input: ProfileStartMeetInput, premiumPitchType: PremiumPitchType, paymentSource: String) {
    val photo = input.profileDisplayPicture
    val firstName = input.profileDisplayName
    // The gender enum is passed on in its string form.
    val gender = input.profileGender.toString()
    val memberLogin = input.profileId
    when (premiumPitchType) {
        PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
            val newPremiumPitch = NewPremiumPitch.newInstance(
                PaymentUtils.getPaymentReferralModel(prinoVan),
                firstName,
                gender,
                paymentSource,
                photo,
                memberLogin,
                input.callType
            )
            // Added to the activity's fragment manager rather than this fragment's child manager,
            // so the pitch belongs to the activity, and the tag lets findFragmentByTag locate it.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(newPremiumPitch, "pitch_1")
                .commit()
        }
        PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
            val newPremiumPitch = NewPremiumPitch2.newInstance(
                PaymentUtils.getPaymentReferralModel(prinoVan),
                firstName,
                gender,
                paymentSource,
                photo,
                memberLogin,
                input.callType
            )
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(newPremiumPitch, "pitch_2")
                .commit()
        }
        else -> Unit
    }
}
