/*
 * Turns a partner-preference response and its rule set into an ordered list of PpUiObject rows,
 * one row per preference field. buildPpUiObjects unwraps both Resource2 values. Five group mappers
 * then call one builder per field, and each builder reads the field's saved selections from
 * Partner and its display mode, value constraints or parent rules from PartnerRules. Every row has
 * the same shape: a title from NorsaLioLabelProvider, display text from SelectionTextFormatter, a
 * warning flag from SelectionChecker, and visibility from SelectionValidator; dependent fields
 * also pass their parent's saved selections. Age and height become range sliders whose bounds come
 * from the rule range or from defaults, and income has its own currency and summary logic. The
 * finished list is handed to SelectionStateManager before it is returned.
 */
package app.norsalio.suggestions

import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWithNewValueWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWithRulesWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRange
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.data.repository.network.model.PartnerRules
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PPContentType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType

import app.filter.FilterOptions
import defaults.getDefaultMaxAge
import defaults.getDefaultMaxHeight
import defaults.getDefaultMinHeight
import defaults.getMinAgeForGender
import norsalio.labels.NorsaLioLabelProvider
import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.norsalio.usecase.SelectionChecker
import app.norsalio.usecase.SelectionStateManager
import app.norsalio.usecase.SelectionTextFormatter
import app.norsalio.usecase.SelectionValidator

/**
 * Holds only the six injected collaborators and no mutable fields, so each call to
 * buildPpUiObjects starts from a fresh list and builds every row again from the two inputs.
 */
class IxbeNorUiMapper(
    private val lorneVoTitleMapper: NorsaLioLabelProvider,
    private val lorneVoValueUseCase: SelectionTextFormatter,
    private val iMemberRepository: MemberRepository,
    private val ppWarningUseCase: SelectionChecker,
    private val ppFieldVisibilityCheckUseCase: SelectionValidator,
    private val singleSelectionUseCase: SelectionStateManager
    ) : NorsaLioMapper {

    /**
     * Returns an empty list when either resource has no data. Otherwise it returns 23 rows in a
     * fixed order: 4 personal, 6 cultural, 5 location, 5 career and 3 family. Within each group, a
     * parent field such as MARITAL_STATUS, COMMUNITY, COUNTRY, STATE or INDUSTRY is built before
     * the rows that name it as parentDependency.
     */
    override suspend fun buildPpUiObjects(
        partner: Resource2<Partner>,
        partnerRules: Resource2<PartnerRules>
    ): List<PpUiObject> {
        // The list is mutable only so the five group results can be appended in order before it is
        // returned.
        val ppUiObjectList = mutableListOf<PpUiObject>()

        val response = partner.data ?: return ppUiObjectList // return early if null
        // Partner supplies the saved selections and PartnerRules supplies display modes, ranges
        // and parent rules. Both must carry data for any row to be built, and on either early
        // return SelectionStateManager is never called.
        val constraintsList = partnerRules.data ?: return ppUiObjectList // return early if null

        // The call order here fixes the row order the caller receives: personal, cultural,
        // location, career, then family.
        ppUiObjectList.addAll(mapPersonalFields(constraintsList, response))
        ppUiObjectList.addAll(mapCulturalFields(constraintsList, response))
        ppUiObjectList.addAll(mapLocationFields(constraintsList, response))
        ppUiObjectList.addAll(mapCareerFields(constraintsList, response))
        ppUiObjectList.addAll(mapFamilyFields(constraintsList, response))

        // Once both resources had data, the five groups always add 23 entries, so this guard
        // passes whenever execution reaches it.
        if(ppUiObjectList.isNotEmpty()) {
            // Registers the built rows with SelectionStateManager before they are returned, so the
            // registration always happens before the caller uses the list.
            singleSelectionUseCase.setUiObjects(ppUiObjectList)
        }

        return ppUiObjectList
    }

    private suspend fun mapPersonalFields(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        // MARITAL_STATUS is built before CHILDREN, whose visibility is judged against the saved
        // marital status selections.
        return listOf(
            buildAgeField(validationRules.properties.age, response),
            buildHeightField(validationRules.properties.height, response),
            buildMaritalStatusField(validationRules.properties.maritalStatus, response),
            buildChildrenField(validationRules.properties.children, response),
        )
    }

    private suspend fun mapCulturalFields(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        // COMMUNITY is built from the rule set's religion entry and the saved community list. It
        // is the parent of CASTE, MANGLIK and GOTRA, which all come after it in this list.
        return listOf(
            buildCommunityField(validationRules.properties.religion, response),
            buildEthnicityField(validationRules.properties.ethnicity, response),
            buildCasteField(validationRules.properties.caste, response),
            buildMotherTongueField(validationRules.properties.motherTongue, response),
            buildManglikField(validationRules.properties.manglik, response),
            buildGotraField(validationRules.properties.gotra, response),
        )
    }

    private suspend fun mapLocationFields(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        // COUNTRY, STATE and DISTRICT form a chain in which each later field names the previous
        // one as its parent. GREW_UP_IN and RESIDENCY_STATUS stand alone.
        return listOf(
            buildCountryField(validationRules.properties.country, response),
            buildStateField(validationRules.properties.state, response),
            buildDistrictField(validationRules.properties.district, response),
            buildGrewUpInField(validationRules.properties.grewupIn, response),
            buildResidencyStatusField(validationRules.properties.residencyStatus, response),
        )
    }

    private suspend fun mapCareerFields(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        // INCOME is the only builder that takes two rule entries. The income entry supplies its
        // own display mode, and the incomeRange entry decides whether the summary text is shown.
        return listOf(
            buildEducationField(validationRules.properties.education, response),
            buildWorkingWithField(validationRules.properties.workingWith, response),
            buildIndustryField(validationRules.properties.industry, response),
            buildOccupationField(validationRules.properties.occupation, response),
            buildIncomeField(
                validationRules.properties.income,
                response,
                validationRules.properties.incomeRange
            ),
        )
    }

    private suspend fun mapFamilyFields(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        // None of these three family rows has a parent dependency or rule list, so each one's
        // visibility rests on its display mode alone.
        return listOf(
            buildRelationshipField(validationRules.properties.relationship, response),
            buildDietField(validationRules.properties.diet, response),
            buildDisabilityField(validationRules.properties.disability, response)
        )
    }

    // region AGE
    private suspend fun buildAgeField(
        validationRulesForAge: DisplayModeWithNewValueWrapper?,
        response: Partner
    ): PpUiObject {
        // AGE is a two-value slider. A saved range that is too narrow may be replaced by
        // rule-supplied values, and a missing slider bound falls back to a default.
        val key = PpUIObjectKey.AGE
        // The range is expected to hold exactly the minimum and maximum; toRangePair yields nulls
        // for any other shape.
        val valueConstraintListForAge = validationRulesForAge?.valueConstraint?.range
        val (valueConMinAge, valueConMaxAge) = valueConstraintListForAge.toRangePair()
        // This is the smallest allowed gap between the two slider ends. It is 0 when there is no
        // rule, no valueConstraint or no minRange.
        val valueConstraintMinDiffForAge = validationRulesForAge?.valueConstraint?.minRange ?: 0

        // A saved range counts as too small when its width is at most minRange. For example,
        // ageFrom 25, ageTo 27 and minRange 3 give 2 <= 3, so newValue is used. With minRange 0,
        // only equal or reversed ends (width 0 or below) trigger the replacement.
        var isRangeSmall = (response.ageTo - response.ageFrom) <= valueConstraintMinDiffForAge
        @Suppress("DEPRECATION")
        val ageFrom = if (isRangeSmall) {
            // Each end falls back on its own. A newValue that has only from set replaces ageFrom
            // but keeps the saved ageTo.
            validationRulesForAge?.newValue?.from ?: response.ageFrom
        } else {
            response.ageFrom
        }
        @Suppress("DEPRECATION")
        val ageTo = if (isRangeSmall) {
            validationRulesForAge?.newValue?.to ?: response.ageTo
        } else {
            response.ageTo
        }

        // Selections are kept as strings in from, to order. This one two-element list feeds the
        // display text, the warning check and the row's selections.
        val ageList = listOf(ageFrom.toString(), ageTo.toString())

        // Only the slider rows pair PPContentType.SLIDER with a UIType.RANGE that carries both
        // selected ends, the minimum gap and the bounds.
        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, ageList),
            type = UIType.RANGE(
                fromSelectedValue = ageFrom,
                toSelectedValue = ageTo,
                minDiffRange = valueConstraintMinDiffForAge,
                minValue = if (valueConMinAge != null && valueConMinAge != 0) {
                    // A configured bound of 0 is treated like a missing one. For example, a range
                    // of [0, 70] gives a maxValue of 70 but takes minValue from
                    // getMinAgeForGender.
                    valueConMinAge
                } else {
                    // The lower default is chosen from the gender that MemberRepository returns,
                    // so the same rules can yield different minimum ages.
                    getMinAgeForGender(iMemberRepository.getGender())
                },
                maxValue = if (valueConMaxAge != null && valueConMaxAge != 0) {
                    valueConMaxAge
                } else {
                    // Unlike the lower bound, the upper default does not depend on gender.
                    getDefaultMaxAge()
                }
            ),
            contentType = PPContentType.SLIDER,
            displayMode = validationRulesForAge?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, ageList),
            selections = ageList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForAge?.displayMode
            )
        )
    }
    //endregion

    // region HEIGHT
    private suspend fun buildHeightField(
        validationRulesForHeight: DisplayModeWithNewValueWrapper?,
        response: Partner
    ): PpUiObject {
        // HEIGHT repeats the AGE slider logic, with the same small-range replacement and the same
        // rule that 0 or missing means default. Both of its defaults are fixed rather than
        // gender-based.
        val key = PpUIObjectKey.HEIGHT
        val valueConstraintListForHeight = validationRulesForHeight?.valueConstraint?.range
        val (valueConMinHeight, valueConMaxHeight) = valueConstraintListForHeight.toRangePair()
        val valueConstraintMinDiffForHeight =
            validationRulesForHeight?.valueConstraint?.minRange ?: 0

        // For example, heightFrom 160, heightTo 162 and minRange 5 give 2 <= 5, so newValue.from
        // and newValue.to replace the saved ends wherever they are present.
        var isRangeSmall = (response.heightTo - response.heightFrom) <= valueConstraintMinDiffForHeight
        @Suppress("DEPRECATION")
        val heightFrom = if (isRangeSmall) {
            validationRulesForHeight?.newValue?.from ?: response.heightFrom
        } else {
            response.heightFrom
        }

        @Suppress("DEPRECATION")
        val heightTo = if (isRangeSmall) {
            validationRulesForHeight?.newValue?.to ?: response.heightTo
        } else {
            response.heightTo
        }

        // Both ends are stringified in from, to order to match the AGE row's selection format.
        val heightList = listOf(heightFrom.toString(), heightTo.toString())

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, heightList),
            type = UIType.RANGE(
                fromSelectedValue = heightFrom,
                toSelectedValue = heightTo,
                minDiffRange = valueConstraintMinDiffForHeight,
                minValue = if (valueConMinHeight != null && valueConMinHeight != 0) {
                    // A rule range such as [0, 200] keeps 200 as the maximum but drops to
                    // getDefaultMinHeight for the minimum.
                    valueConMinHeight
                } else {
                    getDefaultMinHeight()
                },
                maxValue = if (valueConMaxHeight != null && valueConMaxHeight != 0) {
                    valueConMaxHeight
                } else {
                    getDefaultMaxHeight()
                }
            ),
            contentType = PPContentType.SLIDER,
            displayMode = validationRulesForHeight?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, heightList),
            selections = heightList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForHeight?.displayMode
            )
        )
    }
    //endregion

    // region COUNTRY
    private suspend fun buildCountryField(
        validationRulesForCountry: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        // COUNTRY heads the location chain, and its visibility is decided from its display mode
        // alone.
        val key = PpUIObjectKey.COUNTRY

        // A null list becomes empty, so the formatter, the checker and the validator always
        // receive a list.
        val countryList = response.country ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, countryList),
            type = UIType.TEXT,
            displayMode = validationRulesForCountry?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, countryList),
            selections = countryList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForCountry?.displayMode
            )
        )
    }
    //endregion

    // region STATE
    private suspend fun buildStateField(
        validationRulesForState: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.STATE

        // The parent's saved countries are read again from Partner here rather than from the
        // COUNTRY row, because each builder works only from the raw inputs.
        val countryList = response.country ?: emptyList()
        val stateList = response.state ?: emptyList()

        // parentDependency records COUNTRY on the row, and the validator receives the saved
        // country list to judge whether STATE is visible.
        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, stateList),
            type = UIType.TEXT,
            parentDependency = PpUIObjectKey.COUNTRY,
            displayMode = validationRulesForState?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, stateList),
            selections = stateList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = countryList,
                displayMode = validationRulesForState?.displayMode
            )
        )
    }
    //endregion

    // region DISTRICT
    private suspend fun buildDistrictField(
        validationRulesForDistrict: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.DISTRICT

        // DISTRICT visibility is judged against the saved states, just as STATE's visibility is
        // judged against the saved countries.
        val stateList = response.state ?: emptyList()
        val districtList = response.district ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, districtList),
            type = UIType.TEXT,
            parentDependency = PpUIObjectKey.STATE,
            displayMode = validationRulesForDistrict?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, districtList),
            selections = districtList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = stateList,
                displayMode = validationRulesForDistrict?.displayMode
            )
        )
    }
    //endregion

    // region MARITAL_STATUS
    private suspend fun buildMaritalStatusField(
        validationRulesForMaritalStatus: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        // MARITAL_STATUS is the parent of CHILDREN but is itself shown on its display mode alone.
        val key = PpUIObjectKey.MARITAL_STATUS

        val maritalStatusList = response.maritalStatus ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, maritalStatusList),
            type = UIType.TEXT,
            displayMode = validationRulesForMaritalStatus?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, maritalStatusList),
            selections = maritalStatusList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForMaritalStatus?.displayMode
            )
        )
    }
    //endregion

    // region CHILDREN
    private suspend fun buildChildrenField(
        validationRulesForChildren: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.CHILDREN

        // Only the maritalStatus branch of displayModeRules applies to CHILDREN. Missing rules
        // become an empty list, which is both stored on the row and passed to the validator.
        val rules = validationRulesForChildren?.displayModeRules?.maritalStatus?.rulesList ?: emptyList()
        val maritalStatusList = response.maritalStatus ?: emptyList()
        val childrenList = response.children ?: emptyList()

        // This is a SINGLESELECTION row. Its rules are kept in validationRulesList as well as
        // being used for the visibility check, so later checks can use them from the row.
        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, childrenList),
            type = UIType.SINGLESELECTION,
            parentDependency = PpUIObjectKey.MARITAL_STATUS,
            displayMode = validationRulesForChildren?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, childrenList),
            selections = childrenList,
            validationRulesList = rules,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = maritalStatusList,
                validationRules = rules,
                displayMode = validationRulesForChildren?.displayMode
            )
        )
    }
    //endregion

    // region COMMUNITY
    private suspend fun buildCommunityField(
        validationRulesForCommunity: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.COMMUNITY

        // COMMUNITY's own visibility uses no parent, even though three later rows depend on its
        // saved values.
        val communityList = response.community ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, communityList),
            type = UIType.TEXT,
            displayMode = validationRulesForCommunity?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, communityList),
            selections = communityList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForCommunity?.displayMode
            )
        )
    }
    //endregion

    // region MANGLIK
    private suspend fun buildManglikField(
        validationRulesForManglik: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.MANGLIK

        // MANGLIK reads the religion branch of its rules and is judged against the saved community
        // list, the same pairing that GOTRA uses.
        val rules = validationRulesForManglik?.displayModeRules?.religion?.rulesList ?: emptyList()
        val communityList = response.community ?: emptyList()
        val manglikList = response.manglik ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, manglikList),
            type = UIType.SINGLESELECTION,
            parentDependency = PpUIObjectKey.COMMUNITY,
            displayMode = validationRulesForManglik?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, manglikList),
            selections = manglikList,
            validationRulesList = rules,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = communityList,
                validationRules = rules,
                displayMode = validationRulesForManglik?.displayMode
            )
        )
    }
    //endregion

    // region GOTRA
    private suspend fun buildGotraField(
        validationRulesForGotra: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.GOTRA

        // GOTRA shares MANGLIK's parent: it takes rules from the religion branch and judges
        // visibility against the saved community selections.
        val rules = validationRulesForGotra?.displayModeRules?.religion?.rulesList ?: emptyList()
        val communityList = response.community ?: emptyList()
        // gotra is read without a null fallback. Null entries and the literal text "null" are both
        // dropped; for example, ["A", null, "null"] becomes ["A"].
        val gotraList =
            response.gotra.filterNotNull().filter { it != "null" }

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, gotraList),
            type = UIType.SINGLESELECTION,
            parentDependency = PpUIObjectKey.COMMUNITY,
            displayMode = validationRulesForGotra?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, gotraList),
            selections = gotraList,
            validationRulesList = rules,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = communityList,
                validationRules = rules,
                displayMode = validationRulesForGotra?.displayMode
            )
        )
    }
    //endregion

    // region ETHNICITY
    private suspend fun buildEthnicityField(
        validationRulesForEthnicity: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.ETHNICITY

        // ETHNICITY has no parent; a null list becomes empty before it is formatted and checked.
        val ethnicityList = response.ethnicity ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, ethnicityList),
            type = UIType.TEXT,
            displayMode = validationRulesForEthnicity?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, ethnicityList),
            selections = ethnicityList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForEthnicity?.displayMode
            )
        )
    }
    //endregion

    // region CASTE
    private suspend fun buildCasteField(
        validationRulesForCaste: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.CASTE

        // These community selections only feed the visibility check; CASTE passes no rule list to
        // the validator.
        val communityList = response.community ?: emptyList()

        // Each chosen caste carries its religion as parentValue, so the caste stays linked to the
        // community it belongs to.
        val casteWM = mutableListOf<SelectionsWithParentMapping>()
        // A null caste list leaves casteWM empty. Otherwise each entry becomes one mapping whose
        // key is CASTE.
        response.caste?.forEach {
            casteWM.add(
                SelectionsWithParentMapping(
                    key = key,
                    value = it.caste,
                    parentValue = it.religion
                )
            )
        }

        // Unlike the other rows, CASTE's display text comes from formatSelections over the
        // mappings, selections is null, and the mappings go in selectionsWithParentMapping. The
        // warning check still receives only the caste values.
        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatSelections(key, casteWM),

            type = UIType.TEXT,
            parentDependency = PpUIObjectKey.COMMUNITY,
            displayMode = validationRulesForCaste?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, casteWM.map { it.value }),
            selections = null,
            selectionsWithParentMapping = casteWM,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = communityList,
                displayMode = validationRulesForCaste?.displayMode
            )
        )
    }
    //endregion

    // region MOTHER TONGUE
    private suspend fun buildMotherTongueField(
        validationRulesForMotherTongue: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.MOTHER_TONGUE

        // MOTHER_TONGUE is a plain TEXT row with no parent; a null list becomes empty.
        val motherTongueList = response.motherTongue ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, motherTongueList),
            type = UIType.TEXT,
            displayMode = validationRulesForMotherTongue?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, motherTongueList),
            selections = motherTongueList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForMotherTongue?.displayMode
            )
        )
    }
    //endregion

    // region EDUCATION
    private suspend fun buildEducationField(
        validationRulesForEducation: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.EDUCATION

        // EDUCATION is a plain TEXT row whose visibility rests on its display mode only.
        val educationList = response.education ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, educationList),
            type = UIType.TEXT,
            displayMode = validationRulesForEducation?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, educationList),
            selections = educationList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForEducation?.displayMode
            )
        )
    }
    //endregion

    // region WORKING WITH
    private suspend fun buildWorkingWithField(
        validationRulesForWorkingWith: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.WORKING_WITH

        // WORKING_WITH follows the same plain pattern: null becomes empty, and there is no parent
        // or rules.
        val workingWithList = response.workingWith ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, workingWithList),
            type = UIType.TEXT,
            displayMode = validationRulesForWorkingWith?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, workingWithList),
            selections = workingWithList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForWorkingWith?.displayMode
            )
        )
    }
    //endregion

    // region INDUSTRY
    private suspend fun buildIndustryField(
        validationRulesForIndustry: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.INDUSTRY

        // INDUSTRY is the parent of OCCUPATION but is itself judged by its display mode alone.
        val industryList = response.industry ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, industryList),
            type = UIType.TEXT,
            displayMode = validationRulesForIndustry?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, industryList),
            selections = industryList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForIndustry?.displayMode
            )
        )
    }
    //endregion

    // region OCCUPATION
    private suspend fun buildOccupationField(
        validationRulesForOccupation: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.OCCUPATION

        // OCCUPATION uses the industry branch of the rule set and the saved industries as its
        // parent selections. Unlike the other rule-driven rows, it stays a TEXT row.
        val rules = validationRulesForOccupation?.displayModeRules?.industry?.rulesList ?: emptyList()
        val industryList = response.industry ?: emptyList()
        val occupationList = response.occupation ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, occupationList),
            type = UIType.TEXT,
            parentDependency = PpUIObjectKey.INDUSTRY,
            displayMode = validationRulesForOccupation?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, occupationList),
            selections = occupationList,
            validationRulesList = rules,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                parentSelections = industryList,
                validationRules = rules,
                displayMode = validationRulesForOccupation?.displayMode
            )
        )
    }
    //endregion

    // region INCOME
    private suspend fun buildIncomeField(
        validationRulesForIncome: DisplayModeWrapper?,
        response: Partner,
        validationRulesForIncomeRange: IncomeRange?
    ): PpUiObject {
        val key = PpUIObjectKey.INCOME

        // Each IncomeRangeItem carries a currency together with from and to values; a null list
        // becomes empty.
        val incomeList: List<IncomeRangeItem> = response.incomeRange ?: emptyList()
        val countryList: List<String> = response.country ?: emptyList()
        // The open-to-all chip is on when not-specified income is included or smart search is off.
        // For example, "N" and "N" give true, while "N" and "Y" give false.
        val openToAllChip: Boolean =
            response.includeNotspecifiedIncome == "Y" || response.smartIncomeSearch == "N"

        // The saved base currency is used only when it is present, is not the text "null", and
        // smart search is "Y". Every other case falls back to FilterOptions.inr.
        val baseCurrency = if (response.basecurrency != null && response.basecurrency != "null" && response.smartIncomeSearch == "Y") {
            response.basecurrency ?: if (incomeList.isNotEmpty()) incomeList[0].currency else FilterOptions.inr
        } else {
            FilterOptions.inr
        }

        // The summary text needs both an incomeRange display mode that is not INVISIBLE and at
        // least one income item; otherwise FilterOptions.openToAll is shown. A null display mode
        // counts as visible.
        val subTitleIncome = if (isVisibleDisplayMode(validationRulesForIncomeRange?.displayMode) && incomeList.isNotEmpty()) {
            lorneVoValueUseCase.formatIncomeSummary(
                baseCurrency,
                incomeList,
                countryList
            )
        } else {
            FilterOptions.openToAll
        }

        // Selections hold only the range whose currency matches baseCurrency, stored as from then
        // to, and the list stays empty when nothing matches. For example, with items in currencies
        // A and B and baseCurrency B, the list gets B's from and to.
        val incomeRange: MutableList<String> = mutableListOf()
        // firstOrNull takes the first match, so any later item in the same currency is ignored.
        incomeList.firstOrNull { it.currency == baseCurrency }?.let {
            incomeRange.add(it.from)
            incomeRange.add(it.to)
        }

        // INCOME is the only row whose type carries extra state, namely the chip flag and the
        // chosen currency; its displayValue is the summary or the open-to-all text worked out
        // above.
        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = subTitleIncome,
            type = UIType.INCOME(openToAllChip, baseCurrency),
            contentType = PPContentType.INCOME,
            displayMode = validationRulesForIncome?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, incomeRange),
            selections = incomeRange,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForIncome?.displayMode
            )
        )
    }

    /**
     * Any display mode other than the text of FieldDisplayMode.INVISIBLE, including null, counts
     * as visible.
     */
    private fun isVisibleDisplayMode(displayMode: String?): Boolean {
        return FieldDisplayMode.INVISIBLE.text != displayMode
    }
    //endregion

    // region DIET
    private suspend fun buildDietField(
        validationRulesForDiet: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.DIET

        // DIET, RESIDENCY_STATUS and DISABILITY are SINGLESELECTION rows with no parent
        // dependency.
        val dietList = response.diet ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, dietList),
            type = UIType.SINGLESELECTION,
            displayMode = validationRulesForDiet?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, dietList),
            selections = dietList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForDiet?.displayMode
            )
        )
    }
    //endregion

    // region RESIDENCY_STATUS
    private suspend fun buildResidencyStatusField(
        validationRulesForResidencyStatus: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.RESIDENCY_STATUS

        // A null residency list becomes empty, and visibility rests on the display mode alone.
        val residencyList = response.residencyStatus ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, residencyList),
            type = UIType.SINGLESELECTION,
            displayMode = validationRulesForResidencyStatus?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, residencyList),
            selections = residencyList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForResidencyStatus?.displayMode
            )
        )
    }
    //endregion

    // region RELATIONSHIP
    private suspend fun buildRelationshipField(
        validationRulesForRelationship: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.RELATIONSHIP

        // RELATIONSHIP is a TEXT row with no parent, and a null list becomes empty.
        val relationshipList = response.relationship ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, relationshipList),
            type = UIType.TEXT,
            displayMode = validationRulesForRelationship?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, relationshipList),
            selections = relationshipList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForRelationship?.displayMode
            )
        )
    }
    //endregion

    // region DISABILITY
    private suspend fun buildDisabilityField(
        validationRulesForDisability: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.DISABILITY

        // This is cleaned the same way as gotra: null entries and the literal text "null" are
        // removed before formatting, checking and storing.
        val disabilityList: List<String> =
            response.disability.filterNotNull().filter { it != "null" }

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, disabilityList),
            type = UIType.SINGLESELECTION,
            displayMode = validationRulesForDisability?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, disabilityList),
            selections = disabilityList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForDisability?.displayMode
            )
        )
    }
    //endregion

    // region GREW_UP_IN
    private suspend fun buildGrewUpInField(
        validationRulesForGrewUpIn: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val key = PpUIObjectKey.GREW_UP_IN

        // GREW_UP_IN sits in the location group but does not depend on COUNTRY or any other row.
        val grewUpInList = response.grewupIn ?: emptyList()

        return PpUiObject(
            key = key,
            title = lorneVoTitleMapper.labelFor(key),
            displayValue = lorneVoValueUseCase.formatCountrySelections(key, grewUpInList),
            type = UIType.TEXT,
            displayMode = validationRulesForGrewUpIn?.displayMode,
            canShowWarning = ppWarningUseCase.hasSelections(key, grewUpInList),
            selections = grewUpInList,
            isVisible = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = key,
                displayMode = validationRulesForGrewUpIn?.displayMode
            )
        )
    }

    /**
     * Splits a two-element range into its minimum and maximum. A null, empty, one-element or
     * longer list gives null to null, which the slider builders turn into default bounds. For
     * example, [18, 60] gives 18 to 60, while [18, 40, 60] gives null to null.
     */
    private fun List<Int>?.toRangePair(): Pair<Int?, Int?> {
        return if (this != null && this.size == 2) {
            this[0] to this[1]  // min to max
        } else {
            null to null
        }
    }

}
