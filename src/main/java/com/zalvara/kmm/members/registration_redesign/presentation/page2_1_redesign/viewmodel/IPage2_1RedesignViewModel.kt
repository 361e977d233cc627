package com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel

/**
 * The location and community page of the redesigned registration (page 2.1). Its enums name the fields that the page's events and actions refer to.
 */
interface IPage2_1RedesignViewModel {
    enum class Reg2x1Fields {
        State,
        City,
        District,
        LivingSince,
        GrewUpIn,
        Ethnicity,
        ResidencyStatus,
        SubCommunity,
        CastNoBar
    }

    enum class Reg2x1SelectionFields {
        State,
        City,
        District,
        LivingSince,
        Ethnicity,
        ResidencyStatus,
        SubCommunity
    }

    enum class Reg2x1MultiSelectionFields {
        GrewUpIn
    }

    enum class Reg2x1BooleanFields {
        CastNoBar
    }
}
