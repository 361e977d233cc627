/*
 * Maps a partner-preference response and its validation rules into an ordered list of
 * RensaToOptionUI entries, and maps an edited list of those entries back into a PPAUpdatePartner.
 * buildOptions reads each preference field from the Partner data and builds its selected values.
 * It decides visibility from the rule's displayMode and, for dependent fields, from whether the
 * parent's current selection appears in that field's displayModeRules list. lookupDao turns stored
 * manglik and gotra keys into labels, OptionNormalizer runs on the manglik and diet options, and
 * IncomeCurrencyMapper receives the income option before it is appended. convertOptions walks the
 * options by key and writes each one back onto a fresh PPAUpdatePartner.
 */
package app.di.preference

import app.di.rensato.IncomeCurrencyMapper
import app.lookup.PreferenceQueryRepository
import app.rensato.format.DbKeyMapper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags
import com.zalvara.android.feature.match_pool_screens_soa.model.Income
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue.Companion.toCasteItem
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.Range
import rensato.rules.OptionNormalizer

/**
 * Implements OptionMapper for the partner-preference screen. All three collaborators are read-only
 * vals, and the class keeps no mutable fields, so each call depends on its arguments and what
 * those collaborators return.
 */
class IxbeNorMapper(
    private val incomeRepo: IncomeCurrencyMapper,
    private val lookupDao: PreferenceQueryRepository,
    private val ppBaseMiscUsecase: OptionNormalizer
) : OptionMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> {


    // True when at least one of the parent's selected values appears in the parent constraints
    private fun anyMatchesConstraint(parentSelections: List<String>?, parentConstraints: List<String>?): Boolean {
        // A null or empty constraint list gives false. A null selection list makes contains yield
        // null, which fails the == true check, so that also gives false. Example: selections [A,
        // B] with constraints [C, B] gives true on B, while constraints [C] alone gives false.
        return parentConstraints?.any { parentSelections?.contains(it) == true } ?: false
    }

    /**
     * Returns an empty list when either resource carries no data. Otherwise the inner rules
     * payload must be non-null, because every rule read below uses !! and would throw.
     * getDisplayLabel supplies most titles from a field key, while the intent and MORE entries use
     * fixed text.
     */
    override fun buildOptions(responseResource: Resource<Partner>, validationRules: Resource<PartnerPreferencesValidationRules>, getDisplayLabel: (String) -> String): List<RensaToOptionUI> {
        val options = mutableListOf<RensaToOptionUI>()
        val response = responseResource.data ?: return options
        val rulesResponse = validationRules.data ?: return options
        // The intent header is always the first entry and is always shown, regardless of any rule.
        options.add(
            RensaToOptionUI(0, "Tell us what you are looking for in a life partner",
                title = "Tell us what you are looking for in a life partner",
                flags = Flags("SCREEN_INTENT", showDropdown = true))
        )

        // Slider bounds come from the age rule's allowed range; a missing bound becomes 0 when the
        // Range is built below.
        val ageRange = rulesResponse.data!!.partner.properties.age?.valueConstraint?.range.toRangePair()
        val minDiff = rulesResponse.data!!.partner.properties.age?.valueConstraint?.minRange ?: 0
        // The span counts as too narrow when it does not exceed the rule's minimum gap, with
        // missing ends counted as 0. Example: from 25, to 26 and minRange 2 gives 1 <= 2, so the
        // rule's newValue ends are used. With both ends null and no minRange, 0 <= 0 also selects
        // newValue.
        val ageDisable = ((response.ageTo ?: 0) - (response.ageFrom ?: 0)) <= (minDiff)
        // Each end falls back to the stored value only when the rule has no newValue for that end,
        // so one end may come from the rule and the other from the response.
        val toAge = if (ageDisable) rulesResponse.data!!.partner.properties.age?.newValue?.to ?: response.ageTo else response.ageTo
        val fromAge = if (ageDisable) rulesResponse.data!!.partner.properties.age?.newValue?.from ?: response.ageFrom else response.ageFrom
        // The age option ties both stored ends together through dependencies, and its title is
        // looked up under age_to.
        options.add(
            RensaToOptionUI(0, DbKeyMapper.toFieldGroup("age_to"),
                dependencies = listOf("age_from", "age_to"),
                title = getDisplayLabel("age_to"),
                range = Range(
                    toValue = toAge,
                    fromValue = fromAge,
                    minRange = minDiff,
                    lowerLimit = ageRange.first ?: 0,
                    upperLimit = ageRange.second ?: 0,
                ),
                flags =  Flags("SLIDEROPTION",
                    showDropdown = rulesResponse.data!!.partner.properties.age?.displayMode.shouldBeVisible())
            )
        )

        // The height rule's constraint is read once and supplies both the minimum gap and the
        // slider bounds.
        val heightPropertyRangeConstraint = rulesResponse.data!!.partner.properties.height?.valueConstraint
        val heightMinDiff = heightPropertyRangeConstraint?.minRange ?: 0
        val heightRange = heightPropertyRangeConstraint?.range.toRangePair()
        // Uses the same narrow-span rule as age: heightTo minus heightFrom, with nulls as 0, is
        // compared against the height rule's minRange. When the span is not larger, the rule's
        // newValue ends are used where present.
        val disableHeight = ((response.heightTo ?: 0) - (response.heightFrom ?: 0)) <= (heightMinDiff)
        val toHeight = if (disableHeight) rulesResponse.data!!.partner.properties.height?.newValue?.to ?: response.heightTo else response.heightTo
        val fromHeight = if (disableHeight) rulesResponse.data!!.partner.properties.height?.newValue?.from ?: response.heightFrom else response.heightFrom

        options.add(
            RensaToOptionUI(0, DbKeyMapper.toFieldGroup("height_to"),
                dependencies = listOf("height_from", "height_to"),
                title = getDisplayLabel("height_to"),
                range = Range(
                    toValue = toHeight,
                    fromValue = fromHeight,
                    minRange = heightMinDiff,
                    lowerLimit = heightRange.first  ?: 0,
                    upperLimit = heightRange.second  ?: 0
                ),
                flags = Flags("SLIDEROPTION", showDropdown = rulesResponse.data!!.partner.properties.height?.displayMode.shouldBeVisible())
            )
        )

        // A null marital list becomes empty, so the children check below can treat "nothing
        // selected" as its own case.
        val maritalAddedMpValue = (response.maritalStatus ?: emptyList()).map {
            MPValue(
                name = it
            )
        }

        // Marital status names children both as a dependent and as the option it triggers on
        // selection, linking it to the children entry that follows.
        options.add(
            RensaToOptionUI(0, "marital_status",
                key = "marital_status",
                title = getDisplayLabel("marital_status"),
                selectedValues = maritalAddedMpValue,
                dependents = listOf("children"),
                triggersOnSelected = listOf("children"),
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.maritalStatus?.displayMode.shouldBeVisible())
            )
        )

        // The children rule is read once and reused for both the visibility check and its marital
        // status rule list.
        val childrentOptionParent = rulesResponse.data!!.partner.properties.children


        // These are the marital status values under which children applies. The same list is also
        // handed to the children option as triggersOnChange.
        val parentConstraints = childrentOptionParent?.displayModeRules?.maritalStatus?.rulesList ?: emptyList()



        // Children is shown when its own rule is visible and either no marital status is selected
        // or a selected one is in the rule list. Example: rule list [X] with selection [Y, X]
        // shows it, selection [Y] hides it, and an empty selection shows it.
        val childrenVisibilityFlag =
            childrentOptionParent?.displayMode.shouldBeVisible() &&
                    (anyMatchesConstraint(maritalAddedMpValue.map { it.name }, parentConstraints) || maritalAddedMpValue.isEmpty())

        options.add(
            RensaToOptionUI(0, "children",
                key = "children",
                title = getDisplayLabel("children"),
                selectedValues = response.children?.map { MPValue(it) },
                triggersOnChange = parentConstraints,
                flags = Flags(showDropdown = childrenVisibilityFlag, showHaveRadio = true)
            )
        )

        // visibleFor, here and on later fields, records whether the response already has a
        // selection. This is separate from showDropdown, which follows the rule.
        val ethnicityValues = response.ethnicity?.map { MPValue(it) } ?: emptyList()
        options.add(
            RensaToOptionUI(0, "ethnicity",
                key = "ethnicity",
                title = getDisplayLabel("ethnicity"),
                selectedValues = ethnicityValues,
                flags = Flags(
                    visibleFor = ethnicityValues.isNotEmpty(),
                    showDropdown = rulesResponse.data!!.partner.properties.ethnicity?.displayMode.shouldBeVisible())
            )
        )
        // The stored community list drives three later checks: caste visibility, and the manglik
        // and gotra matches against their religion rule lists.
        val dependent = response.community ?: emptyList()
        // Community's dropdown visibility is read from the religion rule, not from a community
        // rule.
        options.add(
            RensaToOptionUI(0, "community",
                key = DbKeyMapper.toFieldGroup("community"),
                title = getDisplayLabel("community"),
                selectedValues = dependent.map { MPValue(it) },
                dependents = listOf("caste", "manglik", "gotra"),
                triggersOnSelected = listOf("caste"),
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.religion?.displayMode.shouldBeVisible())
            )
        )

        val casteDependencies = listOf("community")
        // Caste values are converted with toCFValue. Caste is shown only when its rule is visible
        // and at least one community is stored.
        options.add(
            RensaToOptionUI(0, "caste", title = getDisplayLabel("caste"),
                key = "caste",
                selectedValues = response.caste?.map { it.toCFValue() },
                dependencies = casteDependencies,
                flags = Flags("TEXTOPTIONWITHSUGGESTION",
                    dependsOnParent = true, showDropdown = rulesResponse.data!!.partner.properties.caste?.displayMode.shouldBeVisible() and dependent.isNotEmpty())
            )
        )

        // Mother tongue has no parent condition, so only its own rule decides visibility.
        options.add(
            RensaToOptionUI(0, "mother_tongue",
                key = "mother_tongue",
                title = getDisplayLabel("mother_tongue"),
                selectedValues = response.motherTongue?.map { MPValue(it) },
                flags = Flags("TEXTOPTIONWITHSUGGESTION",
                    showDropdown = rulesResponse.data!!.partner.properties.motherTongue?.displayMode.shouldBeVisible())
            )
        )

        // A divider entry with a fixed title that is always shown; the entries after it follow it
        // in the list.
        options.add(
            RensaToOptionUI(0, "MORE",
                title = "MORE",
                flags = Flags("SHOWMORE", showDropdown = true)
            )
        )

        // Manglik applies only when a stored community appears in the manglik rule's religion
        // list, so with no stored community this is false.
        val manglikifvisible = anyMatchesConstraint(dependent, rulesResponse.data!!.partner.properties.manglik?.displayModeRules?.religion?.rulesList ?: emptyList())


        var mpValues:MutableList<MPValue>?  = null
                // Each stored manglik key is resolved through lookupDao. Keys with no lookup
                // result are dropped by mapNotNull, and a null display value becomes an empty
                // name. A null manglik list leaves mpValues null.
                mpValues = response.manglik?.mapNotNull { manglikKey ->
                        val model  = lookupDao.getLabelForValue(
                            manglikKey, "manglik"
                        )
                        model?.let { MPValue(it.display_value ?: "", value = "${it.value}") }
                    }?.toMutableList()
                // The literal Dont Know entry is appended whenever the stored list contains it, in
                // addition to whatever the lookup produced. mpValues cannot be null here, because
                // the stored list itself was non-null.
                if( response.manglik?.contains("Dont Know") == true) {
                mpValues?.add(MPValue("Dont Know", value = "Dont Know"))

                }

        val manglikOption = RensaToOptionUI(0, "manglik",
            key = "manglik",
            title = getDisplayLabel("manglik"),
            triggersOnChange = rulesResponse.data!!.partner.properties.manglik?.displayModeRules?.religion?.rulesList ?: emptyList(),
            selectedValues = mpValues,
            flags = Flags("TEXTOPTIONWITHCHECKBOX",
                showHaveRadio = true,
                showDropdown = rulesResponse.data!!.partner.properties.manglik?.displayMode.shouldBeVisible() && manglikifvisible)
        )

        // normalize runs on the built option before it is added, so the list holds that same
        // instance after normalize has acted on it.
        ppBaseMiscUsecase.normalize(manglikOption)
        options.add(manglikOption)

        val gotraPropertyDisplayModeRules = rulesResponse.data!!.partner.properties.gotra?.displayModeRules?.religion?.rulesList ?: emptyList()
        // True when a stored community is in the gotra rule's religion list; this gates the gotra
        // dropdown below.
        val duplicateItem = anyMatchesConstraint(dependent,gotraPropertyDisplayModeRules)
        // A missing stored gotra becomes a single value with an empty name. A stored gotra that
        // the lookup cannot resolve yields null, and listOfNotNull then drops it, leaving no
        // selection.
        var mpValue: MPValue? = if (response.gotra == null) {
            MPValue("")
        } else {
            lookupDao.getLabelForValue(
                response.gotra, "gotra"
            )?.let { MPValue(it.display_value ?: "", value = "${it.value}") }
        }

        options.add(
            RensaToOptionUI(0, "gotra",
                key = "gotra",
                selectedValues = listOfNotNull(mpValue),
                title = getDisplayLabel("gotra"),
                triggersOnChange = gotraPropertyDisplayModeRules,
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.gotra?.displayMode.shouldBeVisible() && duplicateItem, showHaveRadio = true)
            )
        )

        // Location section header; its visibility follows the country rule.
        options.add(
            RensaToOptionUI(0, "LOCATIONDETAILS",
                title = getDisplayLabel("LOCATIONDETAILS"),
                flags = Flags("PARENTOPTION",
                    showDropdown = rulesResponse.data!!.partner.properties.country?.displayMode.shouldBeVisible())
            )
        )

        // Country values stay null when the response has none, and the state check below relies on
        // that null.
        val countryMpValue = response.country?.map { MPValue(it) }
        val countryDependencies =  listOf("state")
        // Country names state as both dependent and trigger, and state names district the same
        // way, forming a country, state, district chain.
        options.add(
            RensaToOptionUI(0, "country",
                key = DbKeyMapper.toFieldGroup("country"),
                title = getDisplayLabel("country"),
                selectedValues = countryMpValue,
                dependents = countryDependencies,
                triggersOnSelected = countryDependencies,
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.country?.displayMode.shouldBeVisible())

            )
        )

        // State values are built before the state option so the district check can test them.
        val stateMpValue = response.state?.map { MPValue(it) }

        val stateDependencies = listOf("district")
        // State needs a non-null, non-empty country list as well as its own visible rule; district
        // below applies the same test to the state list.
        options.add(
            RensaToOptionUI(0, "state",
                key = "state",
                title = getDisplayLabel("state"),
                selectedValues = stateMpValue,
                dependents = stateDependencies,
                triggersOnSelected = stateDependencies,
                flags = Flags(
                    dependsOnParent = true,
                    showDropdown = rulesResponse.data!!.partner.properties.state?.displayMode.shouldBeVisible() && countryMpValue?.isNotEmpty() == true
                )
            )
        )

        // District values are passed through as-is, and may be null.
        val districtMpValue = response.district?.map { MPValue(it) }

        // District declares state as the field it depends on, mirroring state's dependents entry.
        val districtDependencies = listOf("state")
        options.add(
            RensaToOptionUI(0, "district",
                key = "district",
                title = getDisplayLabel("district"),
                selectedValues = districtMpValue,
                dependencies = districtDependencies,
                flags = Flags(
                    "TEXTOPTIONWITHSUGGESTION",
                    dependsOnParent = true,
                    showDropdown = rulesResponse.data!!.partner.properties.district?.displayMode.shouldBeVisible() && stateMpValue.isNullOrEmpty().not()
                )
            )
        )

        // Stored under grewup_in; visibleFor reflects whether any value is present.
        val countryOfBirthMpValue = response.grewupIn?.map { MPValue(it) } ?: emptyList()
        options.add(
            RensaToOptionUI(0, "grewup_in",
                key = "grewup_in",
                title = getDisplayLabel("grewup_in"),
                selectedValues = countryOfBirthMpValue,
                flags = Flags(
                    visibleFor = countryOfBirthMpValue.isNotEmpty(),
                    showDropdown = rulesResponse.data!!.partner.properties.grewupIn?.displayMode.shouldBeVisible()
                )
            )
        )

        // A null residency list becomes empty, so visibleFor is false and the selection is an
        // empty list rather than null.
        val residencyStatusMpValue = (response.residencyStatus ?: emptyList()).map { MPValue(it) }
        options.add(
            RensaToOptionUI(0, "residency_status",
                key = "residency_status",
                title = getDisplayLabel("residency_status"),
                selectedValues = residencyStatusMpValue,
                flags = Flags(
                    visibleFor = residencyStatusMpValue.isNotEmpty(),
                    showDropdown = rulesResponse.data!!.partner.properties.residencyStatus?.displayMode.shouldBeVisible()
                )
            )
        )

        // Education and career section header, shown according to the education rule.
        options.add(
            RensaToOptionUI(0, "EDUCATIONCAREER",
                title = getDisplayLabel("EDUCATIONCAREER"),
                flags = Flags("PARENTOPTION",
                    showDropdown = rulesResponse.data!!.partner.properties.education?.displayMode.shouldBeVisible())
            )
        )

        // A null stored education list is passed as null selectedValues, unlike fields such as
        // residency status that default to an empty list.
        options.add(
            RensaToOptionUI(0, "education",
                key = "education",
                title = getDisplayLabel("education"),
                selectedValues = response.education?.map { MPValue(it) },
                flags = Flags(
                    "TEXTOPTIONWITHSUGGESTION",
                    showDropdown = rulesResponse.data!!.partner.properties.education?.displayMode.shouldBeVisible()
                )
            )
        )

        // Working-with visibility depends only on its own rule.
        options.add(
            RensaToOptionUI(0, "working_with",
                key = "working_with",
                title = getDisplayLabel("working_with"),
                selectedValues = response.workingWith?.map { MPValue(it) },
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.workingWith?.displayMode.shouldBeVisible())
            )
        )

        // Industry feeds the occupation check below: occupation appears only if a stored industry
        // name is in occupation's industry rule list.
        val industryMpValue = (response.industry ?: emptyList()).map { MPValue(it) }
        val industryDependencies = listOf("occupation")
        options.add(
            RensaToOptionUI(0, "industry",
                key = "industry",
                title = getDisplayLabel("industry"),
                selectedValues = industryMpValue,
                dependents = industryDependencies,
                triggersOnSelected = industryDependencies,
                flags = Flags(
                    visibleFor = industryMpValue.isNotEmpty(),
                    showDropdown = rulesResponse.data!!.partner.properties.industry?.displayMode.shouldBeVisible()
                )
            )
        )

        val occupationDependentList = rulesResponse.data!!.partner.properties.occupation?.displayModeRules?.industry?.rulesList ?: emptyList()

        // Example: industries [P] with rule list [P, Q] shows occupation; an empty industry list
        // always hides it.
        val duplicateOcc = anyMatchesConstraint(industryMpValue.map { it.name }, occupationDependentList)
        options.add(
            RensaToOptionUI(0, "occupation",
                title = getDisplayLabel("occupation"),
                key = "occupation",
                selectedValues = response.occupation?.map { MPValue(it) },
                triggersOnChange = occupationDependentList,
                flags = Flags(dependsOnParent = true, showDropdown = rulesResponse.data!!.partner.properties.occupation?.displayMode.shouldBeVisible() and  duplicateOcc, showHaveRadio = true)
            )
        )

        // Currency stays empty unless a base currency is stored and smart income search is Y; in
        // that case the stored base currency is used.
        var incomeCurrency = ""
        val localIncomeRange = response.incomeRange ?: emptyList()
        if (response.basecurrency != null && response.smartIncomeSearch == "Y") {
            incomeCurrency = response.basecurrency ?: localIncomeRange[0].currency
        }

        // showIncome needs both a visible incomeRange rule and at least one stored range item,
        // while showDropdown follows the separate income rule.
        val show = Flags("INCOMEOPTION", dependsOnParent = true, showDropdown = rulesResponse.data!!.partner.properties.income?.displayMode.shouldBeVisible(),
            showIncome = rulesResponse.data!!.partner.properties.incomeRange?.displayMode.shouldBeVisible() && localIncomeRange.isNotEmpty())

        // Not-specified income is included when the stored flag is Y or when smart income search
        // is N, and a null flag counts as N. Example: flag null with smartIncomeSearch N gives
        // true.
        val income = RensaToOptionUI(0, "income_range",
            key = "income_range", title = getDisplayLabel("income_range"),
            flags = show, income = Income(includeNotspecifiedIncome = (response.includeNotspecifiedIncome ?: "N") == "Y" || response.smartIncomeSearch == "N")
        )
        // The income option is handed to applyIncomeFilter, together with the stored countries,
        // currency and ranges, before it is appended. The appended instance is the same one passed
        // into IncomeData.
        val incomeData = IncomeData(income, response.country, incomeCurrency, localIncomeRange)
        incomeRepo.applyIncomeFilter(incomeData)
        options.add(income)

        // The other-details header is shown when any one of the seven listed field rules is
        // visible.
        options.add(
            RensaToOptionUI(0, "OTHERDETAILS",
                title = getDisplayLabel("OTHERDETAILS"),
                flags = Flags(
                    "PARENTOPTION",
                    showDropdown = listOf(
                        rulesResponse.data!!.partner.properties.relationship?.displayMode,
                        rulesResponse.data!!.partner.properties.diet?.displayMode,
                        rulesResponse.data!!.partner.properties.hiv?.displayMode,
                        rulesResponse.data!!.partner.properties.bodyType?.displayMode,
                        rulesResponse.data!!.partner.properties.complexion?.displayMode,
                        rulesResponse.data!!.partner.properties.smoke?.displayMode,
                        rulesResponse.data!!.partner.properties.drink?.displayMode
                    ).any { it.shouldBeVisible() }
                )
            )
        )

        // A null relationship list becomes empty, so visibleFor is false.
        val relationshipValues = response.relationship?.map { MPValue(it) } ?: emptyList()
        options.add(
            RensaToOptionUI(0, "relationship",
                key = "relationship", title = getDisplayLabel("relationship"),
                selectedValues = relationshipValues,
                flags = Flags(
                    visibleFor = relationshipValues.isNotEmpty(),
                    showDropdown = rulesResponse.data!!.partner.properties.relationship?.displayMode.shouldBeVisible()
                )
            )
        )

        val dietMpValue = RensaToOptionUI(0, "diet",
            key = "diet", title = getDisplayLabel("diet"),
            selectedValues = response.diet?.map { MPValue(it) },
            flags = Flags("TEXTOPTIONWITHCHECKBOX",
                showDropdown = rulesResponse.data!!.partner.properties.diet?.displayMode.shouldBeVisible())
        )
        // The diet option is normalized before being added, in the same way as manglik.
        ppBaseMiscUsecase.normalize(dietMpValue)

        options.add(dietMpValue)
        options.add(
            RensaToOptionUI(0, "smoke",
                key = "smoke", title = getDisplayLabel("smoke"),
                selectedValues = response.smoke?.map { MPValue(it) },
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.smoke?.displayMode.shouldBeVisible())
            )
        )

        options.add(
            RensaToOptionUI(0, "drink",
                key = "drink", title = getDisplayLabel("drink"),
                selectedValues = response.drink?.map { MPValue(it) },
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.drink?.displayMode.shouldBeVisible())
            )
        )

        // Body type and complexion pass null selections through unchanged when nothing is stored.
        val bodyTypeMpValues = response.bodyType?.map { MPValue(it) }
        options.add(
            RensaToOptionUI(0, "body_type",
                key = "body_type", title = getDisplayLabel("body_type"),
                selectedValues = bodyTypeMpValues,
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.bodyType?.displayMode.shouldBeVisible())
            )
        )

        val complexionMpValues = response.complexion?.map { MPValue(it) }
        options.add(
            RensaToOptionUI(0, "complexion",
                key = "complexion", title = getDisplayLabel("complexion"),
                selectedValues = complexionMpValues,
                flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.complexion?.displayMode.shouldBeVisible())
            )
        )

        // The disability entry exists only when the response holds a value, and it wraps that
        // single stored value as the one selection.
        if (response.disability != null) {
            options.add(
                RensaToOptionUI(0, "disability",
                    key = "disability", title = getDisplayLabel("disability"),
                    selectedValues = listOf(MPValue(response.disability)),
                    flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.disability?.displayMode.shouldBeVisible())
                )
            )
        }
        // Like disability, hiv is added only when a stored value exists.
        if (response.hiv != null) {
            options.add(
                RensaToOptionUI(0, "hiv",
                    key = "hiv", title = getDisplayLabel("hiv"),
                    selectedValues = listOf(MPValue(response.hiv)),
                    flags = Flags(showDropdown = rulesResponse.data!!.partner.properties.hiv?.displayMode.shouldBeVisible())
                )
            )
        }
        // The list order is the order of the add calls above.
        return options
    }
    /**
     * Builds a new PPAUpdatePartner and sets one field per recognised option key. Keys absent from
     * the when are ignored, and if two options share a key the later one overwrites the earlier.
     * map is used only for its side effects, and its result is discarded.
     */
    override fun convertOptions(rensaToOptionUIObj: List<RensaToOptionUI>): PPAUpdatePartner {
        return PPAUpdatePartner().apply {
            rensaToOptionUIObj.map {

                when (it.key) {
                    "age" -> {

                        // Age range values are converted with toInt.
                        ageFrom =  it.range.fromValue.toInt()
                            ageTo =it.range.toValue.toInt()
                        }

                    "country" -> country = it.selectedValues?.map { it.name }
                    "caste" -> caste = it.selectedValues?.map { it.toCasteItem() }

                    "district" -> district = it.selectedValues?.map { it.name }
                    "community" -> community = it.selectedValues?.map { it.name }
                    "state" -> state = it.selectedValues?.map { it.name }
                    "residency_status" -> residencyStatus = it.selectedValues?.map { it.name }
                    "marital_status" -> maritalStatus = it.selectedValues?.map { it.name }
                    "height" -> {

                        // Height range values are assigned as they are, without the toInt
                        // conversion used for age.
                        heightFrom = it.range.fromValue
                        heightTo = it.range.toValue
                    }
                    "income_range" -> {
                        // Income fields are written only when the option has an Income and
                        // showIncome is set. Otherwise basecurrency, includeNotspecifiedIncome,
                        // incomeRange and smartIncomeSearch keep whatever PPAUpdatePartner starts
                        // with.
                        var fromInc: String?
                        var toInc: String?

                        if (it.income != null && it.flags.showIncome) {
                            basecurrency = it.income?.baseCurrency
                            includeNotspecifiedIncome =
                                if (it.income?.includeNotspecifiedIncome == true) "Y" else "N"
                            // Missing bounds become empty strings before the lookup, and a null
                            // label from either income lookup also becomes an empty string.
                            val uiMaxIncome = it.income?.incomeMax ?: ""
                            val uiMinIncome = it.income?.incomeMin ?: ""

                            fromInc = lookupDao.getFromIncomeLabel(uiMinIncome)?: ""

                            toInc =  lookupDao.getToIncomeLabel(uiMaxIncome)?: ""

                            // A single range item is sent, using the option's base currency, or an
                            // empty string when that is null.
                            incomeRange = listOf(
                                IncomeRangeItem(
                                    currency = it.income?.baseCurrency ?: "",
                                    from = fromInc ?: "",
                                    to = toInc ?: ""
                                )
                            )
                            // Sending an income range always marks smart income search as Y.
                            smartIncomeSearch = "Y"
                        }
                    }

                    "gotra" -> gotra =
                        if (it.selectedValues?.isNotEmpty() == true) {
                            // Gotra takes only the first selected value: its keyValue when
                            // non-blank, otherwise its name. No selection or a null list gives an
                            // empty string. Example: a single value with name G and a blank
                            // keyValue gives G.
                            it.selectedValues.let { if (it.isNotEmpty()) if (it[0].keyValue.isBlank()) it[0].name else it[0].keyValue else "" }
                        } else ""


                    "occupation" -> occupation = it.selectedValues?.map { it.name }
                    "manglik" -> manglik = (it.selectedValues?.map { if (it.keyValue.isBlank()) it.name else it.keyValue }?.toMutableList() ?: mutableListOf()).apply {
                        // Each manglik value sends its keyValue, falling back to its name when
                        // blank. Dont Know is appended only when both includeManglik and
                        // showMiscField are set.
                        if (it.flags.includeManglik && it.flags.showMiscField) {
                            add("Dont Know")
                        }
                    }
                    "disability" -> disability =
                        it.selectedValues.let { if (it?.isNotEmpty() == true) it[0].name else "" }

                    "mother_tongue" -> motherTongue = it.selectedValues?.map { it.name }
                    "children" -> children = it.selectedValues?.map { it.name }
                    "body_type" -> this.bodyType = it.selectedValues?.map { it.name }
                    "industry" -> this.industry = it.selectedValues?.map { it.name }
                    "complexion" -> this.complexion = it.selectedValues?.map { it.name }

                    "diet" -> this.diet = (it.selectedValues?.map { it.name }?.toMutableList() ?: mutableListOf()).apply {
                        // Eggetarian is appended only when both includeEggiterian and
                        // showMiscField are set. A null selection still yields a list, which may
                        // be empty.
                        if (it.flags.includeEggiterian && it.flags.showMiscField) {
                            add("Eggetarian")
                        }
                    }
                    "education" -> this.education = it.selectedValues?.map { it.name }
                    "grewup_in" -> this.grewupIn = it.selectedValues?.map { it.name }
                    "relationship" -> this.relationship = it.selectedValues?.map { it.name }

                    "drink" -> this.drink = it.selectedValues?.map { it.name }
                    "smoke" -> this.smoke = it.selectedValues?.map { it.name }
                    "ethnicity" -> this.ethnicity = it.selectedValues?.map { it.name }
                    "country_of_birth" -> this.countryOfBirth = it.selectedValues?.map { it.name }
                    "working_with" -> this.workingWith = it.selectedValues?.map { it.name }
                    "hiv" -> this.hiv = it.selectedValues.let { if (it?.isNotEmpty() == true) it[0].name else "" }
                }
            }
        }
    }


}
