package com.zalvara.android.feature.matches.upgrade_to_premium

import com.zalvara.android.data.models.PaymentReferralModel

/**
 * The second design of the premium pitch (in no file: written from its callers): the same pitch and action.
 */
class NewPremiumPitch2 : NewPremiumPitch() {
    companion object {
        fun newInstance(referral: PaymentReferralModel, name: String, gender: String, premiumIntent: String, image: String?, profileId: String) =
            NewPremiumPitch2().of(referral, name, premiumIntent, profileId)
    }
}
