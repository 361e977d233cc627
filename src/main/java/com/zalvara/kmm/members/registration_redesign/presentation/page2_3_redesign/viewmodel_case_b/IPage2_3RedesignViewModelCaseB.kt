package com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel_case_b

/**
 * Page 2.3 of the redesigned case-B registration: qualification, income and mobile number. Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_3RedesignViewModelCaseB {
    enum class Reg2x3SelectionFieldsCaseB {
        CountryCode,
        Qualification,
        AnnualIncome
    }

    enum class Reg2x3TextFieldsCaseB {
        Mobile
    }
}
