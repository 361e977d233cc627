package com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel

/**
 * The education page of the redesigned registration (page 2.3). Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_3RedesignViewModel {
    enum class Reg2x3Fields {
        Qualification,
        HighestCollege,
        AnotherCollege
    }

    enum class Reg2x3SelectionFields {
        Qualification
    }

    enum class Reg2x3AutoCompleteFields {
        HighestCollege,
        AnotherCollege
    }
}
