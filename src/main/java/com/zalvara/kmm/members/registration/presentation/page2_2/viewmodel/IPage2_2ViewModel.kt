package com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel

/**
 * The qualification and work page of registration (page 2.2). Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_2ViewModel {
    enum class Reg2x2SelectionFields {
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
}
