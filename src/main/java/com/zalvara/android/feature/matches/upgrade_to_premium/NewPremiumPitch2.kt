package com.zalvara.android.feature.matches.upgrade_to_premium

import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.chat.meet.receivers.CallType

/** The second variant of the premium pitch (pitch 2): the same pitch, shown under its own tag. */
class NewPremiumPitch2 : NewPremiumPitch() {
    companion object {
        fun newInstance(paymentReferral: PaymentReferralModel, firstName: String, gender: String, paymentSource: String,
                        photo: String?, memberLogin: String, callType: CallType? = null) = NewPremiumPitch2().apply {
            arguments = NewPremiumPitch.arguments(paymentReferral, firstName, gender, paymentSource, photo, memberLogin, callType)
        }
    }
}
