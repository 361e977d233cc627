/*
 * Turns a saved partner-preference response and its validation rules into the grouped option rows
 * of a preference-editing screen, and regroups an already-built flat option list into the same
 * sections. buildOptions reads each field from the Partner data and builds its row: selected
 * values, subtitle text and a pin flag taken from the field's constraint display mode. For
 * dependent fields, the pin flag also depends on whether a parent selection falls inside a rules
 * list, checked by isSelectionAllowed. buildRedesignOptions instead routes each option by key into
 * section buckets and recomputes subtitles from the option's own values. The lookup repository
 * resolves manglik and gotra labels, the normalizer runs on the manglik option in both paths, the
 * income mapper receives the income option, and the sorting cache builds the diet row when
 * regrouping.
 */
package app.rensato.options

import app.lookup.PreferenceQueryRepository
import app.di.rensato.IncomeCurrencyMapper
import app.rensato.format.DbKeyMapper
import app.rensato.format.LookupValueMapper
import rensato.options.SortingCache
import rensato.rules.OptionNormalizer
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags
import com.zalvara.android.feature.match_pool_screens_soa.model.Income
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.Range

/**
 * Keeps no state beyond the four injected collaborators, so each build method returns a fresh list
 * on every call, and the two methods can be called in any order.
 */
class IxbeNorOptionsBuilder(
    private val incomeRepo : IncomeCurrencyMapper,
    private val lookupDaoV2: PreferenceQueryRepository,
    private val ppBaseMiscUsecase: OptionNormalizer,
    private val dietUseCaseRedesign: SortingCache
) :  IdVerificationWidgets<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>{

    // True when at least one selected parent value is among the constraint values
    private fun isSelectionAllowed(parentSelections: List<String>?, parentConstraints: List<String>?): Boolean {
        // An empty constraint list or null selections yields false, and an empty selections list
        // also yields false because any finds nothing. Example: selections [A, B] with constraints
        // [B, C] gives true, while selections [A] with constraints [] gives false.
        if (parentConstraints.isNullOrEmpty() || parentSelections == null) return false
        return parentSelections.any { it in parentConstraints }
    }


    /**
     * Used only for the diet row in buildRedesignOptions, so that row's listing and subtitle come
     * wholly from the sorting cache rather than from LookupValueMapper.
     */
    private fun toListingData(rensaToOptionUIObj: RensaToOptionUI): RensaToOptionListingData {
        return dietUseCaseRedesign.buildListingData(rensaToOptionUIObj)
    }
    /**
     * Builds seven groups in fixed order: HEADER, More, Basic Details, Community, Location,
     * Education & Career and Other Details. Each row carries a subtitle describing its current
     * selection, and getDisplayLabel supplies each row title from its field key.
     */
    override fun buildOptions(
        responseResource: Resource<Partner>,
        validationRules: Resource<PartnerPreferencesValidationRules>,
        getDisplayLabel: (String) -> String,
    ): MutableList<RensaToRedesignOptionsUIData> {
        val rensaToOptionUIs = mutableListOf<RensaToRedesignOptionsUIData>()
        // If either resource has no data, the empty list is returned, so callers get no groups at
        // all, not even the header, until both loads have produced data.
        val response = responseResource.data ?: return rensaToOptionUIs
        val rules = validationRules.data ?: return rensaToOptionUIs
        // Every pin flag and rules list below is read from these partner properties.
        val constraints = rules.data.partner.properties
        //HEADER
        val headerOption = RensaToOptionUI(
            key = "Tell us what you are looking for in a life partner",
            title = "Tell us what you are looking for in a life partner",
            flags = Flags(key = "HEADER", enablePin = true)
        )
        // The header and More groups each hold a single row with an empty subtitle, and their
        // enablePin is set to true instead of being read from a constraint.
        rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(RensaToOptionListingData(headerOption, "")), "HEADER")

        val moreOption = RensaToOptionUI(
            key = "More",
            title = "More",
            flags = Flags(key = "More", enablePin = true)
        )

        // In this path More is the second group, right after the header; buildRedesignOptions
        // inserts it at index 3 instead.
        rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(RensaToOptionListingData(moreOption, "")), "More")
        //basic
        val ageRange = rangeBounds(constraints.age?.valueConstraint?.range)
        val minRangeAge = constraints.age?.valueConstraint?.minRange ?:0
        // When the saved span is no wider than the minimum allowed span, the constraint's newValue
        // replaces the saved ends, each end falling back to its saved value if newValue lacks it.
        // Example: ageFrom 25 and ageTo 27 with minRange 5 give span 2 ≤ 5, so newValue.from and
        // newValue.to are used; ageFrom 25 and ageTo 35 give span 10, so 25 and 35 are kept. With
        // no constraint minRange is 0, so only equal ends trigger the swap.
        val checkAgeRange = (response.ageTo - response.ageFrom) <= minRangeAge
        val minAgeRange = if(checkAgeRange) constraints.age?.newValue?.from?: response.ageFrom else response.ageFrom
        val maxAgeRange = if(checkAgeRange) constraints.age?.newValue?.to?: response.ageTo else response.ageTo
        // Range receives the upper value before the lower one, followed by the minimum span and
        // the two outer bounds.
        val ageOption = RensaToOptionUI(
            key = DbKeyMapper.toFieldGroup("age_to"),
            title = getDisplayLabel("age_to"),
            subFields = listOf("age_from", "age_to"),
            range = Range(maxAgeRange, minAgeRange,minRangeAge,((ageRange.first)?:0),((ageRange.second)?:0)),
            flags = Flags(key = "SLIDEROPTION", enablePin = constraints.age?.displayMode.shouldBeVisible())
        )
        // The subtitle is built from the resolved ends, so it reflects any newValue swap made
        // above.
        val ageListing = RensaToOptionListingData(
            rensaToOptionUI = ageOption,
            selectedValueSubTitle = LookupValueMapper.rangeText(minAgeRange, maxAgeRange)
        )

        val heightRange = rangeBounds(constraints.height?.valueConstraint?.range)
        val minHeightRange = constraints.height?.valueConstraint?.minRange ?:0
        // Same span check as age: a height span at or below minHeightRange takes the constraint's
        // newValue ends instead of the saved ones.
        val checkHeightRange = (response.heightTo - response.heightFrom) <= minHeightRange
        val minHeight = if(checkHeightRange) constraints.height?.newValue?.from?: response.heightFrom else response.heightFrom
        val maxHeight = if(checkHeightRange) constraints.height?.newValue?.to?: response.heightTo else response.heightTo

        val heightOption = RensaToOptionUI(
            key = DbKeyMapper.toFieldGroup("height_to"),
            title = getDisplayLabel("height_to"),
            subFields = listOf("height_from", "height_to"),
            range = Range(maxHeight, minHeight,minHeightRange,(heightRange.first)?:0,(heightRange.second)?:0),
            flags = Flags(key = "SLIDEROPTION", enablePin = constraints.height?.displayMode.shouldBeVisible())
        )
        val heightListing = RensaToOptionListingData(
            rensaToOptionUI = heightOption,
            selectedValueSubTitle = LookupValueMapper.heightRangeText(minHeight, maxHeight)
        )


        // Marital status is the parent of children: it names children as both a dependent and a
        // value-constrained field, and its saved values decide below whether children is enabled.
        val maritalStatusOption = RensaToOptionUI(
            key = "marital_status",
            title = getDisplayLabel("marital_status"),
            id =  "marital_status",
            dependentFields = listOf("children"),
            valueConstraints = listOf("children"),
            selectedValues = response.maritalStatus?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(enablePin = constraints.maritalStatus?.displayMode.shouldBeVisible())
        )
        // The subtitle is the saved values joined with commas as they stand, or Open to all when
        // none are saved.
        val maritalStatusListing = RensaToOptionListingData(
            rensaToOptionUI = maritalStatusOption,
            selectedValueSubTitle = if(!response.maritalStatus.isNullOrEmpty()) response.maritalStatus.joinToString { it } else "Open to all"
        )

        // Lists the marital-status values under which children applies; it is empty when the
        // constraint or its rules are absent.
        val childrenValue = constraints.children?.displayModeRules?.maritalStatus?.rulesList ?: emptyList()

        // Children is disabled only when some marital status is saved and none of it is in the
        // rules list. Example: saved [A] with rules [B] disables it; saved [B] with rules [B]
        // enables it. With nothing saved, children stays enabled whatever the rules, while a
        // non-empty selection with an empty rules list disables it.
        val disableChildren =  !isSelectionAllowed(response.maritalStatus, childrenValue) && !response.maritalStatus.isNullOrEmpty()

        // Null saved children stay null here rather than becoming an empty list, and the rules
        // list is kept on the option as valueRulesCriteria.
        val childrenOption = RensaToOptionUI(
            key = "children",
            title = getDisplayLabel("children"),
            id =  "children",
            valueRulesCriteria = childrenValue,
            selectedValues = response.children?.map { MPValue(it) },
            flags = Flags(showWarning = true,  enablePin = (constraints.children?.displayMode.shouldBeVisible() && !disableChildren)),
        )
        // The subtitle reads selectedValues back from the built option, so it receives the same
        // null-or-list value.
        val childrenListing = RensaToOptionListingData(
            rensaToOptionUI = childrenOption,
            selectedValueSubTitle = LookupValueMapper.livingTogetherText(childrenOption.selectedValues)
        )

        rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(ageListing, heightListing, maritalStatusListing, childrenListing), "Basic Details")

        //community
        val ethnicityOption = RensaToOptionUI(
            key = "ethnicity",
            title = getDisplayLabel("ethnicity"),
            id = "ethnicity",
            selectedValues = response.ethnicity?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(hasSelectedValues = response.ethnicity?.isNotEmpty() == true, enablePin = constraints.ethnicity?.displayMode.shouldBeVisible())
        )

        val ethnicityListing = RensaToOptionListingData(
            rensaToOptionUI = ethnicityOption,
            selectedValueSubTitle = LookupValueMapper.stateText(ethnicityOption.selectedValues)
        )

        // Community drives caste, manglik and gotra: caste needs a saved community to be pinned,
        // and manglik and gotra check the saved community against their rules lists. Its id goes
        // through DbKeyMapper while its key stays community, which is the key buildRedesignOptions
        // matches on.
        val communityOption = RensaToOptionUI(
            key = "community",
            title = getDisplayLabel("community"),
            id = DbKeyMapper.toFieldGroup("community"),
            dependentFields = listOf("caste","manglik", "gotra"),
            valueConstraints = listOf("caste"),
            selectedValues = response.community?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(enablePin = constraints.religion?.displayMode.shouldBeVisible())
        )
        val communityListing = RensaToOptionListingData(
            rensaToOptionUI = communityOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.community?.map { MPValue(it) })
        )

        // Caste values are converted through CasteItem.toCFValue instead of being wrapped
        // directly. The row is pinned only when the caste constraint is visible and at least one
        // community is saved.
        val casteOption = RensaToOptionUI(
            key = "caste",
            title = getDisplayLabel("caste"),
            id = "caste",
            subFields = listOf("community"),
            selectedValues = response.caste?.map { CasteItem.toCFValue(it) },
            flags = Flags(key = "TEXTOPTIONWITHSUGGESTION", showSuggestions = true, enablePin = constraints.caste?.displayMode.shouldBeVisible() && !response.community.isNullOrEmpty())
        )
        val casteListing = RensaToOptionListingData(
            rensaToOptionUI = casteOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.caste?.map { CasteItem.toCFValue(it) })
        )

        val motherTongueOption = RensaToOptionUI(
            key = "mother_tongue",
            title = getDisplayLabel("mother_tongue"),
            id = "mother_tongue",
            selectedValues = response.motherTongue?.map { MPValue(it) },
            flags = Flags(key = "TEXTOPTIONWITHSUGGESTION", enablePin = constraints.motherTongue?.displayMode.shouldBeVisible())
        )
        // Null and empty saved lists both read Open to all; otherwise the saved values are joined
        // as they stand.
        val motherTongueListing = RensaToOptionListingData(
            rensaToOptionUI = motherTongueOption,
            selectedValueSubTitle = response.motherTongue?.let { if(it.isNotEmpty()) it.joinToString { it } else "Open to all" } ?: "Open to all"
        )

        // The rules list comes from the religion entry of manglik's display-mode rules and is
        // compared with the saved community values below.
        val manglikRulesValue = constraints.manglik?.displayModeRules?.religion?.rulesList ?: emptyList()
        // Each saved value is replaced by its lookup label, using the stored value as key and the
        // display text, or an empty string, as value. Values the lookup does not return are
        // dropped, and a null saved list leaves this null, so the add below is skipped.
        val manglikSelectValue =  response.manglik?.mapNotNull { lookupDaoV2.getLabelForValue(it,"manglik")?.let { MPValue(value = it.display_value?: "" , key = it.value.toString()) } }?.toMutableList()
        // Dont Know is appended with the same key and display text whenever the raw list holds it;
        // since this happens after the lookup pass, it comes last.
        if(response.manglik?.contains("Dont Know") == true) manglikSelectValue?.add(MPValue(value = "Dont Know", key = "Dont Know"))
        // With no community saved, isSelectionAllowed returns false and manglik is disabled; it is
        // enabled only when some saved community is in the rules list.
        val disableManglik =  !isSelectionAllowed(response.community, manglikRulesValue)

        val manglikOption = RensaToOptionUI(
            key = "manglik",
            title = getDisplayLabel("manglik"),
            id = "manglik",
            valueRulesCriteria = manglikRulesValue,
            selectedValues = manglikSelectValue,
            flags = Flags(key = "TEXTOPTIONWITHCHECKBOX", showWarning = true, enablePin = constraints.manglik?.displayMode.shouldBeVisible() && !disableManglik)
        )
        // normalize runs after the option is built and before it is wrapped; the subtitle below is
        // built from manglikSelectValue, not from the option's selectedValues.
        ppBaseMiscUsecase.normalize(manglikOption)

        val manglikListing = RensaToOptionListingData(
            rensaToOptionUI = manglikOption,
            selectedValueSubTitle = LookupValueMapper.stateText(manglikSelectValue)
        )


        // Gotra uses the religion entry of its own rules against the saved community values in the
        // same way as manglik, so with no community saved it is disabled.
        val gotraRulesValue = constraints.gotra?.displayModeRules?.religion?.rulesList ?: emptyList()
        val disableGotra =  !isSelectionAllowed(response.community, gotraRulesValue)
        // Empty value when no gotra is set; no value at all when the lookup finds nothing
        val gotraValue = response.gotra.let { gotra -> if (gotra != null) lookupDaoV2.getLabelForValue(gotra,"gotra")?.let { MPValue(value = it.display_value ?: "" , key = it.value.toString()) } else MPValue("") }

        // listOfNotNull turns a missed lookup into an empty selection and otherwise holds a single
        // entry.
        val gotraOption = RensaToOptionUI(
            key = "gotra",
            title = getDisplayLabel("gotra"),
            id = "gotra",
            valueRulesCriteria = gotraRulesValue,
            selectedValues = listOfNotNull(gotraValue),
            flags = Flags(showWarning = true, enablePin = constraints.gotra?.displayMode.shouldBeVisible() && !disableGotra)
        )
        // gothraText receives the same zero-or-one-entry list as the option.
        val gotraListing = RensaToOptionListingData(
            rensaToOptionUI = gotraOption,
            selectedValueSubTitle = LookupValueMapper.gothraText(listOfNotNull(gotraValue))
        )

        // The Community section lists community, ethnicity, caste, mother tongue, manglik and
        // gotra in that order.
        rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(communityListing, ethnicityListing, casteListing, motherTongueListing, manglikListing, gotraListing), "Community")

        //Location
        val countryOption = RensaToOptionUI(
            key = "country",
            title = getDisplayLabel("country"),
            id = DbKeyMapper.toFieldGroup("country"),
            dependentFields = listOf("state"),
            valueConstraints = listOf("state"),
            selectedValues = response.country?.map { MPValue(it) },
            flags = Flags(enablePin = constraints.country?.displayMode.shouldBeVisible())
        )
        val countryListing = RensaToOptionListingData(
            rensaToOptionUI = countryOption,
            selectedValueSubTitle = LookupValueMapper.stateText(countryOption.selectedValues)
        )

        // State sits between country and district: it is pinned only when the country option has a
        // selection, and its own selection in turn gates district.
        val stateOption = RensaToOptionUI(
            key = "state",
            title = getDisplayLabel("state"),
            id = "state",
            dependentFields = listOf("district"),
            valueConstraints = listOf("district"),
            selectedValues = response.state?.map { MPValue(it) },
            flags = Flags(showSuggestions = true, enablePin = constraints.state?.displayMode.shouldBeVisible() && !countryOption.selectedValues.isNullOrEmpty())
        )
        val stateListing = RensaToOptionListingData(
            rensaToOptionUI = stateOption,
            selectedValueSubTitle = LookupValueMapper.stateText(stateOption.selectedValues)
        )

        // District names state as its sub-field and stays unpinned while no state is saved, even
        // when its constraint is visible.
        val districtOption = RensaToOptionUI(
            key = "district",
            title = getDisplayLabel("district"),
            id = "district",
            subFields = listOf("state"),
            selectedValues = response.district?.map { MPValue(it) },
            flags = Flags(key = "TEXTOPTIONWITHSUGGESTION", showSuggestions = true, enablePin = constraints.district?.displayMode.shouldBeVisible() && !stateOption.selectedValues.isNullOrEmpty())
        )
        val districtListing = RensaToOptionListingData(
            rensaToOptionUI = districtOption,
            selectedValueSubTitle = LookupValueMapper.stateText(districtOption.selectedValues)
        )

        // hasSelectedValues is true only for a non-null, non-empty saved list; a null list becomes
        // an empty selection.
        val grewupInOption = RensaToOptionUI(
            key = "grewup_in",
            title = getDisplayLabel("grewup_in"),
            id = DbKeyMapper.toFieldGroup("country"),

            selectedValues = response.grewupIn?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(hasSelectedValues = response.grewupIn?.isNotEmpty() == true, enablePin = constraints.grewupIn?.displayMode.shouldBeVisible())
        )
        val grewupInListing = RensaToOptionListingData(
            rensaToOptionUI = grewupInOption,
            selectedValueSubTitle = LookupValueMapper.stateText(grewupInOption.selectedValues)
        )

        val residencyStatusOption = RensaToOptionUI(
            key = "residency_status",
            title = getDisplayLabel("residency_status"),
            id = "residency_status",
            selectedValues = response.residencyStatus?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(hasSelectedValues = response.residencyStatus?.isNotEmpty() == true, enablePin = constraints.residencyStatus?.displayMode.shouldBeVisible())
        )
        val residencyStatusListing = RensaToOptionListingData(
            rensaToOptionUI = residencyStatusOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.residencyStatus?.map { MPValue(it) } ?: emptyList())
        )

        // The Location section lists country, state, district, grewup_in and residency_status in
        // that order.
        rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(countryListing, stateListing, districtListing, grewupInListing, residencyStatusListing), "Location")

        //Education & Career
        val educationOption = RensaToOptionUI(
            key = "education",
            title = getDisplayLabel("education"),
            id = "education",
            selectedValues = response.education?.map { MPValue(it) },
            flags = Flags(key = "TEXTOPTIONWITHSUGGESTION", enablePin = constraints.education?.displayMode.shouldBeVisible())
        )
        val educationListing = RensaToOptionListingData(
            rensaToOptionUI = educationOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.education?.map { MPValue(it) })
        )

        val workingWithOption = RensaToOptionUI(
            key = "working_with",
            title = getDisplayLabel("working_with"),
            id = "working_with",
            selectedValues = response.workingWith?.map { MPValue(it) },
            flags = Flags(enablePin = constraints.workingWith?.displayMode.shouldBeVisible())
        )
        val workingWithListing = RensaToOptionListingData(
            rensaToOptionUI = workingWithOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.workingWith?.map { MPValue(it) })
        )


        // Industry is the parent of occupation; its saved values are checked against occupation's
        // rules below.
        val industryOption = RensaToOptionUI(
            key = "industry",
            title = getDisplayLabel("industry"),
            id = "industry",
            dependentFields = listOf("occupation"),
            valueConstraints = listOf("occupation"),
            selectedValues = response.industry?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(hasSelectedValues = response.industry?.isNotEmpty() == true, enablePin = constraints.industry?.displayMode.shouldBeVisible())
        )
        val industryListing = RensaToOptionListingData(
            rensaToOptionUI = industryOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.industry?.map { MPValue(it) } ?: emptyList())
        )

        // Occupation's rules come from the industry entry of its display-mode rules. With no saved
        // industry, or none in the list, occupation is disabled. Example: saved industry [X] with
        // rules [X, Y] keeps it enabled.
        val occupationRulesValue = constraints.occupation?.displayModeRules?.industry?.rulesList ?: emptyList()
        val disableOccupation =  !isSelectionAllowed(response.industry, occupationRulesValue)

        val occupationOption = RensaToOptionUI(
            key = "occupation",
            title = getDisplayLabel("occupation"),
            id = "occupation",
            selectedValues = response.occupation?.map { MPValue(it) },
            valueRulesCriteria = occupationRulesValue,
            flags = Flags(showSuggestions = true, enablePin = constraints.occupation?.displayMode.shouldBeVisible() && !disableOccupation, showWarning = true)
        )
        val occupationListing = RensaToOptionListingData(
            rensaToOptionUI = occupationOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.occupation?.map { MPValue(it) })
        )

        // isNotSpecified is true when unspecified income is included (Y) or smart income search is
        // off (N). hasIncomeRange needs both a visible income-range constraint and at least one
        // saved range, while enablePin follows the separate income constraint.
        val incomeOption = RensaToOptionUI(
            key = "income_range",
            title = getDisplayLabel("income_range"),
            id ="income",
            income = Income(isNotSpecified = response.includeNotspecifiedIncome == "Y" || response.smartIncomeSearch == "N"),
            flags = Flags(key = "INCOMEOPTION", showSuggestions = true, hasIncomeRange = constraints.incomeRange?.displayMode.shouldBeVisible() && !response.incomeRange.isNullOrEmpty(), enablePin = constraints.income?.displayMode.shouldBeVisible())
        )
        // A null saved range list becomes empty.
        val incomeRange = response.incomeRange ?: emptyList()
        // The selected currency is the saved base currency only when one exists and smart search
        // is Y; in every other case it is an empty string.
        val incomeData = IncomeData(
            incomeOption = incomeOption,
            basecurrent = response.country,
            selectedCurrency = if(response.basecurrency != null && response.smartIncomeSearch == "Y") response.basecurrency ?: incomeRange[0].currency else "",
            incomeRange = incomeRange
        )
        // The same incomeOption instance travels inside incomeData, so the listing built next
        // wraps that option as it stands after applyIncomeFilter returns.
        incomeRepo.applyIncomeFilter(incomeData)
        // The income row gets an empty subtitle in this path, whereas buildRedesignOptions
        // computes one with incomeText.
        val incomeListing = RensaToOptionListingData( rensaToOptionUI = incomeOption, selectedValueSubTitle = "")
        // Education & Career lists education, working_with, industry, occupation and income in
        // that order.
        rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(educationListing, workingWithListing, industryListing, occupationListing, incomeListing), "Education & Career")

        //Other Details
        val relationshipOption = RensaToOptionUI(
            key = "relationship",
            title = getDisplayLabel("relationship"),
            id = "relationship",
            selectedValues = response.relationship?.map { MPValue(it) } ?: emptyList(),
            flags = Flags(hasSelectedValues = response.relationship?.isNotEmpty() == true, enablePin = constraints.relationship?.displayMode.shouldBeVisible())
        )

        val relationshipListing = RensaToOptionListingData(
            rensaToOptionUI = relationshipOption,
            selectedValueSubTitle = LookupValueMapper.stateText(relationshipOption.selectedValues)
        )

        val dietOption = RensaToOptionUI(
            key = "diet",
            title = getDisplayLabel("diet"),
            id = "diet",
            selectedValues = response.diet?.map { MPValue(it) },
            flags = Flags(key = "TEXTOPTIONWITHCHECKBOX", enablePin = constraints.diet?.displayMode.shouldBeVisible())
        )
        // Here the diet subtitle comes from stateText, whereas in buildRedesignOptions the whole
        // diet row comes from toListingData.
        val dietListing = RensaToOptionListingData(
            rensaToOptionUI = dietOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.diet?.map { MPValue(it) })
        )

        // Disability holds a single saved value, wrapped in a one-element list, or null when
        // nothing is saved.
        val disabilityOption = RensaToOptionUI(
            key = "disability",
            title = getDisplayLabel("disability"),
            id = "disability",
            selectedValues = response.disability?.let { listOf(MPValue(it)) },
            flags = Flags(enablePin = constraints.disability?.displayMode.shouldBeVisible())
        )
        val disabilityListing = RensaToOptionListingData(
            rensaToOptionUI = disabilityOption,
            selectedValueSubTitle = LookupValueMapper.stateText(response.disability?.let { listOf(MPValue(it)) })
        )

        rensaToOptionUIs += RensaToRedesignOptionsUIData(
            listOf(
                relationshipListing,
                dietListing,
                disabilityListing
            ),
            "Other Details"
        )
        return  rensaToOptionUIs
    }

    /**
     * Regroups a flat option list by key into the same section titles, recomputing each subtitle
     * from the option's current range or selected values. Options whose key matches none of the
     * checks are dropped, and rows within a section keep their input order.
     */
    override fun buildRedesignOptions(rensaToOptionUIObj: List<RensaToOptionUI>): MutableList<RensaToRedesignOptionsUIData> {
        val rensaToOptionUIs = mutableListOf<RensaToRedesignOptionsUIData>()
        val basicDetails = mutableListOf<RensaToOptionListingData>()
        val communityDetails = mutableListOf<RensaToOptionListingData>()
        val locationDetails = mutableListOf<RensaToOptionListingData>()
        val careerDetails = mutableListOf<RensaToOptionListingData>()
        val otherDetails = mutableListOf<RensaToOptionListingData>()

        // Each key check is a separate if rather than an else chain. A header option adds its
        // HEADER group during the loop, so any header lands before the five section groups
        // appended afterwards, and a header repeated in the input adds a group each time.
        rensaToOptionUIObj.forEach {
            if(it.key == "Tell us what you are looking for in a life partner")  rensaToOptionUIs += RensaToRedesignOptionsUIData(listOf(RensaToOptionListingData(rensaToOptionObj = it, listingValue = "")), "HEADER")
            // Age and height are matched on their mapped field-group keys, as buildOptions sets
            // them, and their subtitles are rebuilt from the range's fromValue and toValue.
            if(it.key == DbKeyMapper.toFieldGroup("age_to"))
                basicDetails.add(RensaToOptionListingData(rensaToOptionUI = it,
                    selectedValueSubTitle = LookupValueMapper.rangeText(it.range.fromValue,it.range.toValue)
                ))
            if(it.key == DbKeyMapper.toFieldGroup("height_to"))
                basicDetails.add(RensaToOptionListingData(rensaToOptionUI = it,
                    selectedValueSubTitle = LookupValueMapper.heightRangeText(it.range.fromValue,it.range.toValue)
                ))
            if(it.key == "marital_status")
                basicDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "children")
                basicDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.livingTogetherText(it.selectedValues)))
            if(it.key == "community")
                communityDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "ethnicity")
                communityDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "caste")
                communityDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "mother_tongue")
                communityDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "manglik")
            {
                // normalize is applied again here, and the subtitle on the next line is read from
                // selectedValues only after that call has run.
                ppBaseMiscUsecase.normalize(it)
                communityDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            }
            if(it.key == "gotra")
                communityDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.gothraText(it.selectedValues)))
            if(it.key == "country")
                locationDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "state")
                locationDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "district")
                locationDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "grewup_in")
                locationDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "residency_status")
                locationDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "education")
                careerDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "working_with")
                careerDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "industry")
                careerDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "occupation")
                careerDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "income_range")
                // The income subtitle is computed from the whole option rather than from its
                // selected values.
                careerDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle = LookupValueMapper.incomeText(it)))
            if(it.key == "relationship")
                otherDetails.add(RensaToOptionListingData(rensaToOptionUI = it, selectedValueSubTitle =LookupValueMapper.stateText(it.selectedValues)))
            if(it.key == "diet")
                // The diet row, subtitle included, is built by the sorting cache.
                otherDetails.add(toListingData(it))
            if(it.key == "disability")
                otherDetails.add(RensaToOptionListingData(rensaToOptionUI = it, LookupValueMapper.stateText(it.selectedValues)))

        }
        // All five sections are appended even when they are empty.
        rensaToOptionUIs += listOf(
            RensaToRedesignOptionsUIData(basicDetails, "Basic Details"),
            RensaToRedesignOptionsUIData(communityDetails, "Community"),
            RensaToRedesignOptionsUIData(locationDetails, "Location"),
            RensaToRedesignOptionsUIData(careerDetails, "Education & Career"),
            RensaToRedesignOptionsUIData(otherDetails, "Other Details"))
        // Because five section groups were just added, the size is at least five and More is
        // always inserted at index 3. With one header the result is HEADER, Basic Details,
        // Community, More, Location, Education & Career, Other Details. With no header, More lands
        // between Location and Education & Career.
        if(rensaToOptionUIs.size > 3) rensaToOptionUIs.add(3,RensaToRedesignOptionsUIData(listOf(RensaToOptionListingData(RensaToOptionUI(key = "More", title = "More",
            flags = Flags(key = "More", enablePin = true)), "")), "More"))
        return rensaToOptionUIs
    }
}
