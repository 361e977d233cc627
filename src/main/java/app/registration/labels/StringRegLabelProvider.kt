/*
 * Turns a registration label key, the subject's gender, their relation to the person filling in
 * the form and a map of extra values into display text. getLabel reads the name, qualification and
 * working-as extras, then picks one of three parallel key tables. Self uses the neutral table;
 * Parent, Sibling, Friend and Relative use the male or female table. Most table entries load a
 * resource id from the injected ProfileCardLayoutIds through the injected IStringLoader. A few
 * keys fill a format template with a placeholder or hand off to the about-me and family-heading
 * helpers. Nothing is cached, so every call asks the loader anew.
 */
package app.registration.labels

import app.profile.state.ProfileCardLayoutIds
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel

/**
 * This class overrides/implements labels functions defined in interface class IRegLabelProvider
 * here it implements the label value based on registration string resource ID defined in profile constants
 *
 * All the labels have different string resource values based on gender & relation
 * getNeutralLabel if relation = Self
 * getMaleLabel (if relation = parent OR sibling OR Friend OR Relative) AND gender is Male
 * getFemaleLabel (if relation = parent OR sibling OR Friend OR Relative) AND gender is not Male
 */
class StringRegLabelProvider(
    private val stringLoader: IStringLoader, private val constants: ProfileCardLayoutIds
) : IRegLabelProvider {

    /**
     * The key arrives as the general LabelKey type, but every table matches it only against
     * RegRedesignLabel entries. Keys from any other label set fall to the else branch and yield an
     * empty string.
     */
    override fun getLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<IRegLabelProvider.Extras, Any>
    ): String {

        // Each extra is read only when its key is present, and defaults to an empty string
        // otherwise. The value is cast with as String, so a present value of another type throws
        // ClassCastException here instead of producing a label. A missing Name leaves the
        // placeholder as just "'s" in the relation branch below.
        val name = if (extras.containsKey(IRegLabelProvider.Extras.Name)) extras[IRegLabelProvider.Extras.Name] as String else ""
        // The Qualification extra becomes the courseName argument, which only the CollegeNameLabel
        // key inserts into its template.
        val course = if (extras.containsKey(IRegLabelProvider.Extras.Qualification)) extras[IRegLabelProvider.Extras.Qualification] as String else ""
        // This holds the WorkingAs extra, whatever the local name says. It is passed on as
        // designation and used only by the CompanyNameLabel key.
        val companyName = if (extras.containsKey(IRegLabelProvider.Extras.WorkingAs)) extras[IRegLabelProvider.Extras.WorkingAs] as String else ""

        // A null relation, or any RelationIs value not listed below, returns an empty string for
        // every key without calling the loader.
        return when (relationIs) {
            // Self passes the literal "you" as placeholder; the neutral table runs it through
            // toPossessive, so headings that take a placeholder receive "your".
            RelationIs.Self -> getNeutralLabel(key, gender, relationIs, "you", course, companyName)

            // For these four relations the placeholder is the name with "'s" appended. For
            // example, name "abc" gives "abc's", and capitalizeFirst in the gendered tables can
            // turn it into "Abc's".
            RelationIs.Parent, RelationIs.Sibling,
            RelationIs.Friend, RelationIs.Relative -> {
                // Only GenderEnum.MALE selects the male table; every other gender value goes to
                // the female table.
                if (gender == GenderEnum.MALE) {
                    getMaleLabel(key, gender, relationIs, "$name's", course, companyName)
                } else {
                    getFemaleLabel(key, gender, relationIs, "$name's", course, companyName)
                }
            }

            else -> ""
        }
    }

    /**
     * Returns fixed text rather than a loaded resource, so this label is the same in every locale
     * and for every relation.
     */
    private fun optInAffiliatedSitesText(): String {
        return "Add my Profile to acme.example's affiliated Matchmaking services"
    }

    /**
     * Counterpart of the opt-in text; all three tables return it for the OptOutAffiliatedSites
     * key.
     */
    private fun optOutAffiliatedSitesText(): String {
        return "Do not add my Profile to acme.example's affiliated Matchmaking services"
    }

    /**
     * Public and takes the loader as a parameter instead of using the field. Every call in this
     * class passes the injected stringLoader, so the field and this parameter are interchangeable
     * here.
     */
    fun getString(loader: IStringLoader, resource: Int): String {
        return loader.getStringResource(resource)
    }

    /**
     * Table for the Self relation. gender and relationIs are not used to pick resources here, only
     * forwarded to the about-me and gamification helpers. placeHolder is "you" when called from
     * getLabel, so toPossessive turns it into "your"; any other text passes through unchanged.
     */
    fun getNeutralLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        placeHolder: String,
        courseName: String,
        designation: String
    ): String {

        // Most keys map one-to-one to a self-prefixed resource id; keys with no branch return an
        // empty string.
        return when (key) {
            RegRedesignLabel.State -> getString(stringLoader, constants.selfState)
            RegRedesignLabel.City -> getString(stringLoader, constants.selfCity)
            RegRedesignLabel.District -> getString(stringLoader, constants.selfDistrict)
            RegRedesignLabel.LivingUSSince -> getString(stringLoader, constants.selfLivingUSSince)
            RegRedesignLabel.GrewUpIn -> getString(stringLoader, constants.selfGrewUpIn)
            RegRedesignLabel.ResidencyStatus -> getString(stringLoader, constants.selfResidencyStatus)
            RegRedesignLabel.Ethnicity -> getString(stringLoader, constants.selfEthnicity)
            RegRedesignLabel.MaritalStatus -> getString(stringLoader, constants.selfMaritalStatus)
            RegRedesignLabel.HaveChildren -> getString(stringLoader, constants.selfHaveChildren)
            RegRedesignLabel.NumberOfChildren ->
                getString(stringLoader, constants.selfNumberOfChildren)
            RegRedesignLabel.Diet -> getString(stringLoader, constants.selfDiet)
            RegRedesignLabel.Height -> getString(stringLoader, constants.selfHeight)
            RegRedesignLabel.SubCommunity -> getString(stringLoader, constants.selfSubCommunity)
            RegRedesignLabel.CastNoBar -> getString(stringLoader, constants.selfCastNoBar)
            RegRedesignLabel.HighestQualification -> getString(stringLoader, constants.selfHighestQualification)
            RegRedesignLabel.WorksWithLabel -> getString(stringLoader, constants.selfWorksWithLabel)
            RegRedesignLabel.JobType -> getString(stringLoader, constants.selfJobType)
            RegRedesignLabel.WorksAsLabel -> getString(stringLoader, constants.selfWorksAsLabel)
            RegRedesignLabel.Designation -> getString(stringLoader, constants.selfDesignation)
            RegRedesignLabel.WorkingWith -> getString(stringLoader, constants.selfWorkingWith)
            RegRedesignLabel.WorkingAs -> getString(stringLoader, constants.selfWorkingAs)
            RegRedesignLabel.CompanyName -> getString(stringLoader, constants.selfCompanyName)
            RegRedesignLabel.AnnualIncome -> getString(stringLoader, constants.selfAnnualIncome)
            RegRedesignLabel.HighestCollege -> getString(stringLoader, constants.selfHighestCollege)

            RegRedesignLabel.AnotherCollege -> getString(stringLoader, constants.selfAnotherCollege)
            RegRedesignLabel.Business -> getString(stringLoader, constants.selfBusiness)
            // aboutMeLabel chooses the text by relation; on the Self path it gives "About
            // yourself".
            RegRedesignLabel.AboutMe -> aboutMeLabel(gender, relationIs)
            // From here to CreateProfileButtonLoadingText all three tables return the same text
            // for the same key, using shared resource ids or the fixed opt-in and opt-out strings.
            RegRedesignLabel.AboutMeTip -> getString(stringLoader, constants.aboutMeTip)
            RegRedesignLabel.Mobile -> getString(stringLoader, constants.mobile)
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> {
                getString(stringLoader, constants.affiliatedSitesToolTip)
            }
            RegRedesignLabel.CreateProfileButtonText ->
                getString(stringLoader, constants.createProfileButtonText)
            // The same buttonLoadingText id serves both CreateProfileButtonLoadingText and
            // ContinueButtonLoadingText in every table.
            RegRedesignLabel.CreateProfileButtonLoadingText ->
                getString(stringLoader, constants.buttonLoadingText)
            // Formats the loaded template with String.format. The neutral table applies
            // toPossessive here, while the gendered tables capitalize the name instead. If the
            // template holds no specifier, the argument is simply ignored.
            RegRedesignLabel.Reg2x1DefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x1DefaultHeading),
                    placeHolder.toPossessive()
                )
            }

            // The Reg2x3 and Reg2x4 default headings take no placeholder and are loaded directly,
            // identically in all three tables.
            RegRedesignLabel.Reg2x3DefaultHeading -> {
                stringLoader.getStringResource(constants.reg2x3DefaultHeading)
            }
            // Case B applies toPossessive in all three tables. A gendered placeholder such as
            // "abc's" comes back unchanged and is not capitalized.
            RegRedesignLabel.Reg2x3CaseBDefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x3CaseBDefaultHeading),
                    placeHolder.toPossessive()
                )
            }
            RegRedesignLabel.Reg2x4DefaultHeading -> {
                stringLoader.getStringResource(constants.reg2x4DefaultHeading)
            }
            RegRedesignLabel.Reg2x5DefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x5DefaultHeading),
                    placeHolder.toPossessive()
                )
            }
            // The add and edit family-details headings load shared ids, so they read the same for
            // every relation and gender.
            RegRedesignLabel.AddFamilyDetailsHeading ->
                getString(stringLoader, constants.addFamilyDetailsHeading)
            // The gamification heading depends only on gender, so even the Self path gets the male
            // or female resource.
            RegRedesignLabel.AddFamilyDetailsFromGamificationHeading -> addFamilyDetailsFromGamificationHeading(
                gender
            )
            RegRedesignLabel.EditFamilyDetailsHeading ->
                getString(stringLoader, constants.editFamilyDetailsHeading)
            // The neutral table uses its own selfMissingDetailsHeading template; the male and
            // female tables share missingDetailsHeading.
            RegRedesignLabel.MissingDetailsHeading ->
                String.format(
                    stringLoader.getStringResource(constants.selfMissingDetailsHeading),
                    placeHolder.toPossessive()
                )
            // courseName is inserted as given, which is the empty string when getLabel found no
            // Qualification extra.
            RegRedesignLabel.CollegeNameLabel ->
                String.format(stringLoader.getStringResource(constants.selfCollegeNameLabel), courseName)
            // designation carries the WorkingAs extra value from getLabel.
            RegRedesignLabel.CompanyNameLabel ->
                String.format(stringLoader.getStringResource(constants.selfCompanyNameLabel), designation)
            // The title and body helpers branch on relation again, so the Self path reaches their
            // Self cases.
            RegRedesignLabel.AboutMeAssistanceTitle -> {
                aboutMeAssistanceTitle(gender, relationIs)
            }
            RegRedesignLabel.AboutMeAssistanceBody -> {
                aboutMeAssistanceBody(gender, relationIs)
            }
            // Calls the loader directly rather than through getString; the result is the same.
            RegRedesignLabel.ContinueButtonText -> stringLoader.getStringResource(constants.continueButtonText)

            RegRedesignLabel.ContinueButtonLoadingText ->
                getString(stringLoader, constants.buttonLoadingText)
            RegRedesignLabel.SaveAndContinueButtonText ->
                getString(stringLoader, constants.saveAndContinueButtonText)

            else -> ""
        }
    }

    /**
     * Table for Parent, Sibling, Friend and Relative when gender is MALE. It differs from the
     * neutral table in three ways: it uses male-prefixed ids for field labels and the college and
     * company templates; it capitalizes the placeholder for the Reg2x1 and Reg2x5 headings; and it
     * uses the shared missingDetailsHeading template.
     */
    fun getMaleLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        placeHolder: String,
        courseName: String,
        designation: String
    ): String {

        // As in the other tables, any key not listed yields an empty string.
        return when (key) {
            RegRedesignLabel.State -> getString(stringLoader, constants.maleState)
            RegRedesignLabel.City -> getString(
                stringLoader,
                constants.maleCity
            )
            RegRedesignLabel.District -> getString(stringLoader, constants.maleDistrict)
            RegRedesignLabel.LivingUSSince -> getString(stringLoader, constants.maleLivingUSSince)
            RegRedesignLabel.GrewUpIn -> getString(stringLoader, constants.maleGrewUpIn)
            RegRedesignLabel.ResidencyStatus -> getString(stringLoader, constants.maleResidencyStatus)
            RegRedesignLabel.Ethnicity -> getString(stringLoader, constants.maleEthnicity)
            RegRedesignLabel.MaritalStatus -> getString(stringLoader, constants.maleMaritalStatus)
            RegRedesignLabel.HaveChildren -> getString(stringLoader, constants.maleHaveChildren)
            RegRedesignLabel.NumberOfChildren -> getString(stringLoader, constants.maleNumberOfChildren)
            RegRedesignLabel.Diet -> getString(stringLoader, constants.maleDiet)
            RegRedesignLabel.Height -> getString(
                stringLoader,
                constants.maleHeight
            )
            RegRedesignLabel.SubCommunity -> getString(stringLoader, constants.maleSubCommunity)
            RegRedesignLabel.CastNoBar -> getString(
                stringLoader,
                constants.maleCastNoBar
            )
            RegRedesignLabel.HighestQualification -> getString(stringLoader, constants.maleHighestQualification)
            RegRedesignLabel.WorkingWith -> getString(stringLoader, constants.maleWorkingWith)
            RegRedesignLabel.WorkingAs -> getString(stringLoader, constants.maleWorkingAs)
            RegRedesignLabel.CompanyName -> getString(stringLoader, constants.maleCompanyName)
            RegRedesignLabel.AnnualIncome -> getString(stringLoader, constants.maleAnnualIncome)
            RegRedesignLabel.WorksWithLabel -> getString(stringLoader, constants.maleWorksWithLabel)
            RegRedesignLabel.JobType -> getString(stringLoader, constants.maleJobType)
            RegRedesignLabel.WorksAsLabel -> getString(stringLoader, constants.maleWorksAsLabel)
            RegRedesignLabel.Designation -> getString(stringLoader, constants.maleDesignation)
            RegRedesignLabel.HighestCollege -> getString(stringLoader, constants.maleHighestCollege)
            RegRedesignLabel.AnotherCollege -> getString(stringLoader, constants.maleAnotherCollege)
            RegRedesignLabel.Business -> getString(stringLoader, constants.maleBusiness)

            // With gender MALE, aboutMeLabel gives son or brother text for Parent and Sibling;
            // Friend and Relative get text that does not depend on gender.
            RegRedesignLabel.AboutMe -> aboutMeLabel(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> getString(stringLoader, constants.aboutMeTip)
            RegRedesignLabel.Mobile -> getString(stringLoader, constants.mobile)
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> {
                getString(stringLoader, constants.affiliatedSitesToolTip)
            }
            RegRedesignLabel.CreateProfileButtonText ->
                getString(stringLoader, constants.createProfileButtonText)
            RegRedesignLabel.CreateProfileButtonLoadingText ->
                getString(stringLoader, constants.buttonLoadingText)
            // capitalizeFirst upper-cases only the first character, so "abc's" becomes "Abc's".
            // getLabel always passes at least "'s", which stays unchanged.
            RegRedesignLabel.Reg2x1DefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x1DefaultHeading),
                    placeHolder.capitalizeFirst()
                )
            }

            RegRedesignLabel.Reg2x3DefaultHeading -> {
                stringLoader.getStringResource(constants.reg2x3DefaultHeading)
            }
            RegRedesignLabel.Reg2x3CaseBDefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x3CaseBDefaultHeading),
                    placeHolder.toPossessive()
                )
            }
            RegRedesignLabel.Reg2x4DefaultHeading -> {
                stringLoader.getStringResource(constants.reg2x4DefaultHeading)
            }
            // Reg2x5 also capitalizes, whereas Case B and MissingDetailsHeading keep the
            // placeholder as passed.
            RegRedesignLabel.Reg2x5DefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x5DefaultHeading),
                    placeHolder.capitalizeFirst()
                )
            }
            RegRedesignLabel.AddFamilyDetailsHeading ->
                getString(stringLoader, constants.addFamilyDetailsHeading)
            // When reached through getLabel, gender is always MALE here, so this yields the male
            // gamification heading.
            RegRedesignLabel.AddFamilyDetailsFromGamificationHeading -> addFamilyDetailsFromGamificationHeading(
                gender
            )
            RegRedesignLabel.EditFamilyDetailsHeading ->
                getString(stringLoader, constants.editFamilyDetailsHeading)
            // Uses the template shared with the female table; toPossessive leaves "abc's"
            // unchanged.
            RegRedesignLabel.MissingDetailsHeading ->
                String.format(
                    stringLoader.getStringResource(constants.missingDetailsHeading),
                    placeHolder.toPossessive()
                )
            RegRedesignLabel.CollegeNameLabel ->
                String.format(stringLoader.getStringResource(constants.maleCollegeNameLabel), courseName)
            RegRedesignLabel.CompanyNameLabel ->
                String.format(stringLoader.getStringResource(constants.maleCompanyNameLabel), designation)
            // With gender MALE, the title inserts " son's" or " brother's" for Parent and Sibling.
            RegRedesignLabel.AboutMeAssistanceTitle -> {
                aboutMeAssistanceTitle(gender, relationIs)
            }
            // The body is filled with "him" for all four relations, because gender is MALE.
            RegRedesignLabel.AboutMeAssistanceBody -> {
                aboutMeAssistanceBody(gender, relationIs)
            }
            RegRedesignLabel.ContinueButtonText -> stringLoader.getStringResource(constants.continueButtonText)

            RegRedesignLabel.ContinueButtonLoadingText ->
                getString(stringLoader, constants.buttonLoadingText)

            RegRedesignLabel.SaveAndContinueButtonText ->
                getString(stringLoader, constants.saveAndContinueButtonText)

            else -> ""
        }
    }

    /**
     * Table for Parent, Sibling, Friend and Relative when gender is anything other than MALE. It
     * mirrors getMaleLabel key for key, with female-prefixed ids in place of male-prefixed ones.
     * The three tables must stay in step: a key added to only one of them returns an empty string
     * from the others.
     */
    fun getFemaleLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        placeHolder: String,
        courseName: String,
        designation: String
    ): String {

        return when (key) {
            RegRedesignLabel.State -> getString(stringLoader, constants.femaleState)
            RegRedesignLabel.City -> getString(stringLoader, constants.femaleCity)
            RegRedesignLabel.District -> getString(stringLoader, constants.femaleDistrict)
            RegRedesignLabel.LivingUSSince -> getString(stringLoader, constants.femaleLivingUSSince)
            RegRedesignLabel.GrewUpIn -> getString(stringLoader, constants.femaleGrewUpIn)
            RegRedesignLabel.ResidencyStatus -> getString(stringLoader, constants.femaleResidencyStatus)
            RegRedesignLabel.Ethnicity -> getString(stringLoader, constants.femaleEthnicity)
            RegRedesignLabel.MaritalStatus -> getString(stringLoader, constants.femaleMaritalStatus)
            RegRedesignLabel.HaveChildren -> getString(stringLoader, constants.femaleHaveChildren)
            RegRedesignLabel.NumberOfChildren -> getString(stringLoader, constants.femaleNumberOfChildren)
            RegRedesignLabel.Diet -> getString(stringLoader, constants.femaleDiet)
            RegRedesignLabel.Height -> getString(stringLoader, constants.femaleHeight)
            RegRedesignLabel.SubCommunity -> getString(stringLoader, constants.femaleSubCommunity)
            RegRedesignLabel.CastNoBar -> getString(stringLoader, constants.femaleCastNoBar)
            RegRedesignLabel.HighestQualification -> getString(stringLoader, constants.femaleHighestQualification)
            RegRedesignLabel.WorkingWith -> getString(stringLoader, constants.femaleWorkingWith)
            RegRedesignLabel.WorkingAs -> getString(stringLoader, constants.femaleWorkingAs)
            RegRedesignLabel.CompanyName -> getString(stringLoader, constants.femaleCompanyName)
            RegRedesignLabel.AnnualIncome -> getString(stringLoader, constants.femaleAnnualIncome)
            RegRedesignLabel.WorksWithLabel -> getString(stringLoader, constants.femaleWorksWithLabel)
            RegRedesignLabel.JobType -> getString(stringLoader, constants.femaleJobType)
            RegRedesignLabel.WorksAsLabel -> getString(stringLoader, constants.femaleWorksAsLabel)
            RegRedesignLabel.Designation -> getString(stringLoader, constants.femaleDesignation)
            RegRedesignLabel.HighestCollege -> getString(stringLoader, constants.femaleHighestCollege)
            RegRedesignLabel.AnotherCollege -> getString(stringLoader, constants.femaleAnotherCollege)
            RegRedesignLabel.Business -> getString(stringLoader, constants.femaleBusiness)

            // Here aboutMeLabel yields daughter or sister text for Parent and Sibling, since
            // gender is not MALE.
            RegRedesignLabel.AboutMe -> aboutMeLabel(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> getString(stringLoader, constants.aboutMeTip)
            RegRedesignLabel.Mobile -> getString(stringLoader, constants.mobile)
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> {
                getString(stringLoader, constants.affiliatedSitesToolTip)
            }

            RegRedesignLabel.CreateProfileButtonText ->
                getString(stringLoader, constants.createProfileButtonText)
            RegRedesignLabel.CreateProfileButtonLoadingText ->
                getString(stringLoader, constants.buttonLoadingText)

            // Capitalizes the placeholder just as the male table does.
            RegRedesignLabel.Reg2x1DefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x1DefaultHeading),
                    placeHolder.capitalizeFirst()
                )
            }

            RegRedesignLabel.Reg2x3DefaultHeading -> {
                stringLoader.getStringResource(constants.reg2x3DefaultHeading)
            }
            RegRedesignLabel.Reg2x3CaseBDefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x3CaseBDefaultHeading),
                    placeHolder.toPossessive()
                )
            }
            RegRedesignLabel.Reg2x4DefaultHeading -> {
                stringLoader.getStringResource(constants.reg2x4DefaultHeading)
            }
            RegRedesignLabel.Reg2x5DefaultHeading -> {
                String.format(
                    stringLoader.getStringResource(constants.reg2x5DefaultHeading),
                    placeHolder.capitalizeFirst()
                )
            }
            RegRedesignLabel.AddFamilyDetailsHeading ->
                getString(stringLoader, constants.addFamilyDetailsHeading)
            // Reached through getLabel only with a non-MALE gender, so this yields the female
            // gamification heading.
            RegRedesignLabel.AddFamilyDetailsFromGamificationHeading -> addFamilyDetailsFromGamificationHeading(
                gender
            )
            RegRedesignLabel.EditFamilyDetailsHeading ->
                getString(stringLoader, constants.editFamilyDetailsHeading)
            RegRedesignLabel.MissingDetailsHeading ->
                String.format(
                    stringLoader.getStringResource(constants.missingDetailsHeading),
                    placeHolder.toPossessive()
                )
            RegRedesignLabel.CollegeNameLabel ->
                String.format(stringLoader.getStringResource(constants.femaleCollegeNameLabel), courseName)
            RegRedesignLabel.CompanyNameLabel ->
                String.format(stringLoader.getStringResource(constants.femaleCompanyNameLabel), designation)

            // The title inserts " daughter's" or " sister's" for Parent and Sibling.
            RegRedesignLabel.AboutMeAssistanceTitle -> {
                aboutMeAssistanceTitle(gender, relationIs)
            }
            // The body is filled with "her", since gender is not MALE.
            RegRedesignLabel.AboutMeAssistanceBody -> {
                aboutMeAssistanceBody(gender, relationIs)
            }
            RegRedesignLabel.ContinueButtonText -> stringLoader.getStringResource(constants.continueButtonText)

            RegRedesignLabel.ContinueButtonLoadingText ->
                getString(stringLoader, constants.buttonLoadingText)
            RegRedesignLabel.SaveAndContinueButtonText ->
                getString(stringLoader, constants.saveAndContinueButtonText)
            else -> ""
        }
    }

    /**
     * Title of the about-me field, based on relation and gender.
     */

    private fun aboutMeLabel(gender: GenderEnum, relationIs: RelationIs?): String {
        // A null relation gives "About Me", which differs from Self's "About yourself". Null can
        // only arrive when the public table methods are called directly, because getLabel returns
        // early for null.
        return if (relationIs != null) {
            // The else branch covers any RelationIs value not named here and returns the bare
            // "About".
            when (relationIs) {

                RelationIs.Self -> "About yourself"
                // For Parent, MALE gives son and every other gender value gives daughter.
                RelationIs.Parent -> {
                    if (gender == GenderEnum.MALE) {
                        "About my son"
                    } else {
                        "About my daughter"
                    }
                }

                RelationIs.Sibling -> {
                    if (gender == GenderEnum.MALE) {
                        "About my brother"
                    } else {
                        "About my sister"
                    }
                }

                // Friend and Relative ignore gender.
                RelationIs.Friend -> "About my friend"
                RelationIs.Relative -> "About my relative"
                else -> "About"
            }
        } else "About Me"
    }

    /**
     * Every branch fills the same aboutMeAssistanceTitleFormat template, differing only in the
     * inserted word. Each word carries its own leading space, so the empty string used for Self,
     * null and unlisted relations inserts nothing at the slot. For example, Parent with MALE
     * inserts " son's".
     */
    private fun aboutMeAssistanceTitle(gender: GenderEnum, relationIs: RelationIs?): String {
        return if (relationIs != null) {
            when (relationIs) {
                RelationIs.Self -> String.format(
                    stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                    ""
                )

                RelationIs.Parent -> {
                    if (gender == GenderEnum.MALE) {
                        String.format(
                            stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                            " son's"
                        )
                    } else {
                        String.format(
                            stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                            " daughter's"
                        )
                    }
                }

                RelationIs.Sibling -> {
                    if (gender == GenderEnum.MALE) {
                        String.format(
                            stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                            " brother's"
                        )
                    } else {
                        String.format(
                            stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                            " sister's"
                        )
                    }
                }

                // Friend and Relative insert gender-free words.
                RelationIs.Friend -> String.format(
                    stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                    " friend's"
                )
                RelationIs.Relative -> String.format(
                    stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                    " relative's"
                )
                else -> String.format(
                    stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
                    ""
                )
            }
        } else String.format(
            stringLoader.getStringResource(constants.aboutMeAssistanceTitleFormat),
            ""
        )
    }

    /**
     * Self gets its own resource with no formatting; the four other relations share one template
     * filled with a pronoun. Null and unlisted relations return the same fixed "About Me" and
     * "About" text as aboutMeLabel, not a loaded body.
     */
    private fun aboutMeAssistanceBody(gender: GenderEnum, relationIs: RelationIs?): String {
        return if (relationIs != null) {
            when (relationIs) {
                RelationIs.Self -> getString(stringLoader, constants.selfAboutMeAssistanceBody)

                RelationIs.Parent,
                RelationIs.Sibling,
                RelationIs.Friend,
                RelationIs.Relative -> {
                    // Only MALE gives "him"; every other gender value gives "her".
                    if (gender == GenderEnum.MALE) {
                        String.format(stringLoader.getStringResource(constants.aboutMeAssistanceBodyFormat), "him")
                    } else {
                        String.format(stringLoader.getStringResource(constants.aboutMeAssistanceBodyFormat), "her")
                    }
                }
                else -> "About"
            }
        } else "About Me"
    }

    /**
     * Takes no relation, so Self calls also get a gendered heading. Only MALE picks the male
     * resource.
     */
    private fun addFamilyDetailsFromGamificationHeading(gender: GenderEnum): String {
        return if (gender == GenderEnum.MALE) {
            getString(stringLoader, constants.maleFamilyDetailsFromGamificationHeading)
        } else {
            getString(stringLoader, constants.femaleFamilyDetailsFromGamificationHeading)
        }
    }

    /**
     * Compares in lower case, so "you" or "You" both become "your"; any other text, including
     * possessive names, is returned unchanged.
     */
    private fun String.toPossessive(): String {
        return if (this.lowercase() == "you") "your" else this
    }

    /**
     * Only the first character changes, and an empty string is returned as is.
     */
    private fun String.capitalizeFirst(): String =
        replaceFirstChar { firstChar -> firstChar.uppercase() }
}
