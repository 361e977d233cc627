package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.utils.constants.PaymentConstant

/** The premium tab's referral is PaymentConstant's one for the bottom navigation's premium tab. */
class GetDrameVioPaymentReferral : IGetDrameVioPaymentReferral {
    override fun invoke(requestDTO: RequestDTO): String = PaymentConstant.APP_PAYMENT_REFERRAL_ONE_TOUCH_NAV
}
