package com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel

/**
 * Page 2.3 of the case-B registration: about me and the affiliated-sites choice. Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_3CaseBViewModel {
    enum class Reg2x3Fields {
        AboutMe,
        AffiliatedFlag,
        ContinueButton
    }

    enum class Reg2x3TextFields {
        AboutMe
    }

    enum class Reg2x3BooleanFields {
        AffiliatedFlag
    }
}
