package com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel

/**
 * The about-me page of registration (page 2.3). Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_3ViewModel {
    enum class Reg2x3SelectionFields {
        Qualification
    }

    enum class Reg2x3TextFields {
        AboutMe
    }

    enum class Reg2x3BooleanFields {
        AffiliatedFlag
    }
}
