/*
 * Maps each registration field that can fail a check to the message shown under it;
 * AboutMeBelowLimit is a key separate from AboutMe, so about-me text can carry its own message.
 */
package com.zalvara.kmm.members.registration.domain.usecase.validator

/**
 * Gives the message shown under a registration field that failed validation.
 */
interface IRegValidationErrorProvider {

    fun getErrorMessage(field: ValidationField): String

    enum class ValidationField {
        AboutMe,
        AboutMeBelowLimit,
        AnnualIncome,
        ChildrenOption,
        City,
        CountryCode,
        Diet,
        District,
        Ethnicity,
        GrewUpIn,
        Height,
        LivingSince,
        MaritalStatus,
        Mobile,
        NumberOfChildren,
        Qualification,
        ResidencyStatus,
        State,
        SubCommunity
    }
}
