/*
 * Builds the text shown on registration form fields, choosing wording by whom the profile is for
 * (the user or a relation) and that person's gender. getLabel is the entry point. It reads an
 * optional name from the extras map. It then sends Self to labelForPlaceholder with "your", sends
 * Parent, Sibling, Friend and Relative to labelForMale or labelForFemale with "<name>'s", and
 * answers only a few mobile and OTP keys for any other relation value, including null. Each of the
 * three label methods maps a label key either to a string resource id in ProfileCardLayoutIds,
 * resolved through IStringLoader, or to a literal. They share the about-me helpers and
 * capitalizeFirst for headings that embed a name. The class keeps no state beyond its two
 * constructor dependencies, so calls carry no ordering requirement.
 */
package app.registration.label

import app.profile.state.ProfileCardLayoutIds
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs

/**
 * stringConstants supplies integer resource ids, and stringLoader turns each id into display text.
 * The class holds no mutable state, so one instance can answer any number of getLabel calls.
 */
class RegistrationLabelProvider(
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds
) : IRegLabelProvider {

    /**
     * Picks the about-me assistance body. Self returns the aboutMeBodySelf resource unchanged. The
     * four other relations fill the single format slot of aboutMeBodyOther with a pronoun. For
     * example, a template "Write about %s" with a FEMALE or any non-MALE gender gives "Write about
     * her".
     */
    private fun aboutMeBodyLabel(
        gender: GenderEnum,
        relationIs: RelationIs?
    ): String {

        // relationIs is nullable, so null gets its own literal "About Me". Any RelationIs value
        // not named here falls to else and gets the literal "About" rather than a resource.
        return when (relationIs) {
            RelationIs.Self -> {
                stringLoader.getStringResource(stringConstants.aboutMeBodySelf)
            }

            RelationIs.Parent,
            RelationIs.Sibling,
            RelationIs.Friend,
            RelationIs.Relative -> {
                // === on enum constants compares the single instance of each constant, which
                // matches ==. Every gender other than MALE, including any unknown value, takes the
                // "her" branch.
                if (gender === GenderEnum.MALE) {
                    "" + java.lang.String.format(
                        stringLoader.getStringResource(stringConstants.aboutMeBodyOther),
                        "him"
                    )
                } else {
                    "" + java.lang.String.format(
                        stringLoader.getStringResource(stringConstants.aboutMeBodyOther),
                        "her"
                    )
                }
            }

            null -> {
                "About Me"
            }

            else -> {
                "About"
            }
        }
    }

    /**
     * Fills the one format slot of aboutMeTitleFormat with a possessive phrase. Each phrase
     * carries its own leading space, so the empty argument used for Self and unlisted relations
     * adds nothing at the slot. Example: Parent with a non-MALE gender formats the template with "
     * daughter's".
     */
    private fun aboutMeTitleLabel(
        gender: GenderEnum,
        relationIs: RelationIs?
    ): String {
        // There is no null branch here, so a null relation lands in else and formats the template
        // with "" exactly like Self. This differs from the other two about-me helpers, which
        // return "About Me" for null.
        return when (relationIs) {
            RelationIs.Self -> {
        "" + String.format(stringLoader.getStringResource(stringConstants.aboutMeTitleFormat), "")
    }

    // Only Parent and Sibling split by gender. MALE gives " son's" or " brother's", and any other
    // gender gives the female word.
    RelationIs.Parent ->
        if (gender === GenderEnum.MALE) {
            "" + String.format(
                stringLoader.getStringResource(stringConstants.aboutMeTitleFormat),
                " son's"
            )
        } else {
            "" + String.format(
                stringLoader.getStringResource(stringConstants.aboutMeTitleFormat),
                " daughter's"
            )
        }

    RelationIs.Sibling ->
        if (gender === GenderEnum.MALE) {
            "" + String.format(
                stringLoader.getStringResource(stringConstants.aboutMeTitleFormat),
                " brother's"
            )
        } else {
            "" + String.format(
                stringLoader.getStringResource(stringConstants.aboutMeTitleFormat),
                " sister's"
            )
        }

    // Friend and Relative use one phrase for all genders, so gender is ignored on these two
    // branches.
    RelationIs.Friend ->
        "" + String.format(
            stringLoader.getStringResource(stringConstants.aboutMeTitleFormat),
            " friend's"
        )

    RelationIs.Relative ->
        "" + String.format(
            stringLoader.getStringResource(stringConstants.aboutMeTitleFormat),
            " relative's"
        )

    else -> {
        ""+String.format(stringLoader.getStringResource(stringConstants.aboutMeTitleFormat), "")
            }
        }
    }

    /**
     * Returns hard-coded literals rather than resources, so changing this wording requires editing
     * this method rather than string resources. The listed relations end in " *". The null and
     * else fallbacks, "About Me" and "About", do not.
     */
    private fun aboutMeLabel(
        gender: GenderEnum,
        relationIs: RelationIs?
    ): String {
        return when (relationIs) {

            RelationIs.Self -> {
                "About yourself *"
            }

            RelationIs.Parent -> {
                // when(gender) with else sends every gender that is not MALE to the daughter
                // wording. The same holds for the sibling case below.
                when (gender) {
                    GenderEnum.MALE -> {
                        "About my son *"
                    }
                    else -> {
                        "About my daughter *"
                    }
                }
            }

            RelationIs.Sibling -> {
                when (gender) {
                    GenderEnum.MALE -> {
                        "About my brother *"
                    }
                    else -> {
                        "About my sister *"
                    }
                }
            }

            RelationIs.Friend -> {
                "About my friend *"
            }

            RelationIs.Relative -> {
                "About my relative *"
            }
            null -> {
                "About Me"
            }
            else -> {
                "About"
            }
        }
    }

    /**
     * This literal and the opt-in literal below differ only in the leading "Do not" wording. All
     * three label methods return them unchanged for any relation and gender.
     */
    private fun optOutAffiliatedText(): String {
        return "Do not add my Profile to Matrimony.example's affiliated Matchmaking services"
    }
    private fun optInAffiliatedText(): String {
        return "Add my Profile to Matrimony.example's affiliated Matchmaking services"
    }

    /**
     * Uppercases only the first character and keeps the rest as given. Example: the Self path
     * passes "your", which becomes "Your". Char.uppercase() returns a String, so a character whose
     * uppercase form is longer can change the length.
     */
    private fun capitalizeFirst(text: String): String {
        // Guards text[0], which throws on an empty string. Through getLabel the argument is never
        // empty, because it is "your" or at least "'s".
        return if (text.isNotEmpty()) {
            text[0].uppercase() + text.substring(1)
        } else {
            text
        }
    }

     /**
      * Despite its parameter name, firstName receives the possessive "<name>'s" built by getLabel.
      * With no Name extra it receives just "'s", and capitalizeFirst leaves that unchanged. Field
      * labels come from the female-prefixed resource ids, while shared keys below resolve the same
      * way as in labelForMale and labelForPlaceholder.
      */
     fun labelForFemale(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
         firstName:String
    ): String {

        // Each Label entry is compared by equality against key. Any key not listed falls through
        // to else and yields empty text instead of an error.
        return when (key) {

            Label.State -> getString(stringLoader, stringConstants.femaleState)
            Label.City -> getString(stringLoader, stringConstants.femaleCity)
            Label.District -> getString(stringLoader, stringConstants.femaleDistrict)
            Label.LivingUSSince -> getString(stringLoader, stringConstants.femaleLivingUsSince)
            Label.GrewUpIn -> getString(stringLoader, stringConstants.femaleGrewUpIn)
            Label.ResidencyStatus -> getString(stringLoader, stringConstants.femaleResidencyStatus)

            Label.Ethnicity -> getString(stringLoader, stringConstants.femaleEthnicity)
            Label.MaritalStatus -> getString(stringLoader, stringConstants.femaleMaritalStatus)
            Label.HaveChildren -> getString(stringLoader, stringConstants.femaleHaveChildren)
            Label.NumberOfChildren -> getString(stringLoader, stringConstants.femaleNumberOfChildren)
            Label.Diet -> getString(stringLoader, stringConstants.femaleDiet)
            Label.Height -> getString(stringLoader, stringConstants.femaleHeight)

            Label.SubCommunity -> getString(stringLoader, stringConstants.femaleSubCommunity)
            Label.CastNoBar -> getString(stringLoader, stringConstants.femaleCasteNoBar)
            Label.HighestQualification -> getString(stringLoader, stringConstants.femaleHighestQualification)

            Label.WorkingWith -> getString(stringLoader, stringConstants.femaleWorkingWith)
            Label.WorkingAs -> getString(stringLoader, stringConstants.femaleWorkingAs)
            Label.CompanyName -> getString(stringLoader, stringConstants.femaleCompanyName)
            Label.AnnualIncome -> getString(stringLoader, stringConstants.femaleAnnualIncome)
            Label.HighestCollege -> getString(stringLoader, stringConstants.femaleHighestCollege)
            Label.AnotherCollege -> getString(stringLoader, stringConstants.femaleAnotherCollege)
            Label.Business -> getString(stringLoader, stringConstants.femaleBusiness)

            // gender and relationIs are passed straight through. This method is public, so a
            // direct call can still pass MALE, and the about-me helpers will then pick male
            // wording.
            Label.AboutMe -> {
                aboutMeLabel(gender, relationIs)
            }

            Label.AboutMeTip -> {
                getString(stringLoader, stringConstants.aboutMeTip)
            }

            // CountryCode has no label text in any of the three methods.
            Label.CountryCode -> {
                ""
            }
            // Literal text rather than a resource. labelForPlaceholder returns a slightly
            // different literal for the same key.
            Label.Mobile -> {
                "Mobile no.*"
            }
            Label.OptInAffiliatedSites -> {
                optInAffiliatedText()
            }
            Label.OptOutAffiliatedSites -> {
                optOutAffiliatedText()
            }
            Label.ToolTipForAffiliatedSites -> {
                getString(stringLoader, stringConstants.affiliatedSitesToolTip)
            }
            Label.CreateProfileButtonText ->{
                getString(stringLoader, stringConstants.createProfileButton)
            }
            Label.CreateProfileButtonLoadingText -> {
                getString(stringLoader, stringConstants.createProfileButtonLoading)
            }
            // Fills the heading template's slot with the capitalized possessive. Example: an
            // argument of "sam's" yields the template filled with "Sam's". An absent name fills
            // the slot with "'s".
            Label.Reg2x1DefaultHeading -> {
              ""+ java.lang.String.format(stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading), capitalizeFirst(firstName))

            }
            // All three resume keys share the single reg2ResumeHeading template, so they produce
            // identical text for the same name.
            Label.Reg2x1ResumeHeading,
            Label.Reg2x2ResumeHeading,
            Label.Reg2x3ResumeHeading -> {
                ""+ java.lang.String.format(stringLoader.getStringResource(stringConstants.reg2ResumeHeading), capitalizeFirst(firstName))
            }

            // Unlike the 2x1 heading, the 2x2 and 2x3 default headings take no name and come
            // straight from resources.
            Label.Reg2x2DefaultHeading -> {
                getString(stringLoader, stringConstants.reg2x2DefaultHeading)
            }
            Label.Reg2x3DefaultHeading -> {
                getString(stringLoader, stringConstants.reg2x3DefaultHeading)
            }
            // The assistance title and body both depend only on gender and relationIs, not on the
            // firstName argument.
            Label.AboutMeAssistanceTitle -> {
                aboutMeTitleLabel(gender, relationIs)
            }
            Label.AboutMeAssistanceBody -> {
                aboutMeBodyLabel(gender, relationIs)
            }

            // Both continue-button keys map to empty text in every branch of this class.
            Label.ContinueButtonText, Label.ContinueButtonLoadingText -> {
                ""
            }

            // The three verification keys use the same resources in all three label methods and in
            // getLabel's fallback branch.
            Label.SubmitMobileNumberForVerification -> {
                getString(stringLoader, stringConstants.submitMobileNumberForVerification)
            }

            Label.ResendOtpForVerification -> {
                getString(stringLoader, stringConstants.resendOtpForVerification)
            }

            Label.SubmitOtpForVerification -> {
                getString(stringLoader, stringConstants.submitOtpForVerification)
            }


            else -> {
                ""
            }
        }
    }

    /**
     * Matches labelForFemale key for key and differs only in the male-prefixed resource ids for
     * field labels. Any key added or changed here needs the same edit in labelForFemale and
     * labelForPlaceholder to stay consistent.
     */
    fun labelForMale(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        firstName: String
    ): String {

        // Keys not listed fall to else and return "".
        return when (key) {
            Label.State -> getString(stringLoader, stringConstants.maleState)
            Label.City -> getString(stringLoader, stringConstants.maleCity)
            Label.District -> getString(stringLoader, stringConstants.maleDistrict)
            Label.LivingUSSince -> getString(stringLoader, stringConstants.maleLivingUsSince)
            Label.GrewUpIn -> getString(stringLoader, stringConstants.maleGrewUpIn)
            Label.ResidencyStatus -> getString(stringLoader, stringConstants.maleResidencyStatus)

            Label.Ethnicity -> getString(stringLoader, stringConstants.maleEthnicity)
            Label.MaritalStatus -> getString(stringLoader, stringConstants.maleMaritalStatus)
            Label.HaveChildren -> getString(stringLoader, stringConstants.maleHaveChildren)
            Label.NumberOfChildren -> getString(stringLoader, stringConstants.maleNumberOfChildren)
            Label.Diet -> getString(stringLoader, stringConstants.maleDiet)
            Label.Height -> getString(stringLoader, stringConstants.maleHeight)

            Label.SubCommunity -> getString(stringLoader, stringConstants.maleSubCommunity)
            Label.CastNoBar -> getString(stringLoader, stringConstants.maleCasteNoBar)
            Label.HighestQualification -> getString(stringLoader, stringConstants.maleHighestQualification)

            Label.WorkingWith -> getString(stringLoader, stringConstants.maleWorkingWith)
            Label.WorkingAs -> getString(stringLoader, stringConstants.maleWorkingAs)
            Label.CompanyName -> getString(stringLoader, stringConstants.maleCompanyName)
            Label.AnnualIncome -> getString(stringLoader, stringConstants.maleAnnualIncome)
            Label.HighestCollege -> getString(stringLoader, stringConstants.maleHighestCollege)
            Label.AnotherCollege -> getString(stringLoader, stringConstants.maleAnotherCollege)
            Label.Business -> getString(stringLoader, stringConstants.maleBusiness)

            // Reached from getLabel only with gender MALE, so the about-me helpers pick the son,
            // brother or him wording here.
            Label.AboutMe -> {
                aboutMeLabel(gender, relationIs)
            }

            Label.AboutMeTip -> {
                getString(stringLoader, stringConstants.aboutMeTip)
            }

            Label.CountryCode -> {
                ""
            }
            Label.Mobile -> {
                "Mobile no.*"
            }
            Label.OptInAffiliatedSites -> {
                optInAffiliatedText()
            }
            Label.OptOutAffiliatedSites -> {
                optOutAffiliatedText()
            }
            Label.ToolTipForAffiliatedSites -> {
                getString(stringLoader, stringConstants.affiliatedSitesToolTip)
            }
            Label.CreateProfileButtonText ->{
                getString(stringLoader, stringConstants.createProfileButton)
            }
            Label.CreateProfileButtonLoadingText -> {
                getString(stringLoader, stringConstants.createProfileButtonLoading)
            }
            // Same heading construction as in labelForFemale. The firstName argument arrives
            // already in possessive form, so the template slot receives it capitalized.
            Label.Reg2x1DefaultHeading -> {
                ""+ java.lang.String.format(stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading), capitalizeFirst(firstName))

            }
            Label.Reg2x1ResumeHeading,
            Label.Reg2x2ResumeHeading,
            Label.Reg2x3ResumeHeading -> {
                ""+ java.lang.String.format(stringLoader.getStringResource(stringConstants.reg2ResumeHeading), capitalizeFirst(firstName))
            }

            Label.Reg2x2DefaultHeading -> {
                getString(stringLoader, stringConstants.reg2x2DefaultHeading)
            }
            Label.Reg2x3DefaultHeading -> {
                getString(stringLoader, stringConstants.reg2x3DefaultHeading)
            }
            Label.AboutMeAssistanceTitle -> {
                aboutMeTitleLabel(gender, relationIs)
            }
            Label.AboutMeAssistanceBody -> {
                aboutMeBodyLabel(gender, relationIs)
            }

            Label.ContinueButtonText, Label.ContinueButtonLoadingText -> {
                ""
            }
            Label.SubmitMobileNumberForVerification -> {
                getString(stringLoader, stringConstants.submitMobileNumberForVerification)
            }

            Label.ResendOtpForVerification -> {
                getString(stringLoader, stringConstants.resendOtpForVerification)
            }

            Label.SubmitOtpForVerification -> {
                getString(stringLoader, stringConstants.submitOtpForVerification)
            }


            else -> {
                ""
            }
        }
    }

    /**
     * Used for Self with placeHolder "your", so headings read "Your..." after capitalizeFirst.
     * Field labels use the self-prefixed resource ids. Gender only affects the about-me helpers,
     * and for Self those ignore it.
     */
    fun labelForPlaceholder(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        placeHolder: String
    ): String {

        // Any key not listed returns empty text through else.
        return when (key) {
            Label.State -> getString(stringLoader, stringConstants.selfState)
            Label.City -> getString(stringLoader, stringConstants.selfCity)
            Label.District -> getString(stringLoader, stringConstants.selfDistrict)
            Label.LivingUSSince -> getString(stringLoader, stringConstants.selfLivingUsSince)
            Label.GrewUpIn -> getString(stringLoader, stringConstants.selfGrewUpIn)
            Label.ResidencyStatus -> getString(stringLoader, stringConstants.selfResidencyStatus)

            Label.Ethnicity -> getString(stringLoader, stringConstants.selfEthnicity)
            Label.MaritalStatus -> getString(stringLoader, stringConstants.selfMaritalStatus)
            Label.HaveChildren -> getString(stringLoader, stringConstants.selfHaveChildren)
            Label.NumberOfChildren -> getString(stringLoader, stringConstants.selfNumberOfChildren)
            Label.Diet -> getString(stringLoader, stringConstants.selfDiet)
            Label.Height -> getString(stringLoader, stringConstants.selfHeight)

            Label.SubCommunity -> getString(stringLoader, stringConstants.selfSubCommunity)
            Label.CastNoBar -> getString(stringLoader, stringConstants.selfCasteNoBar)
            Label.HighestQualification -> getString(stringLoader, stringConstants.selfHighestQualification)

            Label.WorkingWith -> getString(stringLoader, stringConstants.selfWorkingWith)
            Label.WorkingAs -> getString(stringLoader, stringConstants.selfWorkingAs)
            Label.CompanyName -> getString(stringLoader, stringConstants.selfCompanyName)
            Label.AnnualIncome -> getString(stringLoader, stringConstants.selfAnnualIncome)
            Label.HighestCollege -> getString(stringLoader, stringConstants.selfHighestCollege)
            Label.AnotherCollege -> getString(stringLoader, stringConstants.selfAnotherCollege)
            Label.Business -> getString(stringLoader, stringConstants.selfBusiness)

            Label.AboutMe -> {
                aboutMeLabel(gender, relationIs)
            }

            Label.AboutMeTip -> {
                getString(stringLoader, stringConstants.aboutMeTip)
            }

            Label.CountryCode -> {
                ""
            }
            // Unlike the male and female variants, this literal is capitalized differently and has
            // no trailing asterisk.
            Label.Mobile -> {
                "Mobile No."
            }
            Label.OptInAffiliatedSites -> {
                optInAffiliatedText()
            }
            Label.OptOutAffiliatedSites -> {
                optOutAffiliatedText()
            }
            Label.ToolTipForAffiliatedSites -> {
                getString(stringLoader, stringConstants.affiliatedSitesToolTip)
            }
            Label.CreateProfileButtonText ->{
                getString(stringLoader, stringConstants.createProfileButton)
            }
            Label.CreateProfileButtonLoadingText -> {
                getString(stringLoader, stringConstants.createProfileButtonLoading)
            }
            // placeHolder goes through capitalizeFirst exactly as firstName does in the other two
            // methods.
            Label.Reg2x1DefaultHeading -> {
                ""+ java.lang.String.format(stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading), capitalizeFirst(placeHolder))

            }
            Label.Reg2x1ResumeHeading,
            Label.Reg2x2ResumeHeading,
            Label.Reg2x3ResumeHeading -> {
                ""+ java.lang.String.format(stringLoader.getStringResource(stringConstants.reg2ResumeHeading), capitalizeFirst(placeHolder))
            }

            Label.Reg2x2DefaultHeading -> {
                getString(stringLoader, stringConstants.reg2x2DefaultHeading)
            }
            Label.Reg2x3DefaultHeading -> {
                getString(stringLoader, stringConstants.reg2x3DefaultHeading)
            }
            // For Self, aboutMeTitleLabel formats the template with an empty phrase, and
            // aboutMeBodyLabel returns the aboutMeBodySelf resource.
            Label.AboutMeAssistanceTitle -> {
                aboutMeTitleLabel(gender, relationIs)
            }
            Label.AboutMeAssistanceBody -> {
                aboutMeBodyLabel(gender, relationIs)
            }
            // Continue-button keys stay empty here, as in the other two methods.
            Label.ContinueButtonText, Label.ContinueButtonLoadingText -> {
                ""
            }
            Label.SubmitMobileNumberForVerification -> {
                getString(stringLoader, stringConstants.submitMobileNumberForVerification)
            }

            Label.ResendOtpForVerification -> {
                getString(stringLoader, stringConstants.resendOtpForVerification)
            }

            Label.SubmitOtpForVerification -> {
                getString(stringLoader, stringConstants.submitOtpForVerification)
            }


            else -> {
                ""
            }
        }
    }

    // Self gets second-person labels; other relations get gendered labels built around the profile name.
    override fun getLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<IRegLabelProvider.Extras, Any>
    ): String {
        // Defaults to empty when the Name extra is missing, which still leads to the possessive
        // "'s" below. If the stored value is not a String, the as cast throws ClassCastException.
        var firstName = ""
        if (extras.containsKey(IRegLabelProvider.Extras.Name)) {
            firstName = extras[IRegLabelProvider.Extras.Name] as String
        }
        // The relation decides which label method runs. Gender then splits only the non-Self
        // relations.
        return when (relationIs) {
            RelationIs.Self -> {
                // The literal "your" stands in for the name on the Self path, so the firstName
                // read above is ignored there.
                labelForPlaceholder(key, gender, relationIs, "your")
            }
            RelationIs.Parent,
            RelationIs.Sibling,
            RelationIs.Friend,
            RelationIs.Relative -> {
                // Any gender other than MALE goes to labelForFemale.
                if (gender === GenderEnum.MALE) {
                    // Appends "'s" to the name. Example: name "sam" becomes "sam's", which heading
                    // templates later capitalize to "Sam's".
                    labelForMale(key, gender, relationIs, "$firstName"+"'s")
                } else {
                   labelForFemale(key, gender, relationIs, "$firstName"+"'s")
                }
            }
            else -> {
                // This branch handles null and any RelationIs value not listed above, and answers
                // only four keys. Mobile here reads the mobileNumber resource instead of the
                // literals used by the label methods. Every other key returns "".
                if (key == Label.Mobile) {

                     ""+getString(stringLoader, stringConstants.mobileNumber)
                } else if (key == Label.SubmitMobileNumberForVerification) {

                    // These verification keys resolve to the same resources as in the three label
                    // methods, so their text does not depend on relation here.
                    getString(stringLoader, stringConstants.submitMobileNumberForVerification)

                }else if (key == Label.ResendOtpForVerification) {

                    getString(stringLoader, stringConstants.resendOtpForVerification)

                }else if (key == Label.SubmitOtpForVerification) {

                 ""+   getString(stringLoader, stringConstants.submitOtpForVerification)

                }
                else{
                    ""
                }
        }

        }
    }

    /**
     * Thin public wrapper over getStringResource. It takes the loader as a parameter, and every
     * caller in this class passes its own stringLoader.
     */
    fun getString(loader: IStringLoader, resource: Int): String {
        return loader.getStringResource(resource)
    }

}
