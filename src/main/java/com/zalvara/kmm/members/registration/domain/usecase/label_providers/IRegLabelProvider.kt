package com.zalvara.kmm.members.registration.domain.usecase.label_providers

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Gives the registration screens their labels, worded for who the profile is for and their gender.
 */
interface IRegLabelProvider {

    fun getLabel(
        label: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<Extras, Any> = emptyMap()
    ): String

    /** A label that getLabel can word: a [Label] or a redesign label. */
    interface LabelKey

    enum class Label : LabelKey {
        AboutMe,
        AboutMeAssistanceBody,
        AboutMeAssistanceTitle,
        AboutMeTip,
        AnnualIncome,
        AnotherCollege,
        Business,
        CastNoBar,
        City,
        CompanyName,
        ContinueButtonLoadingText,
        ContinueButtonText,
        CountryCode,
        CreateProfileButtonLoadingText,
        CreateProfileButtonText,
        Diet,
        District,
        Ethnicity,
        GrewUpIn,
        HaveChildren,
        Height,
        HighestCollege,
        HighestQualification,
        LivingUSSince,
        MaritalStatus,
        Mobile,
        MobileNumber,
        NumberOfChildren,
        OptInAffiliatedSites,
        OptOutAffiliatedSites,
        Reg2x1DefaultHeading,
        Reg2x1ResumeHeading,
        Reg2x2DefaultHeading,
        Reg2x2ResumeHeading,
        Reg2x3DefaultHeading,
        Reg2x3ResumeHeading,
        ResendOtpForVerification,
        ResidencyStatus,
        State,
        SubCommunity,
        SubmitMobileNumberForVerification,
        SubmitOtpForVerification,
        ToolTipForAffiliatedSites,
        WorkingAs,
        WorkingWith
    }

    /** Who the profile is created for, as seen from the member filling in the form. */
    enum class RelationIs {
        Self,
        Parent,
        Sibling,
        Friend,
        Relative
    }

    /** Values that some labels put into their text. */
    enum class Extras {
        Name,
        Qualification,
        WorkingAs
    }
}
