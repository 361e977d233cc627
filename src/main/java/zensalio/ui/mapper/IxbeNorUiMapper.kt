/*
 * Turns a saved smart-search record (SmartSearch2) and a rules response (MemberProfileResponse)
 * into a flat list of PpUiObject rows for a search-preferences screen. loadObjects is the entry
 * point: it unwraps both Resource2 values, then runs five section builders in a fixed order, and
 * each section calls one builder per field. Every field builder follows the same steps: read the
 * field's current selections from the search record, read that field's display mode and any rules
 * from the rules response, then ask the injected collaborators for the title, display text,
 * visibility and warning flag. The finished list is passed to the selection state manager before
 * it is returned.
 */
package zensalio.ui.mapper

import app.filter.FilterOptions
import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.norsalio.usecase.SelectionChecker
import app.norsalio.usecase.SelectionStateManager
import app.norsalio.usecase.SelectionTextFormatter
import app.norsalio.usecase.SelectionValidator
import app.profile.age.DefaultRangeValues
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWithNewValueWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWithRulesWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWrapper
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PPContentType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import norsalio.labels.NorsaLioLabelProvider
import search.properties.IncomeRange2
import search.properties.MemberProfileResponse
import search.properties.SmartSearch2

/**
 * Holds no mutable state of its own, and every builder reads only its arguments and the six
 * injected collaborators. The label provider supplies titles, the text formatter builds display
 * strings, the validator decides isVisible, and the checker decides canShowWarning. The member
 * repository is consulted only for the age fallback, and the state manager only receives the final
 * list.
 */
class IxbeNorUiMapper(
    private val searchDisplayTitleMapper: NorsaLioLabelProvider,
    private val searchDisplayValueUseCase: SelectionTextFormatter,
    private val iMemberRepository: MemberRepository,
    private val searchWarningUseCase: SelectionChecker,
    private val searchFieldVisibilityCheckUseCase: SelectionValidator,
    private val singleSelectionUseCase: SelectionStateManager
): PpUiObjectSource {

    /**
     * Builds the age slider row. The selected pair is ageFrom/ageTo unless the stored span is too
     * narrow, in which case the rule's newValue replaces each end it provides. The slider bounds
     * come from the rule's two-item range, with defaults when that range is missing, malformed or
     * zero.
     */
    private suspend fun buildAge(
        validationRulesForAge: DisplayModeWithNewValueWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.AGE
        val valueConstraintList = validationRulesForAge?.valueConstraint?.range
        // toRangePair yields two nulls unless the rule list has exactly two entries, so a one-item
        // or three-item list is treated the same as having no rule.
        val (minAgeValue, maxAgeValue) = toRangePair(valueConstraintList)
        // With no rule the minimum span is 0, so only a stored range whose end is not above its
        // start triggers the fallback.
        val minSpan = validationRulesForAge?.valueConstraint?.minRange ?: 0
        // A stored range no wider than the minimum span is replaced by the rule's new value
        val useFallback = ((response.ageTo - response.ageFrom) <= minSpan)
        // Example: ageFrom 25, ageTo 27 and minSpan 3 give a span of 2, which is at most 3, so the
        // fallback applies and a newValue of 21 to 30 yields 21 and 30. If newValue or one of its
        // ends is null, that end keeps the stored value. Outside the fallback the stored values
        // pass through unchanged.
        val selectedFrom = if (useFallback) validationRulesForAge?.newValue?.from ?: response.ageFrom else response.ageFrom
        val selectedTo = if (useFallback) validationRulesForAge?.newValue?.to ?: response.ageTo else response.ageTo
        // Both ends become strings so one list serves as formatter input, as the row's selections
        // and as the warning-check input.
        val rawValues = listOf(selectedFrom.toString(),selectedTo.toString())
        val formattedValues = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,rawValues)
        // takeIf on a nullable Int returns null for both null and 0, so either case drops to the
        // gender-specific default read through the member repository. For example, a rule range of
        // [0, 60] uses the default for the lower bound and 60 for the upper.
        val minAge = minAgeValue.takeIf { it != 0 }
            ?: DefaultRangeValues.getMinAgeForGender(iMemberRepository.gender2())
        // The upper bound falls back to a DefaultRangeValues constant under the same null-or-zero
        // test, with no repository lookup.
        val maxAge = maxAgeValue.takeIf { it != 0 }
            ?: DefaultRangeValues.defaultMinAge
        // minDiffRange receives the same minSpan that decided the fallback, so the slider gets the
        // span the rule sets, or 0 when there is no rule.
        val uiType = UIType.RANGE(
            fromSelectedValue = selectedFrom,
            toSelectedValue = selectedTo,
            minDiffRange = minSpan,
            minValue = minAge,
            maxValue = maxAge
        )
        val pPContentType = PPContentType.SLIDER


        // Visibility here depends only on the display mode, with no parent values or rules, and
        // the raw string pair is stored both as selections and as the input to the warning check.
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = formattedValues,
            type  = uiType,
            contentType = pPContentType,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForAge?.displayMode),
            displayMode = validationRulesForAge?.displayMode,
            selections = rawValues,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,rawValues)
        )
    }

    /**
     * Builds the basics section in fixed order: age, height, marital status, children. Children
     * visibility is computed from the marital statuses in the same search record, not from the
     * marital-status row built just before it.
     */
    private suspend fun buildBasicsSection(
        validationRules: MemberProfileResponse,
        response: SmartSearch2
    ): List<PpUiObject> {
        val ageUiModel = buildAge(validationRules.properties.age, response)
        val heightUiModel = buildHeight(validationRules.properties.height, response)
        val maritalStatusUiModel = buildMaritalStatus(validationRules.properties.marital_status, response)
        val childrenUiModel = buildChildren(validationRules.properties.children, response)
        return listOf(
            ageUiModel,
            heightUiModel,
            maritalStatusUiModel,
            childrenUiModel
        )
    }

    /**
     * Builds the caste row as a child of community. Each caste entry in the record becomes a
     * mapping that pairs the caste value with its religion as the parent value. A null caste list
     * leaves the mapping empty.
     */
    private suspend fun buildCaste(
        validationRulesForCaste: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.CASTE
        val casteReligionMapping =  mutableListOf<SelectionsWithParentMapping>()
        // Community selections are used only as the parent values for the visibility check, never
        // for display or warnings.
        val communities = response.community?:emptyList()
        response.caste?.forEach {
            // Entries are added in the order the record lists them, and duplicates are kept as
            // they are.
            casteReligionMapping.add(
                SelectionsWithParentMapping(
                    value = it.caste,
                    parentValue = it.religion,
                    key = ppUiObjectKey,
                )
            )
        }
            // selections is set to null, and the caste-religion pairs travel in
            // selectionsWithParentMapping instead. The warning check gets only the caste values
            // with the religion parents dropped, so two entries with castes A and B pass listOf(A,
            // B).
            return PpUiObject(
                key = ppUiObjectKey,
                title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
                displayValue = searchDisplayValueUseCase.formatSelections(ppUiObjectKey, casteReligionMapping),
                type  = UIType.TEXT,
                isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey,
                    communities, displayMode = validationRulesForCaste?.displayMode),
                displayMode = validationRulesForCaste?.displayMode,
                selections = null,
                selectionsWithParentMapping = casteReligionMapping,
                canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,casteReligionMapping.map{it.value}),
                parentDependency = PpUIObjectKey.COMMUNITY
            )

    }

    /**
     * Builds the children row, whose visibility depends on the marital statuses picked in the same
     * record, checked through the rule's maritalStatus rulesList. Missing rules, statuses or
     * children all become empty lists, so the validator and formatter always receive lists.
     */
    private suspend fun buildChildren(
        validationRulesForChildren: DisplayModeWithRulesWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.CHILDREN
        // The rules are read from displayModeRules.maritalStatus, matching the marital-status
        // parent values passed to the validator below.
        val rules = validationRulesForChildren?.displayModeRules?.maritalStatus?.rulesList ?: emptyList()
        val maritalStatus = response.marital_status ?: emptyList()
        val selections = response.children ?: emptyList()
        val isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(
            ppUiObjectKey,
            maritalStatus,
            rules,
            validationRulesForChildren?.displayMode
        )
        // The rules list handed to the validator is also stored on the row as validationRulesList,
        // next to parentDependency MARITAL_STATUS.
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selections),
            type = UIType.SINGLESELECTION,
            isVisible = isVisible,
            displayMode = validationRulesForChildren?.displayMode,
            selections = selections,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selections),
            parentDependency = PpUIObjectKey.MARITAL_STATUS,
            validationRulesList = rules
        )
    }

    /**
     * Builds the community row from response.community. Its visibility is decided from the display
     * mode alone, although caste, manglik and gotra all name community as their parent.
     */
    private suspend fun buildCommunity(
        validationRulesForCommunity: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.COMMUNITY
        val selectedCommunities = response.community?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedCommunities),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForCommunity?.displayMode),
            displayMode = validationRulesForCommunity?.displayMode,
            selections = selectedCommunities,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedCommunities),
        )
    }

    /**
     * Builds the cultural section in fixed order: community, ethnicity, caste, mother tongue,
     * manglik, gotra. Caste, manglik and gotra each reread response.community for their visibility
     * instead of using the community row built here.
     */
    private suspend fun buildCulturalSection(
        validationRules: MemberProfileResponse,
        response: SmartSearch2
    
    ): List<PpUiObject> {
        val communityUiModel = buildCommunity(validationRules.properties.community, response)
        val ethnicityUiModel = buildEthnicity(validationRules.properties.ethnicity, response)
        val casteUiModel = buildCaste(validationRules.properties.caste, response)
        val motherTongueUiModel = buildMotherTongue(validationRules.properties.motherTongue, response)
        val manglikUiModel = buildManglik(validationRules.properties.manglik, response)
        val gotraUiModel = buildGotra(validationRules.properties.gotra, response)
        return listOf(
            communityUiModel,
            ethnicityUiModel,
            casteUiModel,
            motherTongueUiModel,
            manglikUiModel,
            gotraUiModel
        )
    }

    /**
     * Builds the country row, the top of the country, state and district chain. The same country
     * list also drives state visibility and is passed into the income summary.
     */
    private suspend fun buildCountry(
        validationRulesForCountry: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.COUNTRY
        val selectedCountries= response.country?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedCountries),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForCountry?.displayMode),
            displayMode = validationRulesForCountry?.displayMode,
            selections = selectedCountries,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedCountries),
        )

    }

    /**
     * Builds the diet row as a single-selection field, and a null diet list becomes empty.
     */
    private suspend fun buildDiet(
        validationRulesForDiet: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.DIET
        val selectedDiet = response.diet?: emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedDiet),
            type  = UIType.SINGLESELECTION,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForDiet?.displayMode),
            displayMode = validationRulesForDiet?.displayMode,
            selections = selectedDiet,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedDiet),
        )
    }

    /**
     * Builds the disability row from a single nullable value rather than from a list.
     */
    private suspend fun buildDisability(
        validationRulesForDisability: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.DISABILITY
        // listOfNotNull turns the one value into a list of zero or one item, and the filter also
        // drops the literal text "null". A null field and a field holding that text both give an
        // empty list.
        val selectedDisability = listOfNotNull(response.disability).filter { it!="null" }
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedDisability),
            type  = UIType.SINGLESELECTION,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForDisability?.displayMode),
            displayMode = validationRulesForDisability?.displayMode,
            selections = selectedDisability,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedDisability),
        )
    }

    /**
     * Builds the district row as a child of state. Visibility is checked against the selected
     * states, while display text, selections and the warning use the districts.
     */
    private suspend fun buildDistrict(
        validationRulesForDistrict: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.DISTRICT
        val selectedStates = response.state?:  emptyList()
        val selectedDistricts = response.district?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedDistricts),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey,
                selectedStates, displayMode = validationRulesForDistrict?.displayMode),
            displayMode = validationRulesForDistrict?.displayMode,
            selections = selectedDistricts,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedDistricts),
            parentDependency = PpUIObjectKey.STATE
        )

    }

    /**
     * Builds the education-area row. Its display text is always FilterOptions.openToAll and no
     * selections argument is passed, yet the warning check still receives the stored education
     * areas.
     */
    private suspend fun buildEducationArea(
        validationRulesForEducationArea: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.EDUCATION_AREA
        val selectedEducationArea = response.educationArea?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = FilterOptions.openToAll,
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey,  displayMode = validationRulesForEducationArea?.displayMode),
            displayMode = validationRulesForEducationArea?.displayMode,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedEducationArea),
        )

    }

    /**
     * Builds the education row from response.education, with visibility taken from the display
     * mode alone.
     */
    private suspend fun buildEducation(
        validationRulesForEducation: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.EDUCATION
        val selectedEducation = response.education?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedEducation),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey,  displayMode = validationRulesForEducation?.displayMode),
            displayMode = validationRulesForEducation?.displayMode,
            selections = selectedEducation,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedEducation),
        )

    }

    /**
     * Builds the education and career section in fixed order: education, education area, working
     * with, industry, occupation, income. Income is the only builder that also takes a second rule
     * object, the incomeRange rules.
     */
    private suspend fun buildEducationSection(
        validationRules: MemberProfileResponse,
        response: SmartSearch2
    ): List<PpUiObject> {
        val educationUiModel = buildEducation(validationRules.properties.education, response)
        val educationAreaUiModel =
            buildEducationArea(validationRules.properties.educationArea, response)
        val workingWithUiModel = buildWorkingWith(validationRules.properties.workingWith, response)
        val industryUiModel = buildIndustry(validationRules.properties.industry, response)
        val occupationUiModel = buildOccupation(validationRules.properties.occupation, response)
        val incomeUiModel =
            buildIncome(validationRules.properties.income, response,validationRules.properties.incomeRange)
        return listOf(
            educationUiModel,
            educationAreaUiModel,
            workingWithUiModel,
            industryUiModel,
            occupationUiModel,
            incomeUiModel
        )
    }

    /**
     * Builds the ethnicity row, with visibility taken from the display mode alone.
     */
    private suspend fun buildEthnicity(
        validationRulesForEthnicity: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.ETHNICITY
        val selectedEthnicity = response.ethnicity?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedEthnicity),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForEthnicity?.displayMode),
            displayMode = validationRulesForEthnicity?.displayMode,
            selections = selectedEthnicity,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedEthnicity),
        )

    }

    /**
     * Builds the gotra row as a child of community, with visibility decided from the selected
     * communities and the rule's religion rulesList. Like disability, gotra is a single nullable
     * value turned into a zero-or-one item list, with the text "null" removed.
     */
    private suspend fun buildGotra(
        validationRulesForGotra: DisplayModeWithRulesWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.GOTRA
        val rules = validationRulesForGotra?.displayModeRules?.religion?.rulesList ?: emptyList()
        val communities = response.community ?: emptyList()
        val selectedGotra = listOfNotNull(response.gotra).filter { it!="null" }
        val displayMode = validationRulesForGotra?.displayMode
        // The display mode is read once into a local and reused for both isSelectionValid and the
        // row, so the value checked and the value stored are the same.
        val isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(
            ppUiObjectKey,
            communities,
            rules,
            displayMode
        )
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedGotra),
            type = UIType.SINGLESELECTION,
            isVisible = isVisible,
            displayMode = displayMode,
            selections = selectedGotra,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedGotra),
            parentDependency = PpUIObjectKey.COMMUNITY,
            validationRulesList = rules
        )

    }

    /**
     * Builds the grew-up-in row from response.grewupIn. The personal section feeds it the rule
     * found at properties.growUpIn.
     */
    private suspend fun buildGrewUpIn(
        validationRulesForGrewUpIn: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.GREW_UP_IN
        val selectedGrewUpIn = response.grewupIn?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedGrewUpIn),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForGrewUpIn?.displayMode),
            displayMode = validationRulesForGrewUpIn?.displayMode,
            selections =selectedGrewUpIn ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedGrewUpIn),
        )

    }

    /**
     * Builds the height slider row with the same steps as buildAge. The stored heightFrom/heightTo
     * pair is replaced by the rule's newValue ends when its span is at most minSpan, and the
     * bounds come from a two-item rule range.
     */
    private suspend fun buildHeight(
        validationRulesForHeight: DisplayModeWithNewValueWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.HEIGHT
        val valueConstraintList = validationRulesForHeight?.valueConstraint?.range
        val (minHeightValue, maxHeightValue) = toRangePair(valueConstraintList)
        val minSpan = validationRulesForHeight?.valueConstraint?.minRange ?: 0
        // Example: heightFrom 150 and heightTo 150 with no rule give a span of 0, which is at most
        // 0, so the fallback runs. With no newValue, both ends stay 150.
        val useFallback = (response.heightTo - response.heightFrom) <= minSpan
        val selectedFrom = if (useFallback) validationRulesForHeight?.newValue?.from ?: response.heightFrom else response.heightFrom
        val selectedTo = if (useFallback) validationRulesForHeight?.newValue?.to ?: response.heightTo else response.heightTo
        val rawValues = listOf(selectedFrom.toString(),selectedTo.toString())
        val formattedValues = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,rawValues)
        // A missing, malformed or zero bound falls back to a DefaultRangeValues constant. Unlike
        // buildAge, no gender lookup through the member repository is made here.
        val minAge = minHeightValue.takeIf { it != 0 } ?: DefaultRangeValues.maxAgeLimit
        val maxAge = maxHeightValue.takeIf { it != 0 } ?: DefaultRangeValues.defaultMaxAge

        val uiType = UIType.RANGE(
            fromSelectedValue = selectedFrom,
            toSelectedValue = selectedTo,
            minDiffRange = minSpan,
            minValue = minAge,
            maxValue = maxAge
        )
        val pPContentType = PPContentType.SLIDER
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = formattedValues,
            type  = uiType,
            contentType = pPContentType,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForHeight?.displayMode),
            displayMode = validationRulesForHeight?.displayMode,
            selections = rawValues,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,rawValues)
        )

    }

    /**
     * Builds the horoscope row from the single nullable astroProfile value, reduced to a
     * zero-or-one item list with the text "null" dropped.
     */
    private suspend fun buildHoroscope(
        validationRulesForHoroscope: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.HOROSCOPE
        val horoscope = listOfNotNull(response.astroProfile).filter { it!="null" }
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,horoscope),
            type  = UIType.SINGLESELECTION,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForHoroscope?.displayMode),
            displayMode = validationRulesForHoroscope?.displayMode,
            selections =horoscope ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,horoscope),
        )

    }

    /**
     * Builds the income row, where each output depends on different inputs. The not-specified flag
     * comes from two Y/N fields, and the base currency comes from basecurrency and
     * smartIncomeSearch. The display text is gated by the incomeRange rule's display mode, while
     * isVisible uses the income rule's display mode.
     */
    private suspend fun buildIncome(
        validationRulesForIncome: DisplayModeWrapper?,
        response: SmartSearch2,
        validationRulesForIncomeRange: IncomeRange2?
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.INCOME
        // A null range list becomes empty, which both forces the openToAll text and leaves the
        // selections empty.
        val incomeRanges = response.incomeRange ?: emptyList()
        val selectedCountries = response.country ?: emptyList()
        // Either condition alone sets the flag. For example, includeNotspecifiedIncome "N" with
        // smartIncomeSearch "N" still gives true.
        val isNotSpecified =
            response.includeNotspecifiedIncome == "Y" || response.smartIncomeSearch == "N"
        // basecurrency is used only when it is present, is not the text "null", and
        // smartIncomeSearch is "Y". Every other case, including smart search off, uses
        // FilterOptions.inr.
        val baseCurrency =
            if (response.basecurrency != null && response.basecurrency != "null" && response.smartIncomeSearch == "Y") {
                (response.basecurrency ?: incomeRanges.firstOrNull()?.currency) ?: FilterOptions.inr
            } else {
                FilterOptions.inr
            }
        // This calls the private isVisible helper, not the validator. The summary is formatted
        // only when the incomeRange rule is not INVISIBLE and at least one range is stored.
        // Otherwise the row shows FilterOptions.openToAll.
        val displayValue =
            if (isVisible(validationRulesForIncomeRange?.displayMode) && incomeRanges.isNotEmpty()) {
                searchDisplayValueUseCase.formatIncomeSummary(
                    baseCurrency,
                    incomeRanges,
                    selectedCountries
                )
            } else FilterOptions.openToAll
        // Selections are the from and to of the first stored range whose currency equals
        // baseCurrency. For example, if there are ranges in two currencies and the base matches
        // the second, that range's from and to are used. If none matches, selections are empty and
        // the warning check gets an empty list.
        val rawValues = incomeRanges.firstOrNull { it.currency == baseCurrency }
            ?.let { listOf(it.from, it.to) } ?: emptyList()

        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = displayValue,
            type = UIType.INCOME(isNotSpecified, baseCurrency),
            contentType = PPContentType.INCOME,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey,
                displayMode = validationRulesForIncome?.displayMode
            ),
            displayMode = validationRulesForIncome?.displayMode,
            selections = rawValues,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey, rawValues)
        )

    }

    /**
     * Builds the industry row. The same industry list is also the parent values for occupation
     * visibility.
     */
    private suspend fun buildIndustry(
        validationRulesForIndustry: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.INDUSTRY
        val selectedIndustry = response.industry?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedIndustry),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForIndustry?.displayMode),
            displayMode = validationRulesForIndustry?.displayMode,
            selections =selectedIndustry ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedIndustry),
        )

    }

    /**
     * Returns true for every display mode except the INVISIBLE text, so a null mode counts as
     * visible. Only buildIncome calls it.
     */
    private fun isVisible(displayMode: String?): Boolean {
        return FieldDisplayMode.INVISIBLE.text != displayMode
    }

    /**
     * Builds the filtered-member toggle from one nullable value, reduced to a zero-or-one item
     * list with the text "null" dropped, and marks it with the TOGGLE type and content type.
     */
    private suspend fun buildFilteredMember(
        validationRulesForIsFilteredMember: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.IS_FILTERED_MEMBER
        val filteredMembers =  listOfNotNull(response.isFilteredMember).filter { it!="null" }
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,filteredMembers),
            type  = UIType.TOGGLE,
            contentType = PPContentType.TOGGLE,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForIsFilteredMember?.displayMode),
            displayMode = validationRulesForIsFilteredMember?.displayMode,
            selections =filteredMembers ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,filteredMembers),
        )

    }

    /**
     * Builds the location and profile section in fixed order: country, state, district, grew up
     * in, residency status, photograph.
     */
    private suspend fun buildPersonalSection(
        validationRules: MemberProfileResponse,
        response: SmartSearch2
    ): List<PpUiObject> {
        val countryUiModel = buildCountry(validationRules.properties.country, response)
        val stateUiModel = buildState(validationRules.properties.state, response)
        val districtUiModel = buildDistrict(validationRules.properties.district, response)
        val growUpInUiModel = buildGrewUpIn(validationRules.properties.growUpIn, response)
        val residencyStatusUiModel =
            buildResidencyStatus(validationRules.properties.residencyStatus, response)
        val photographUiModel = buildPhotograph(validationRules.properties.photograph, response)
        return listOf(
            countryUiModel,
            stateUiModel,
            districtUiModel,
            growUpInUiModel,
            residencyStatusUiModel,
            photographUiModel
        )
    }

    /**
     * Builds the manglik row as a child of community. Visibility comes from the selected
     * communities and the religion rulesList, the same rule path that buildGotra reads. Unlike
     * gotra, manglik is already a list, so no "null" text filtering is applied.
     */
    private suspend fun buildManglik(
        validationRulesForManglik: DisplayModeWithRulesWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.MANGLIK
        val rules = validationRulesForManglik?.displayModeRules?.religion?.rulesList ?: emptyList()
        val communities = response.community ?: emptyList()
        val selectedManglik = response.manglik ?: emptyList()
        val displayMode = validationRulesForManglik?.displayMode
        val isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(
            ppUiObjectKey,
            communities,
            rules,
            displayMode
        )
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedManglik),
            type = UIType.SINGLESELECTION,
            isVisible = isVisible,
            displayMode = displayMode,
            selections = selectedManglik,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedManglik),
            parentDependency = PpUIObjectKey.COMMUNITY,
            validationRulesList = rules
        )

    }

    /**
     * Builds the marital status row, with visibility taken from the display mode alone. The same
     * marital_status list also feeds children visibility.
     */
    private suspend fun buildMaritalStatus(
        validationRulesForMaritalStatus: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.MARITAL_STATUS
        val selectedMaritalStatus = response.marital_status?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedMaritalStatus),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForMaritalStatus?.displayMode),
            displayMode = validationRulesForMaritalStatus?.displayMode,
            selections =selectedMaritalStatus ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedMaritalStatus),
        )

    }


    /**
     * Accepts only a list of exactly two numbers and returns (first, second). A null or empty
     * list, or one of any other length, gives (null, null), which the slider builders then replace
     * with defaults. For example, [18, 70] gives 18 to 70, and [18] gives null to null.
     */
    private fun toRangePair(valueConstraintList: List<Int>?) : Pair<Int?,Int?>{
        return if (valueConstraintList != null && valueConstraintList.size == 2) {
            valueConstraintList[0] to valueConstraintList[1]
        } else null to null
    }

    /**
     * Builds the mother tongue row. toList gives a List from response.motherTongue, which the
     * formatter and the checker take.
     */
    private suspend fun buildMotherTongue(
        validationRulesForMotherTongue: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.MOTHER_TONGUE
        val selectedMotherTongue = response.motherTongue?.toList() ?: emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedMotherTongue),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForMotherTongue?.displayMode),
            displayMode = validationRulesForMotherTongue?.displayMode,
            selections =selectedMotherTongue ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedMotherTongue),
        )

    }

    /**
     * Builds the occupation row as a child of industry. Visibility is checked against the selected
     * industries through the rule's industry rulesList, and those rules are stored on the row.
     */
    private suspend fun buildOccupation(
        validationRulesForOccupation: DisplayModeWithRulesWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.OCCUPATION
        val rules = validationRulesForOccupation?.displayModeRules?.industry?.rulesList ?: emptyList()
        val selectedIndustry = response.industry?: emptyList()
        val selectedOccupation = response.occupation?: emptyList()
        val displayMode = validationRulesForOccupation?.displayMode
        val isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(
            ppUiObjectKey,
            selectedIndustry,
            rules,
            displayMode
        )
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedOccupation),
            type = UIType.TEXT,
            isVisible = isVisible,
            displayMode = displayMode,
            selections = selectedOccupation,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedOccupation),
            parentDependency = PpUIObjectKey.INDUSTRY,
            validationRulesList = rules
        )

    }

    /**
     * Builds the lifestyle section in fixed order: relationship, diet, disability, horoscope,
     * filtered member, viewed.
     */
    private suspend fun buildLifestyleSection(
        validationRules: MemberProfileResponse,
        response: SmartSearch2
    ): List<PpUiObject> {

        val relationshipUi = buildRelationship(validationRules.properties.relationship, response)
        val dietUi =buildDiet(validationRules.properties.diet,response)
        val disabilityUi =buildDisability(validationRules.properties.disability,response)
        val horoscopeUi = buildHoroscope(validationRules.properties.horoscope,response)
        val filteredMemberUi = buildFilteredMember(validationRules.properties.isFilteredMember,response)
        val viewUi = buildViewed(validationRules.properties.viewed,response)

        return listOf(relationshipUi,dietUi,disabilityUi,horoscopeUi,filteredMemberUi,viewUi)


    }

    /**
     * Builds the photograph row. Like education area, it always shows FilterOptions.openToAll and
     * passes no selections, while the stored photograph list still goes to the warning check.
     */
    private suspend fun buildPhotograph(
        validationRulesForPhotograph: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.PHOTOGRAPH
        val selectedPhotograph = response.photograph?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = FilterOptions.openToAll,
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForPhotograph?.displayMode),
            displayMode = validationRulesForPhotograph?.displayMode,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedPhotograph),
        )

    }

    /**
     * Builds the relationship row from response.relationship, with visibility taken from the
     * display mode alone.
     */
    private suspend fun buildRelationship(
        validationRulesForRelationship: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.RELATIONSHIP
        val selectedRelationship = response.relationship?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedRelationship),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForRelationship?.displayMode),
            displayMode = validationRulesForRelationship?.displayMode,
            selections =selectedRelationship ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedRelationship),
        )

    }

    /**
     * Builds the residency status row as a single-selection field, with visibility taken from the
     * display mode alone.
     */
    private suspend fun buildResidencyStatus(
        validationRulesForResidencyStatus: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.RESIDENCY_STATUS
        val selectedResidencyStatus = response.residencyStatus?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedResidencyStatus),
            type  = UIType.SINGLESELECTION,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForResidencyStatus?.displayMode),
            displayMode = validationRulesForResidencyStatus?.displayMode,
            selections =selectedResidencyStatus ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedResidencyStatus),
        )

    }

    /**
     * Builds the state row as a child of country. Visibility is checked against the selected
     * countries, while display text, selections and the warning use the states.
     */
    private suspend fun buildState(
        validationRulesForState: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.STATE
        val selectedCountries = response.country?:  emptyList()
        val selectedStates = response.state?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedStates),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey,
                selectedCountries, displayMode = validationRulesForState?.displayMode),
            displayMode = validationRulesForState?.displayMode,
            selections = selectedStates,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedStates),
            parentDependency = PpUIObjectKey.COUNTRY
        )

    }

    /**
     * Builds the viewed toggle from one nullable value, reduced to a zero-or-one item list with
     * the text "null" dropped, in the same way as the filtered-member toggle.
     */
    private suspend fun buildViewed(
        validationRulesForViewed: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.VIEWED
        val filteredMembers =  listOfNotNull(response.viewed).filter { it!="null" }
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,filteredMembers),
            type  = UIType.TOGGLE,
            contentType = PPContentType.TOGGLE,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForViewed?.displayMode),
            displayMode = validationRulesForViewed?.displayMode,
            selections =filteredMembers ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,filteredMembers),
        )

    }

    /**
     * Builds the working-with row from response.workingWith, with visibility taken from the
     * display mode alone.
     */
    private suspend fun buildWorkingWith(
        validationRulesForWorkingWith: DisplayModeWrapper?,
        response: SmartSearch2
    ): PpUiObject {
        val ppUiObjectKey = PpUIObjectKey.WORKING_WITH
        val selectedWorkingWith = response.workingWith?:  emptyList()
        return PpUiObject(
            key = ppUiObjectKey,
            title = searchDisplayTitleMapper.labelFor(ppUiObjectKey),
            displayValue = searchDisplayValueUseCase.formatCountrySelections(ppUiObjectKey,selectedWorkingWith),
            type  = UIType.TEXT,
            isVisible = searchFieldVisibilityCheckUseCase.isSelectionValid(ppUiObjectKey, displayMode = validationRulesForWorkingWith?.displayMode),
            displayMode = validationRulesForWorkingWith?.displayMode,
            selections =selectedWorkingWith ,
            canShowWarning = searchWarningUseCase.hasSelections(ppUiObjectKey,selectedWorkingWith),
        )

    }

    /**
     * Entry point. Both Resource2 values must carry data, and if either is null no section is
     * built and an empty list is returned. Each section returns a fixed-size list, so when both
     * are present the result always holds 28 rows, with basics first and lifestyle last.
     */
    override suspend fun loadObjects(
        smartSearch: Resource2<SmartSearch2>,
        searchRules: Resource2<MemberProfileResponse>
    ): List<PpUiObject> {
        val result = mutableListOf<PpUiObject>()
        smartSearch.data?.let { smartSearchResponse ->
            searchRules.data?.let { searchRulesResponse ->
                    val basicsSection = buildBasicsSection(searchRulesResponse,smartSearchResponse)
                    val culturalSection = buildCulturalSection(searchRulesResponse,smartSearchResponse)
                    val personalSection = buildPersonalSection(searchRulesResponse,smartSearchResponse)
                    val educationSection = buildEducationSection(searchRulesResponse,smartSearchResponse)
                    val lifestyleSection = buildLifestyleSection(searchRulesResponse,smartSearchResponse)

                    // Sections are appended in the same order they were built, and this order is
                    // the row order the caller and the state manager receive.
                    result.addAll(basicsSection)
                    result.addAll(culturalSection)
                    result.addAll(personalSection)
                    result.addAll(educationSection)
                    result.addAll(lifestyleSection)
            }
        }
        // setUiObjects is called only when rows were built, so a call with missing data never
        // hands an empty list to the state manager.
        if (result.isNotEmpty()) {
            singleSelectionUseCase.setUiObjects(result)
        }

        return result
    }


}
