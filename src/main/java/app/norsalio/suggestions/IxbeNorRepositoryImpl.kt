/*
 * Keeps a partner-preference form in step with the server and with its own field dependencies.
 * loadPpUiObjects fetches the partner and its validation rules in parallel, merges them into
 * PpUiObject rows and saves any suggestions for them. addPpUiObject swaps in one edited row,
 * resets the INCOME row when a COUNTRY change leaves its currency unused, then recomputes the
 * visibility, display text and selections of rows whose parentDependency names the edited row.
 * updateData turns the rows back into a Partner, nests it as a JSON body and sends it. Edited rows
 * are replaced by copies in new lists, so callers must keep the returned list.
 */
package app.norsalio.suggestions

import app.dispatchers.DispatcherProvider
import app.filter.joinWith
import app.json.JsonMapper
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.usecase.IncomeCurrencyProvider
import app.norsalio.usecase.SelectionTextFormatter
import app.norsalio.usecase.SelectionValidator
import app.repository.Repository
import app.session5.IMemberLoginProvider
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.data.repository.network.model.PartnerRules
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import partner.preference.api.IxbeNorApi

/**
 * Implements NorsaLioDataSource by combining the API, the mapper, the suggestions repository, the
 * validator, the text formatter, the income provider and the country repository. It holds no state
 * of its own between calls.
 */
class IxbeNorRepositoryImpl(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val ixbeNorApi: IxbeNorApi,
    private val mergePartnerPreferencesWithRulesRepository: NorsaLioMapper,
    private val ppSuggestionsRepository: NorsaLioSuggestionsRepository,
    private val ppFieldVisibilityCheckUseCase: SelectionValidator,
    private val iMemberLoginProvider: IMemberLoginProvider,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val lorneVoValueUseCase: SelectionTextFormatter,
    private val iPpCountryDao: Repository,
    private val ixbeNorIncomeSelectionUseCase: IncomeCurrencyProvider,
) : NorsaLioDataSource {

    /**
     * Builds the body {"data": {"partner": {...}}, "metadata": {"page_source": ...}}. Null list
     * fields are sent as empty lists through orEmpty, while ageFrom, disability, ethnicity, gotra
     * and similar fields are passed through as they are.
     */
    private fun toPartnerRequestMap(partner: Partner, isFromReg: Boolean): JsonElement {
        // Each caste entry becomes a two-key map, so a CasteItem with religion R and caste C is
        // sent as {"religion": R, "caste": C}.
        val caste = partner.caste.orEmpty().map { casteItem ->
            mapOf(
                "religion" to casteItem.religion,
                "caste" to casteItem.caste,
            )
        }
        val incomeRange = partner.incomeRange.orEmpty().map { item ->
            mapOf(
                "currency" to item.currency,
                "from" to item.from,
                "to" to item.to,
            )
        }

        val meta1 = mapOf(
            "age_from" to JsonMapper.toJson(partner.ageFrom),
            "age_to" to JsonMapper.toJson(partner.ageTo),
            "basecurrency" to JsonMapper.toJson(partner.basecurrency),
            "caste" to JsonMapper.toJson(caste),
            "children" to JsonMapper.toJson(partner.children.orEmpty()),
            "community" to JsonMapper.toJson(partner.community.orEmpty()),
            "country" to JsonMapper.toJson(partner.country.orEmpty()),
            "country_of_birth" to JsonMapper.toJson(partner.countryOfBirth.orEmpty()),
            "diet" to JsonMapper.toJson(partner.diet.orEmpty()),
            "disability" to JsonMapper.toJson(partner.disability),
            "district" to JsonMapper.toJson(partner.district.orEmpty()),
            "drink" to JsonMapper.toJson(partner.drink.orEmpty()),
            "education" to JsonMapper.toJson(partner.education.orEmpty()),
            "ethnicity" to JsonMapper.toJson(partner.ethnicity),
            "gotra" to JsonMapper.toJson(partner.gotra),
            "grewup_in" to JsonMapper.toJson(partner.grewupIn.orEmpty()),
            "height_from" to JsonMapper.toJson(partner.heightFrom),
            "height_to" to JsonMapper.toJson(partner.heightTo),
            "include_notspecified_income" to JsonMapper.toJson(partner.includeNotspecifiedIncome),
            "income" to JsonMapper.toJson(partner.income.orEmpty()),
            "income_range" to JsonMapper.toJson(incomeRange),
            "industry" to JsonMapper.toJson(partner.industry.orEmpty()),
            "manglik" to JsonMapper.toJson(partner.manglik.orEmpty()),
            "marital_status" to JsonMapper.toJson(partner.maritalStatus.orEmpty()),
            "mother_tongue" to JsonMapper.toJson(partner.motherTongue.orEmpty()),
            "occupation" to JsonMapper.toJson(partner.occupation.orEmpty()),
            "relationship" to JsonMapper.toJson(partner.relationship.orEmpty()),
            "residency_status" to JsonMapper.toJson(partner.residencyStatus.orEmpty()),
            "smart_income_search" to JsonMapper.toJson(partner.smartIncomeSearch),
            "smoke" to JsonMapper.toJson(partner.smoke.orEmpty()),
            "state" to JsonMapper.toJson(partner.state.orEmpty()),
            "working_with" to JsonMapper.toJson(partner.workingWith.orEmpty()),
        )
        val data = mapOf(
            "partner" to JsonMapper.toJson(meta1),
        )
        // For example, isFromReg = true yields page_source "on_reg_edit", and false yields
        // "post_reg_edit".
        val source = if (isFromReg) "on_reg_edit" else "post_reg_edit"
        val metadata = JsonMapper.toJson(mapOf("page_source" to source))
        return JsonMapper.toJson(mapOf("data" to data, "metadata" to metadata))
    }

    /**
     * Recomputes the direct children of the changed row and returns the full list in its original
     * order. Rows with no child are returned unchanged, as the same list instance.
     */
    private suspend fun updateDependentItems(
        parentPpUiObject: PpUiObject,
        ppUIObjectList: MutableList<PpUiObject>,
    ): List<PpUiObject> {
        val subItems = ppUIObjectList.filter { it.parentDependency == parentPpUiObject.key }
        if (subItems.isEmpty()) return ppUIObjectList

        // A child is visible only if the validator accepts it for the parent's selections and the
        // parent itself is visible. Because of that check, hiding a parent hides all of its direct
        // children whatever their rules say.
        val updatedSubItems = subItems.map { dependencyChild ->
            val valid = ppFieldVisibilityCheckUseCase.isSelectionValid(
                ppUiObjectKey = dependencyChild.key,
                parentSelections = parentPpUiObject.selections,
                validationRules = dependencyChild.validationRulesList,
                displayMode = dependencyChild.displayMode,
            ) && parentPpUiObject.isVisible

            val item = dependencyChild.copy(isVisible = valid)

            // CASTE keeps its selections as parent-mapped pairs, so it is filtered by parent
            // value. Every other child is filtered through the child-option lookup in
            // collectChildSelections.
            when (item.key) {
                PpUIObjectKey.CASTE -> {
                    val mappings = buildCasteMappings(parentPpUiObject, item)
                    val display = lorneVoValueUseCase.formatSelections(item.key, mappings)
                    item.copy(
                        displayValue = display,
                        selectionsWithParentMapping = mappings
                    )
                }

                else -> {
                    val selections = collectChildSelections(parentPpUiObject, item)
                    val display = lorneVoValueUseCase.formatCountrySelections(item.key, selections)
                    item.copy(
                        displayValue = display,
                        selections = selections
                    )
                }
            }
        }

        // Rebuilds the list so that each updated child takes its old slot. If two children share a
        // key, the first updated one is used for both.
        val selectedKeys = updatedSubItems.map { it.key }
        val updatedList: MutableList<PpUiObject> = mutableListOf()

        ppUIObjectList.forEach { itemInList ->
            if (selectedKeys.contains(itemInList.key)) {
                updatedList.add(updatedSubItems.first { it.key == itemInList.key })
                return@forEach
            }

            // Items whose parent was just hidden are hidden as well
            val parent = updatedSubItems.find { it.key == itemInList.parentDependency }
            // Only one level below a hidden child is hidden here. Deeper rows are left as they are
            // unless the COUNTRY step below reaches them.
            if (parent != null && parent.isVisible.not()) {
                updatedList.add(itemInList.copy(isVisible = false))
            } else {
                updatedList.add(itemInList)
            }
        }

        // A COUNTRY change can alter STATE, so the updated STATE row is run through the same pass
        // again to refresh its own children. Without this step, rows that depend on STATE would
        // keep values based on the old country list.
        return if (parentPpUiObject.key == PpUIObjectKey.COUNTRY) {
            updatedList.find { it.key == PpUIObjectKey.STATE }
                ?.let { updateDependentItems(it, updatedList) } ?: updatedList
        } else updatedList
    }

    /**
     * Keeps only the caste mappings whose parentValue is still among the parent's selections. For
     * example, with parent selections ["A"] and mappings whose parents are "A" and "B", only the
     * "A" mapping stays. With no parent selection, or for any key other than CASTE, the result is
     * empty.
     */
    private suspend fun buildCasteMappings(
        newPpUiObject: PpUiObject,
        currentDependencyChildItem: PpUiObject,
    ): List<SelectionsWithParentMapping> {
        if (currentDependencyChildItem.key != PpUIObjectKey.CASTE) return emptyList()

        val parentSelections = newPpUiObject.selections.orEmpty()
        if (parentSelections.isEmpty()) return emptyList()

        return currentDependencyChildItem.selectionsWithParentMapping
            ?.filter { parentSelections.contains(it.parentValue) }
            .orEmpty()
    }

    /**
     * Order matters here: the income rule runs first, so the dependency pass works on a list that
     * already holds the adjusted INCOME row. Rows are matched by key, so an edited row whose key
     * is not in currentDataLoaded is not added.
     */
    override suspend fun addPpUiObject(
        newPpUiObject: PpUiObject,
        currentDataLoaded: List<PpUiObject>
    ): List<PpUiObject> {
        val oldData = currentDataLoaded.map {
            if (it.key == newPpUiObject.key) newPpUiObject
            else it
        }.toMutableList()
        val updatedCountryData = applyCountryIncomeRule(newPpUiObject, oldData)
        return updateDependentItems(newPpUiObject, updatedCountryData)
            .toMutableList()
    }

    /**
     * Applies only to COUNTRY edits when an INCOME row with a UIType.INCOME type exists. It looks
     * up the currency of each selected country code and skips codes the country repository does
     * not know.
     */
    private suspend fun applyCountryIncomeRule(
        parentPpUiObject: PpUiObject,
        ppUIObjectList: MutableList<PpUiObject>,
    ): MutableList<PpUiObject> {
        if (parentPpUiObject.key != PpUIObjectKey.COUNTRY) return ppUIObjectList

        val incomeItem = ppUIObjectList.firstOrNull { it.key == PpUIObjectKey.INCOME }
            ?: return ppUIObjectList

        val selectedCountries = parentPpUiObject.selections.orEmpty()

        val incomeCurrencies = selectedCountries.mapNotNull { code ->
            iPpCountryDao.getById(code)?.currency
        }

        // When no selected country resolves to a currency, for example when the selection is
        // empty, the income row is left as it is.
        if (incomeCurrencies.isEmpty()) return ppUIObjectList

        val incomeType = (incomeItem.type as? UIType.INCOME) ?: return ppUIObjectList
        // The income currency only needs resetting when none of the selected countries uses it
        if (incomeCurrencies.contains(incomeType.baseCurrencyName)) {
            return ppUIObjectList
        } else {
            // The three provider calls form a chain: the dependant currency list feeds the
            // currency range, and both feed the income currency items. All three start from the
            // row with its selections cleared.
            val resetIncomeItem = incomeItem.copy(
                selections = emptyList()
            )
            val dependantCurrencyList = ixbeNorIncomeSelectionUseCase.getDependantCurrencyItems(
                ppUiObject = resetIncomeItem,
                dependantCountryPpUiObject = parentPpUiObject
            )
            val currencyRange = ixbeNorIncomeSelectionUseCase.getCurrencyItems(
                ppUiObject = resetIncomeItem,
                currencyListItems = dependantCurrencyList
            )
            val incomeCurrencyItems = ixbeNorIncomeSelectionUseCase.getIncomeCurrencyItems(
                ppUiObject = resetIncomeItem,
                incomeFromListItems = currencyRange,
                currencyListItems = dependantCurrencyList
            )
            // Each of the three lists must contain a selected item, because first throws
            // NoSuchElementException when nothing matches.
            val selectedCurrency = dependantCurrencyList.first { it.selected }.value
            val selectedFrom = currencyRange.first { it.selected }.value
            val selectedRange = incomeCurrencyItems.first { it.selected }.value
            // The new range is filled only if the user had an income range before. For example, a
            // prior selection of ["10", "20"] becomes [selectedFrom, selectedRange] in the new
            // currency, while an empty prior selection stays empty.
            val selectedRangeList = if (incomeItem.selections.isNullOrEmpty()) emptyList()
            else listOf(
                selectedFrom,
                selectedRange
            )
            val incomeDisplay = lorneVoValueUseCase.formatIncomeLabel(
                baseCurrencyName = selectedCurrency, incomeSelections = selectedRangeList
            )

            // The row's type takes the new currency as baseCurrencyName, so loadPartnerFromItems
            // later sends that currency as basecurrency and as the incomeRange currency.
            val updatedIncomeItem = resetIncomeItem.copy(
                displayValue = incomeDisplay,
                selections = selectedRangeList,
                type = incomeType.copy(
                    baseCurrencyName = selectedCurrency,
                )
            )
            return ppUIObjectList.map {
                if (it.key == PpUIObjectKey.INCOME) updatedIncomeItem else it
            }.toMutableList()
        }
    }

    /**
     * Runs on the io dispatcher. With no member login it returns Unsuccessful with code 404 and
     * sends nothing; otherwise the API result is returned as is.
     */
    override suspend fun updateData(
        ppUIObjectList: List<PpUiObject>, isFromReg: Boolean,
    ): Resource2<DataWrapper<Int>> = withContext(appCoroutineDispatchers.io) {
        val memberLogin = iMemberLoginProvider.getMemberLogin()
        if (memberLogin == null) {
            Unsuccessful(code = 404, message = "MemberLogin not found")
        } else {
            val partner = loadPartnerFromItems(ppUIObjectList)
            val jsonData = toPartnerRequestMap(partner, isFromReg)
            ixbeNorApi.updatePartnerPreferences(
                memberLogin = memberLogin,
                updateRequestBodyJsonElement = jsonData
            )
        }
    }

    /**
     * The partner and its rules are fetched concurrently with async on the io dispatcher. The list
     * is built only if both responses are Success, and any other outcome, including a missing
     * login, yields an empty list.
     */
    override suspend fun loadPpUiObjects(): List<PpUiObject> =
        withContext(appCoroutineDispatchers.io) {
            val memberLogin = iMemberLoginProvider.getMemberLogin() ?: return@withContext emptyList()

            val partnerDeferred = async { fetchPartner(memberLogin) }
            val partnerRuleDeferred = async { fetchPartnerRules(memberLogin) }

            val partnerResponse = partnerDeferred.await()
            val partnerRuleResponse = partnerRuleDeferred.await()

            if (partnerResponse is Success && partnerRuleResponse is Success) {
                val ppUiList = mergePartnerPreferencesWithRulesRepository.buildPpUiObjects(
                    partner = partnerResponse,
                    partnerRules = partnerRuleResponse,
                )

                // The partner data goes into the suggestions request. A null response skips
                // saving, but the built rows are still returned.
                val suggestionsResponse: DataSuggestions? =
                    ppSuggestionsRepository.fetchDataSuggestions(
                        memberLogin = memberLogin,
                        partner = partnerResponse.data,
                    )

                suggestionsResponse?.let {
                    ppSuggestionsRepository.saveSuggestions(
                        norsaLioList = ppUiList, dataSuggestions = it
                    )
                }

                return@withContext ppUiList
            }

            emptyList<PpUiObject>()
        }

    private suspend fun fetchPartner(memberLogin: String): Resource2<Partner> =
        ixbeNorApi.getPartner(memberLogin)

    private suspend fun fetchPartnerRules(memberLogin: String): Resource2<PartnerRules> =
        ixbeNorApi.getValidationRules(memberLogin)

    /**
     * Returns the child's selections that stay valid under the parent's current selections.
     */
    private suspend fun collectChildSelections(
        newPpUiObject: PpUiObject,
        currentDependencyChildItem: PpUiObject,
    ): List<String> {
        val selections = newPpUiObject.selections.orEmpty()

        // Still valid child selections are kept as they are
        if ((newPpUiObject.key == PpUIObjectKey.MARITAL_STATUS || currentDependencyChildItem.key == PpUIObjectKey.MANGLIK || currentDependencyChildItem.key == PpUIObjectKey.GOTRA) && ppFieldVisibilityCheckUseCase.isSelectionValid(
                currentDependencyChildItem.key,
                selections,
                currentDependencyChildItem.validationRulesList,
                currentDependencyChildItem.displayMode,
            )
        ) return currentDependencyChildItem.selections ?: emptyList()

        // If the parent has no selection or the child had none, the result is empty, so the child
        // is cleared rather than kept.
        if (newPpUiObject.selections.isNullOrEmpty()) return emptyList()
        val selectedChildData = currentDependencyChildItem.selections ?: emptyList()
        if (selectedChildData.isEmpty()) return emptyList()

        // Keep only the child selections still offered for the parent selections, in their original order
        return selections.flatMap { selection ->
            ixbeNorDaoWrapper
                .getChildValueOptions(
                    key = currentDependencyChildItem.key, parentValue = selection
                )
                .orEmpty().map { it.value.joinWith() }.filter { it in selectedChildData }
        }.distinct()
            .sortedBy { selectedChildData.indexOf(it) }
    }

    /**
     * Starts from a default Partner and fills one field per recognised row key. Rows with other
     * keys are ignored, and fields with no matching row keep their Partner defaults.
     */
    private suspend fun loadPartnerFromItems(currentDataLoaded: List<PpUiObject>): Partner =
        withContext(appCoroutineDispatchers.io) {
            val partner = Partner()

            currentDataLoaded.forEach { updatedItem ->
                when (updatedItem.key) {
                    // AGE and HEIGHT are read only from a UIType.RANGE type; any other type leaves
                    // both bounds at their defaults.
                    PpUIObjectKey.AGE -> {
                        val rangeType = updatedItem.type as? UIType.RANGE
                        if (rangeType != null) {
                            partner.ageTo = rangeType.toSelectedValue
                            partner.ageFrom = rangeType.fromSelectedValue
                        }
                    }

                    PpUIObjectKey.HEIGHT -> {
                        val rangeType = updatedItem.type as? UIType.RANGE
                        if (rangeType != null) {
                            partner.heightTo = rangeType.toSelectedValue
                            partner.heightFrom = rangeType.fromSelectedValue
                        }
                    }

                    PpUIObjectKey.MARITAL_STATUS -> partner.maritalStatus =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.CHILDREN -> partner.children =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.MANGLIK -> partner.manglik = updatedItem.selections ?: emptyList()
                    // DISABILITY and GOTRA send only the first selection as a one-element list.
                    // With no selection that list holds a single empty string rather than being
                    // empty.
                    PpUIObjectKey.DISABILITY -> partner.disability =
                        listOf(updatedItem.selections?.firstOrNull().orEmpty())

                    PpUIObjectKey.RESIDENCY_STATUS -> partner.residencyStatus =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.GOTRA -> partner.gotra =
                        listOf(updatedItem.selections?.firstOrNull().orEmpty())

                    PpUIObjectKey.DIET -> partner.diet = updatedItem.selections ?: emptyList()

                    PpUIObjectKey.CASTE -> {
                        // Each caste mapping becomes CasteItem(value, parentValue), and a missing
                        // parentValue becomes an empty string.
                        val selectionsMapping = updatedItem.selectionsWithParentMapping ?: emptyList()
                        partner.caste = selectionsMapping.map { item ->
                            CasteItem(item.value, item.parentValue.orEmpty())
                        }
                    }

                    PpUIObjectKey.STATE -> partner.state = updatedItem.selections ?: emptyList()

                    PpUIObjectKey.DISTRICT -> partner.district =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.OCCUPATION -> partner.occupation =
                        updatedItem.selections ?: emptyList()

                    // Income fields are set only when the row has selections and a UIType.INCOME
                    // type, and smartIncomeSearch is then always "Y". The range uses the first and
                    // last selections, so ["10", "20", "30"] sends from "10" to "30". With a
                    // single selection, no incomeRange is set.
                    PpUIObjectKey.INCOME -> {
                        if (updatedItem.selections.isNullOrEmpty().not()) {
                            val income = updatedItem.type as? UIType.INCOME
                            income?.let {
                                partner.basecurrency = it.baseCurrencyName
                                partner.includeNotspecifiedIncome =
                                    if (it.includeNotSpecifiedIncome) "Y" else "N"
                                partner.smartIncomeSearch = "Y"
                                if ((updatedItem.selections?.size ?: 0) >= 2) {
                                    partner.incomeRange = listOf(
                                        IncomeRangeItem(
                                            currency = it.baseCurrencyName,
                                            from = updatedItem.selections!!.first(),
                                            to = updatedItem.selections!!.last()
                                        )
                                    )
                                }
                            }
                        }
                    }


                    PpUIObjectKey.MOTHER_TONGUE -> partner.motherTongue =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.EDUCATION -> partner.education =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.COMMUNITY -> partner.community =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.ETHNICITY -> partner.ethnicity =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.COUNTRY -> partner.country = updatedItem.selections ?: emptyList()
                    PpUIObjectKey.GREW_UP_IN -> partner.grewupIn =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.WORKING_WITH -> partner.workingWith =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.INDUSTRY -> partner.industry =
                        updatedItem.selections ?: emptyList()

                    PpUIObjectKey.RELATIONSHIP -> partner.relationship =
                        updatedItem.selections ?: emptyList()

                    else -> {}
                }
            }

            // The Partner is mutated only inside this block and handed to toPartnerRequestMap by
            // updateData.
            partner
        }
}
