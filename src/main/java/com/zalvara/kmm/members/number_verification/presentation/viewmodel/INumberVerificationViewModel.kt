package com.zalvara.kmm.members.number_verification.presentation.viewmodel

/** The number verification screen's cases and the number's status (the status image's key). */
interface INumberVerificationViewModel {

    enum class NumberVerificationCases {
        USER_CLICKED_ON_NUMBER_SETTINGS,
        USER_CLICKED_ON_VERIFY_PAGE,
        HIDE_LATER_PRIVACY,
        NUMBER_VERIFY_GAMIFICATION,
        VERIFY_NUMBER_AS_STOP_PAGE,
        FIRST_TIME_REG_USER,
    }

    enum class VerificationStatus {
        NUMBER_VERIFIED,
        NUMBER_NOT_VERIFIED,
    }
}
