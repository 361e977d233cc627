package com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel

/**
 * The work page of the redesigned registration (page 2.4). Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_4RedesignViewModel {
    enum class Reg2x4SelectionFields {
        CountryCode,
        WorkingAs,
        WorkingWith,
        AnnualIncome
    }

    enum class Reg2x4AutoCompleteFields {
        CompanyName,
        Business
    }

    enum class Reg2x4TextFields {
        Mobile
    }
}
