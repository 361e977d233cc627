package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

/** The payment referral (source) the premium tab asks its page and payment screens under. */
interface IGetDrameVioPaymentReferral {
    operator fun invoke(requestDTO: RequestDTO): String
}
