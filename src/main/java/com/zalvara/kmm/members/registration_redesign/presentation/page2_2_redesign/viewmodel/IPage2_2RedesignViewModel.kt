package com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel

/**
 * The marital status, children, diet and height page of the redesigned registration (page 2.2). Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_2RedesignViewModel {
    enum class Reg2x2Fields {
        MaritalStatus,
        ChildrenOption,
        NumberOfChildren,
        Diet,
        Height
    }

    enum class Reg2x2SelectionFields {
        MaritalStatus,
        ChildrenOption,
        NumberOfChildren,
        Diet,
        Height
    }
}
