package com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel

/**
 * Page 2.2 of the case-B registration: education, work and mobile number. Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_2CaseBViewModel {
    enum class Reg2x2Fields {
        CountryCode,
        Mobile,
        Qualification,
        HighestCollege,
        AnotherCollege,
        WorkingAs,
        WorkingWith,
        CompanyName,
        Business,
        AnnualIncome,
        CreateProfileButton
    }

    enum class Reg2x2SelectionFields {
        CountryCode,
        Qualification,
        WorkingAs,
        WorkingWith,
        AnnualIncome
    }

    enum class Reg2x2AutoCompleteFields {
        HighestCollege,
        AnotherCollege,
        CompanyName,
        Business
    }

    enum class Reg2x2TextFields {
        Mobile
    }
}
