/*
 * Turns a registration label key, plus the subject's gender, relation and optional name, into
 * display text. getLabel picks one of three parallel tables: a Self table that receives "your",
 * and male and female tables that receive "<name>'s". Each table maps a key to one of three
 * things: a string resource id from ProfileCardLayoutIds read through IStringLoader, a hard-coded
 * string, or a format template filled with the placeholder. The about-me and assistance helpers
 * branch on relation and gender on their own. The class holds no state beyond its two injected
 * collaborators, so calls may come in any order.
 */
package app.quatazo

import app.profile.state.ProfileCardLayoutIds
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs

/**
 * Both constructor values are read on every call and nothing is cached, so a changed loader result
 * shows up on the next lookup.
 */
class RegLabelProvider constructor(
    private val stringLoader: IStringLoader,
    private val strConstants: ProfileCardLayoutIds
) : IRegLabelProvider {

    // Self gets second-person labels; any other relation gets labels built around "<name>'s".
    override fun getLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        extras: Map<IRegLabelProvider.Extras, Any>
    ): String {
        // An absent Name entry leaves name empty, so a non-self placeholder becomes just "'s". The
        // lookup uses the value as a String and does not convert it, so callers must store a
        // String under Name.
        val name = if (extras.containsKey(IRegLabelProvider.Extras.Name)) {
            extras[IRegLabelProvider.Extras.Name] as String
        } else {
            ""
        }
        // A null relation short-circuits to an empty string for every key, so the table methods
        // and about-me helpers are only reached with a null relation when called directly.
        return when (relationIs) {
            null -> ""
            // Self ignores gender when choosing the table. The gender is still passed on, but the
            // Self branches of the about-me and assistance helpers do not use it.
            RelationIs.Self -> labelForPlaceholder(key, gender, relationIs, "your")
            // Only GenderEnum.MALE selects the male table; every other gender value goes to the
            // female table. For example, name "asha" gives the placeholder "asha's", which reaches
            // the headings as firstName.
            RelationIs.Parent -> if (gender == GenderEnum.MALE) labelForMale(key, gender, relationIs, "$name's") else labelForFemale(key, gender, relationIs, "$name's")
            RelationIs.Friend -> if (gender == GenderEnum.MALE) labelForMale(key, gender, relationIs, "$name's") else labelForFemale(key, gender, relationIs, "$name's")
            RelationIs.Sibling -> if (gender == GenderEnum.MALE) labelForMale(key, gender, relationIs, "$name's") else labelForFemale(key, gender, relationIs, "$name's")
            RelationIs.Relative -> if (gender == GenderEnum.MALE) labelForMale(key, gender, relationIs, "$name's") else labelForFemale(key, gender, relationIs, "$name's")
            else -> ""
        }
    }

    /**
     * Returns the male wording for a key, and an empty string for any key not listed. Despite its
     * name, firstName carries the possessive placeholder built in getLabel, such as "asha's". Only
     * the heading branches use it; the field labels come straight from gender-specific resource
     * ids.
     */
    fun labelForMale(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        firstName: String
    ): String {
        return when (key) {
            IRegLabelProvider.Label.State -> resolveString(stringLoader, strConstants.stateMale)
            IRegLabelProvider.Label.City -> resolveString(stringLoader, strConstants.cityMale)
            IRegLabelProvider.Label.District -> resolveString(stringLoader, strConstants.districtMale)
            IRegLabelProvider.Label.LivingUSSince -> resolveString(stringLoader, strConstants.livingUsSinceMale)
            IRegLabelProvider.Label.GrewUpIn -> resolveString(stringLoader, strConstants.grewUpInMale)
            IRegLabelProvider.Label.ResidencyStatus -> resolveString(stringLoader, strConstants.residencyStatusMale)
            IRegLabelProvider.Label.Ethnicity -> resolveString(stringLoader, strConstants.ethnicityMale)
            IRegLabelProvider.Label.MaritalStatus -> resolveString(stringLoader, strConstants.maritalStatusMale)
            IRegLabelProvider.Label.HaveChildren -> resolveString(stringLoader, strConstants.haveChildrenMale)
            IRegLabelProvider.Label.NumberOfChildren -> resolveString(stringLoader, strConstants.numberOfChildrenMale)
            IRegLabelProvider.Label.Diet -> resolveString(stringLoader, strConstants.dietMale)
            IRegLabelProvider.Label.Height -> resolveString(stringLoader, strConstants.heightMale)
            IRegLabelProvider.Label.SubCommunity -> resolveString(stringLoader, strConstants.subCommunityMale)
            IRegLabelProvider.Label.CastNoBar -> resolveString(stringLoader, strConstants.castNoBarMale)
            IRegLabelProvider.Label.HighestQualification -> resolveString(stringLoader, strConstants.highestQualificationMale)
            IRegLabelProvider.Label.WorkingWith -> resolveString(stringLoader, strConstants.workingWithMale)
            IRegLabelProvider.Label.WorkingAs -> resolveString(stringLoader, strConstants.workingAsMale)
            IRegLabelProvider.Label.CompanyName -> resolveString(stringLoader, strConstants.companyNameMale)
            IRegLabelProvider.Label.AnnualIncome -> resolveString(stringLoader, strConstants.annualIncomeMale)
            IRegLabelProvider.Label.HighestCollege -> resolveString(stringLoader, strConstants.highestCollegeMale)
            IRegLabelProvider.Label.AnotherCollege -> resolveString(stringLoader, strConstants.anotherCollegeMale)
            IRegLabelProvider.Label.Business -> resolveString(stringLoader, strConstants.businessMale)
            // About-me and assistance texts are resolved by shared helpers that decide wording
            // from relation and gender, so the same branch appears unchanged in all three tables.
            IRegLabelProvider.Label.AboutMe -> aboutMeText(gender, relationIs)
            IRegLabelProvider.Label.AboutMeTip -> resolveString(stringLoader, strConstants.aboutMeTip)
            // This label is a literal and is not loaded from resources. The male and female tables
            // use "Mobile no.*", while the Self table uses "Mobile No." without the asterisk.
            IRegLabelProvider.Label.Mobile -> "Mobile no.*"
            IRegLabelProvider.Label.OptInAffiliatedSites -> optInText()
            IRegLabelProvider.Label.OptOutAffiliatedSites -> optOutText()
            IRegLabelProvider.Label.ToolTipForAffiliatedSites -> resolveString(stringLoader, strConstants.affiliatedSitesToolTip)
            IRegLabelProvider.Label.CreateProfileButtonText -> resolveString(stringLoader, strConstants.createProfileButtonText)
            // The create-profile and continue loading labels both read the same loadingButtonText
            // resource.
            IRegLabelProvider.Label.CreateProfileButtonLoadingText -> resolveString(stringLoader, strConstants.loadingButtonText)
            // The template receives the placeholder with only its first character uppercased, so
            // "asha's" becomes "Asha's".
            IRegLabelProvider.Label.Reg2x1DefaultHeading ->
                stringLoader.getStringResource(strConstants.reg2x1DefaultHeading).format(firstName.capitalizeFirstChar())
            // All three resume heading keys share one template in the gendered tables. Only the
            // Self table gives Reg2x2ResumeHeading a separate resource.
            IRegLabelProvider.Label.Reg2x1ResumeHeading,
            IRegLabelProvider.Label.Reg2x2ResumeHeading,
            IRegLabelProvider.Label.Reg2x3ResumeHeading ->
                stringLoader.getStringResource(strConstants.resumeHeading).format(firstName.capitalizeFirstChar())
            IRegLabelProvider.Label.Reg2x2DefaultHeading -> resolveString(stringLoader, strConstants.reg2x2DefaultHeading)
            // This heading wants the bare name rather than the possessive. stripPossessive runs
            // before capitalizing: "asha's" becomes "asha", then "Asha".
            IRegLabelProvider.Label.Reg2x3DefaultHeading ->
                stringLoader.getStringResource(strConstants.reg2x3DefaultHeading).format(stripPossessive(firstName).capitalizeFirstChar())
            IRegLabelProvider.Label.AboutMeAssistanceTitle -> assistanceTitleText(gender, relationIs)
            IRegLabelProvider.Label.AboutMeAssistanceBody -> assistanceBodyText(gender, relationIs)
            IRegLabelProvider.Label.ContinueButtonText -> resolveString(stringLoader, strConstants.continueButtonText)
            IRegLabelProvider.Label.ContinueButtonLoadingText -> resolveString(stringLoader, strConstants.loadingButtonText)
            IRegLabelProvider.Label.SubmitMobileNumberForVerification -> resolveString(stringLoader, strConstants.submitMobileNumberText)
            IRegLabelProvider.Label.ResendOtpForVerification -> resolveString(stringLoader, strConstants.resendOtpText)
            IRegLabelProvider.Label.SubmitOtpForVerification -> resolveString(stringLoader, strConstants.submitOtpText)
            else -> ""
        }
    }

    /**
     * Mirrors labelForMale key for key, differing only in the female resource ids. A key added to
     * one table must be added to the other, or it falls through to the empty string.
     */
    fun labelForFemale(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        firstName: String
    ): String {
        return when (key) {
            IRegLabelProvider.Label.State -> resolveString(stringLoader, strConstants.stateFemale)
            IRegLabelProvider.Label.City -> resolveString(stringLoader, strConstants.cityFemale)
            IRegLabelProvider.Label.District -> resolveString(stringLoader, strConstants.districtFemale)
            IRegLabelProvider.Label.LivingUSSince -> resolveString(stringLoader, strConstants.livingUsSinceFemale)
            IRegLabelProvider.Label.GrewUpIn -> resolveString(stringLoader, strConstants.grewUpInFemale)
            IRegLabelProvider.Label.ResidencyStatus -> resolveString(stringLoader, strConstants.residencyStatusFemale)
            IRegLabelProvider.Label.Ethnicity -> resolveString(stringLoader, strConstants.ethnicityFemale)
            IRegLabelProvider.Label.MaritalStatus -> resolveString(stringLoader, strConstants.maritalStatusFemale)
            IRegLabelProvider.Label.HaveChildren -> resolveString(stringLoader, strConstants.haveChildrenFemale)
            IRegLabelProvider.Label.NumberOfChildren -> resolveString(stringLoader, strConstants.numberOfChildrenFemale)
            IRegLabelProvider.Label.Diet -> resolveString(stringLoader, strConstants.dietFemale)
            IRegLabelProvider.Label.Height -> resolveString(stringLoader, strConstants.heightFemale)
            IRegLabelProvider.Label.SubCommunity -> resolveString(stringLoader, strConstants.subCommunityFemale)
            IRegLabelProvider.Label.CastNoBar -> resolveString(stringLoader, strConstants.castNoBarFemale)
            IRegLabelProvider.Label.HighestQualification -> resolveString(stringLoader, strConstants.highestQualificationFemale)
            IRegLabelProvider.Label.WorkingWith -> resolveString(stringLoader, strConstants.workingWithFemale)
            IRegLabelProvider.Label.WorkingAs -> resolveString(stringLoader, strConstants.workingAsFemale)
            IRegLabelProvider.Label.CompanyName -> resolveString(stringLoader, strConstants.companyNameFemale)
            IRegLabelProvider.Label.AnnualIncome -> resolveString(stringLoader, strConstants.annualIncomeFemale)
            IRegLabelProvider.Label.HighestCollege -> resolveString(stringLoader, strConstants.highestCollegeFemale)
            IRegLabelProvider.Label.AnotherCollege -> resolveString(stringLoader, strConstants.anotherCollegeFemale)
            IRegLabelProvider.Label.Business -> resolveString(stringLoader, strConstants.businessFemale)
            IRegLabelProvider.Label.AboutMe -> aboutMeText(gender, relationIs)
            IRegLabelProvider.Label.AboutMeTip -> resolveString(stringLoader, strConstants.aboutMeTip)
            IRegLabelProvider.Label.Mobile -> "Mobile no.*"
            IRegLabelProvider.Label.OptInAffiliatedSites -> optInText()
            IRegLabelProvider.Label.OptOutAffiliatedSites -> optOutText()
            IRegLabelProvider.Label.ToolTipForAffiliatedSites -> resolveString(stringLoader, strConstants.affiliatedSitesToolTip)
            IRegLabelProvider.Label.CreateProfileButtonText -> resolveString(stringLoader, strConstants.createProfileButtonText)
            IRegLabelProvider.Label.CreateProfileButtonLoadingText -> resolveString(stringLoader, strConstants.loadingButtonText)
            IRegLabelProvider.Label.Reg2x1DefaultHeading ->
                stringLoader.getStringResource(strConstants.reg2x1DefaultHeading).format(firstName.capitalizeFirstChar())
            IRegLabelProvider.Label.Reg2x1ResumeHeading,
            IRegLabelProvider.Label.Reg2x2ResumeHeading,
            IRegLabelProvider.Label.Reg2x3ResumeHeading ->
                stringLoader.getStringResource(strConstants.resumeHeading).format(firstName.capitalizeFirstChar())
            IRegLabelProvider.Label.Reg2x2DefaultHeading -> resolveString(stringLoader, strConstants.reg2x2DefaultHeading)
            IRegLabelProvider.Label.Reg2x3DefaultHeading ->
                stringLoader.getStringResource(strConstants.reg2x3DefaultHeading).format(stripPossessive(firstName).capitalizeFirstChar())
            IRegLabelProvider.Label.AboutMeAssistanceTitle -> assistanceTitleText(gender, relationIs)
            IRegLabelProvider.Label.AboutMeAssistanceBody -> assistanceBodyText(gender, relationIs)
            IRegLabelProvider.Label.ContinueButtonText -> resolveString(stringLoader, strConstants.continueButtonText)
            IRegLabelProvider.Label.ContinueButtonLoadingText -> resolveString(stringLoader, strConstants.loadingButtonText)
            IRegLabelProvider.Label.SubmitMobileNumberForVerification -> resolveString(stringLoader, strConstants.submitMobileNumberText)
            IRegLabelProvider.Label.ResendOtpForVerification -> resolveString(stringLoader, strConstants.resendOtpText)
            IRegLabelProvider.Label.SubmitOtpForVerification -> resolveString(stringLoader, strConstants.submitOtpText)
            else -> ""
        }
    }

    /**
     * Receives "your" as placeholder from getLabel and uses the Self resource ids. The heading
     * branches format that placeholder, so "your" turns into "Your" here.
     */
    fun labelForPlaceholder(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        placeHolder: String
    ): String {
        return when (key) {
            IRegLabelProvider.Label.State -> resolveString(stringLoader, strConstants.stateSelf)
            IRegLabelProvider.Label.City -> resolveString(stringLoader, strConstants.citySelf)
            IRegLabelProvider.Label.District -> resolveString(stringLoader, strConstants.districtSelf)
            IRegLabelProvider.Label.LivingUSSince -> resolveString(stringLoader, strConstants.livingUsSinceSelf)
            IRegLabelProvider.Label.GrewUpIn -> resolveString(stringLoader, strConstants.grewUpInSelf)
            IRegLabelProvider.Label.ResidencyStatus -> resolveString(stringLoader, strConstants.residencyStatusSelf)
            IRegLabelProvider.Label.Ethnicity -> resolveString(stringLoader, strConstants.ethnicitySelf)
            IRegLabelProvider.Label.MaritalStatus -> resolveString(stringLoader, strConstants.maritalStatusSelf)
            IRegLabelProvider.Label.HaveChildren -> resolveString(stringLoader, strConstants.haveChildrenSelf)
            IRegLabelProvider.Label.NumberOfChildren -> resolveString(stringLoader, strConstants.numberOfChildrenSelf)
            IRegLabelProvider.Label.Diet -> resolveString(stringLoader, strConstants.dietSelf)
            IRegLabelProvider.Label.Height -> resolveString(stringLoader, strConstants.heightSelf)
            IRegLabelProvider.Label.SubCommunity -> resolveString(stringLoader, strConstants.subCommunitySelf)
            IRegLabelProvider.Label.CastNoBar -> resolveString(stringLoader, strConstants.castNoBarSelf)
            IRegLabelProvider.Label.HighestQualification -> resolveString(stringLoader, strConstants.highestQualificationSelf)
            IRegLabelProvider.Label.WorkingWith -> resolveString(stringLoader, strConstants.workingWithSelf)
            IRegLabelProvider.Label.WorkingAs -> resolveString(stringLoader, strConstants.workingAsSelf)
            IRegLabelProvider.Label.CompanyName -> resolveString(stringLoader, strConstants.companyNameSelf)
            IRegLabelProvider.Label.AnnualIncome -> resolveString(stringLoader, strConstants.annualIncomeSelf)
            IRegLabelProvider.Label.HighestCollege -> resolveString(stringLoader, strConstants.highestCollegeSelf)
            IRegLabelProvider.Label.AnotherCollege -> resolveString(stringLoader, strConstants.anotherCollegeSelf)
            IRegLabelProvider.Label.Business -> resolveString(stringLoader, strConstants.businessSelf)
            IRegLabelProvider.Label.AboutMe -> aboutMeText(gender, relationIs)
            IRegLabelProvider.Label.AboutMeTip -> resolveString(stringLoader, strConstants.aboutMeTip)
            IRegLabelProvider.Label.Mobile -> "Mobile No."
            IRegLabelProvider.Label.OptInAffiliatedSites -> optInText()
            IRegLabelProvider.Label.OptOutAffiliatedSites -> optOutText()
            IRegLabelProvider.Label.ToolTipForAffiliatedSites -> resolveString(stringLoader, strConstants.affiliatedSitesToolTip)
            IRegLabelProvider.Label.CreateProfileButtonText -> resolveString(stringLoader, strConstants.createProfileButtonText)
            IRegLabelProvider.Label.CreateProfileButtonLoadingText -> resolveString(stringLoader, strConstants.loadingButtonText)
            IRegLabelProvider.Label.Reg2x1DefaultHeading ->
                stringLoader.getStringResource(strConstants.reg2x1DefaultHeading).format(
                    placeHolder.capitalizeFirstChar()
                )
            // Reg2x2ResumeHeading is split out below, so only the 2x1 and 2x3 resume headings
            // share the common template here.
            IRegLabelProvider.Label.Reg2x1ResumeHeading,
            IRegLabelProvider.Label.Reg2x3ResumeHeading ->
                stringLoader.getStringResource(strConstants.resumeHeading).format(placeHolder.capitalizeFirstChar())
            IRegLabelProvider.Label.Reg2x2ResumeHeading ->
                stringLoader.getStringResource(strConstants.reg2x2ResumeHeadingSelf).format(placeHolder.capitalizeFirstChar())
            IRegLabelProvider.Label.Reg2x2DefaultHeading -> resolveString(stringLoader, strConstants.reg2x2DefaultHeading)
            // Unlike the gendered tables, the result is not capitalized here. stripPossessive maps
            // "your" to "you", and "you" is passed to the template as is.
            IRegLabelProvider.Label.Reg2x3DefaultHeading ->
                stringLoader.getStringResource(strConstants.reg2x3DefaultHeading).format(stripPossessive(placeHolder))
            IRegLabelProvider.Label.AboutMeAssistanceTitle -> assistanceTitleText(gender, relationIs)
            IRegLabelProvider.Label.AboutMeAssistanceBody -> assistanceBodyText(gender, relationIs)
            IRegLabelProvider.Label.ContinueButtonText -> resolveString(stringLoader, strConstants.continueButtonText)
            IRegLabelProvider.Label.ContinueButtonLoadingText -> resolveString(stringLoader, strConstants.loadingButtonText)
            IRegLabelProvider.Label.SubmitMobileNumberForVerification -> resolveString(stringLoader, strConstants.submitMobileNumberText)
            IRegLabelProvider.Label.ResendOtpForVerification -> resolveString(stringLoader, strConstants.resendOtpText)
            IRegLabelProvider.Label.SubmitOtpForVerification -> resolveString(stringLoader, strConstants.submitOtpText)
            else -> ""
        }
    }

    /**
     * Thin wrapper over getStringResource. Every caller in this class passes the stringLoader
     * field, so results match calling the field directly.
     */
    fun resolveString(stringLoader: IStringLoader, resource: Int) =
        stringLoader.getStringResource(resource)

    /**
     * The exact text "your" maps to "you". Any other text loses every "'s" wherever it appears,
     * not only at the end. For example, "Anna's" becomes "Anna", and the empty-name placeholder
     * "'s" becomes "".
     */
    private fun stripPossessive(text: String) =
        if (text == "your") "you" else text.replace("'s", "")

    /**
     * Uppercases only the first character and copies the rest unchanged, so "your" becomes "Your"
     * and "mARY's" becomes "MARY's". An empty string is returned as is.
     */
    private fun String.capitalizeFirstChar(): String {
        var result = this
        if (result.isNotEmpty()) {
            // Kotlin's String.uppercase uses the invariant locale and can return more than one
            // character for some letters. The result may therefore be longer than the input.
            result = result[0].toString().uppercase() + result.substring(1)
        }
        return result
    }

    /**
     * The opt-in and opt-out texts are hard-coded English literals and do not depend on gender,
     * relation or name.
     */
    private fun optInText() = "Add my Profile to Matchsite.example's affiliated Matchmaking services"
    private fun optOutText() = "Do not add my Profile to Matchsite.example's affiliated Matchmaking services"

    /**
     * Returns hard-coded English headings. Parent and Sibling choose a male or female noun, while
     * Friend and Relative ignore gender. The null branch gives "About Me", and any other relation
     * gives plain "About".
     */
    private fun aboutMeText(gender: GenderEnum, relationIs: IRegLabelProvider.RelationIs?): String {
        return when (relationIs) {
            null -> "About Me"
            RelationIs.Self -> "About yourself"
            RelationIs.Parent -> if (gender == GenderEnum.MALE) "About my son" else "About my daughter"
            RelationIs.Sibling -> if (gender == GenderEnum.MALE) "About my brother" else "About my sister"
            RelationIs.Friend -> "About my friend"
            RelationIs.Relative -> "About my relative"
            else -> "About"
        }
    }

    /**
     * Every branch formats the same aboutMeAssistanceTitle template with one string argument.
     * Relations with a noun pass it with a leading space and a possessive, such as " son's". Null,
     * Self and any other relation pass "", so the template must read correctly with the argument
     * empty.
     */
    private fun assistanceTitleText(gender: GenderEnum, relationIs: IRegLabelProvider.RelationIs?): String {
        return when (relationIs) {
            null -> {
                stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format("")
            }
            RelationIs.Self -> {
                stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format("")
            }
            // Gender is checked only against MALE, so any non-male value gets " daughter's" here
            // and " sister's" under Sibling.
            RelationIs.Parent -> {
                if (gender == GenderEnum.MALE) stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle)
                    .format(" son's")
                else stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format(" daughter's")
            }
            RelationIs.Sibling -> {
                if (gender == GenderEnum.MALE) stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle)
                    .format(" brother's")
                else stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format(" sister's")
            }
            RelationIs.Friend -> {
                stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format(" friend's")
            }
            RelationIs.Relative -> {
                stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format(" relative's")
            }
            else -> stringLoader.getStringResource(strConstants.aboutMeAssistanceTitle).format("")
        }
    }

    /**
     * Self reads its own resource with no formatting. Every other known relation formats the
     * shared aboutMeAssistanceBodyOther template with "him" for MALE and "her" otherwise, so
     * Friend and Relative depend on gender here, unlike in aboutMeText. Null and unknown relations
     * return the hard-coded literals "About Me" and "About".
     */
    private fun assistanceBodyText(gender: GenderEnum, relationIs: IRegLabelProvider.RelationIs?): String {
        return when (relationIs) {
            null -> { "About Me" }
            RelationIs.Self -> { resolveString(stringLoader, strConstants.aboutMeAssistanceBodySelf) }
            RelationIs.Parent -> { if (gender == GenderEnum.MALE) stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("him") else stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("her") }
            RelationIs.Sibling -> { if (gender == GenderEnum.MALE) stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("him") else stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("her") }
            RelationIs.Friend -> { if (gender == GenderEnum.MALE) stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("him") else stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("her") }
            RelationIs.Relative -> { if (gender == GenderEnum.MALE) stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("him") else stringLoader.getStringResource(strConstants.aboutMeAssistanceBodyOther).format("her") }
            else -> { "About" }
        }
    }
}
