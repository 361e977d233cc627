/*
 * Turns a saved contact filter and its validation rules into an ordered list of option rows for an
 * editing screen, and turns the edited rows back into an update payload. `buildOptions` reads the
 * response and the rules, falls back to defaults where values are zero or missing, and appends one
 * row per field in a fixed order. A header row comes first, and a "MORE" marker row splits the
 * list. The income row is passed to `IncomeCurrencyMapper.applyIncomeFilter` before it is
 * appended. `convertOptions` walks the rows by key and copies values into a fresh
 * `ContactFilterUpdateData`, resolving income bounds through `PreferenceQueryRepository`.
 */
package app.di.preference

import app.di.rensato.IncomeCurrencyMapper
import app.lookup.PreferenceQueryRepository
import app.rensato.format.toFieldGroup
import app.rensato.options.toRangePair
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.getDisplayModeEnum
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags
import com.zalvara.android.feature.match_pool_screens_soa.model.Income
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.Range
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Mapper implementation for Contact Filter preferences
 */
class ContactFilterOptionMapper(
    private val preferences: AppPreferenceHelper,
    private val incomeUseCase: IncomeCurrencyMapper,
    private val lookupDao: PreferenceQueryRepository
) : OptionMapper<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData> {

    /**
     * Lowest age used when the rules give no lower bound. It is worked out again on every read
     * from the stored gender: 21 when that is FEMALE and 18 for any other value. The age slider is
     * the only place that uses it.
     */
    private val minimumAge: Int
        get() = if (preferences.getGender() == GenderEnum.FEMALE) 21 else 18

    /**
     * Returns an empty list when the response has no data or the rules have no contact-filter
     * properties. Otherwise the rows follow a fixed order: header, age, height, marital status,
     * community, caste, sub-caste, income, working with, the "MORE" marker, and then the remaining
     * fields. Disability and hiv rows are added only when those values are present. Labels come
     * from `getDisplayLabel`, except for the header and marker rows, which use fixed text.
     */
    override fun buildOptions(
        responseResource: Resource<ContactFilter>,
        validationRules : Resource<ContactFilterValidationRules>,
        getDisplayLabel: (String) -> String
    ): List<RensaToOptionUI> {
        val options = mutableListOf<RensaToOptionUI>()

        // A missing payload stops the build before any row is added, including the header.
        val data = responseResource.data ?: return options
        // Each link in the chain may be null, and any null gives the same empty result as missing
        // data.
        val rules = validationRules.data?.data?.contactFilter?.properties ?: return options

        // Either bound of the pair may be null, which is why each one gets its own fallback below.
        val (minRangeAge, maxRangeAge) = toRangePair(rules.age?.valueConstraint?.range)
        // The minimum gap between the two slider thumbs. It is 0 when the rule does not set one.
        val ageStepRule = rules.age?.valueConstraint?.minRange ?: 0
        // Without a rule bound, the lower end is the gender-based minimum and the upper end is 71.
        val minAgeValue = minRangeAge ?: minimumAge
        val maxAgeValue = maxRangeAge ?: 71
        // A stored value of 0 means the user never set it, so the slider opens at the allowed
        // bounds. For example, a FEMALE user with ageFrom 0, ageTo 0 and no range rule gets 21 to
        // 71.
        val fromAge = if (data.ageFrom == 0) minAgeValue else data.ageFrom
        val toAge = if (data.ageTo == 0) maxAgeValue else data.ageTo
        // The slider bounds are widened so a stored value outside the rule range still fits. For
        // example, with a rule maximum of 70 and a stored ageTo of 75, maxValue becomes 75. With a
        // rule minimum of 21 and a stored ageFrom of 19, minValue becomes 19.
        val maxRange = if (toAge > maxAgeValue) toAge else maxAgeValue
        val minRange = if (fromAge < minAgeValue) fromAge else minAgeValue

        // Heading row with fixed text. It is always visible and editable, has no dbKey, and
        // `convertOptions` ignores it.
        options += RensaToOptionUI(
            key = "CONTACT FILTERS",
            display_value = "Only members matching the\nbelow criterias will be able to\nview your contact details",
            flags = Flags(
                contentType = "SCREEN_INTENT_2",
                isFieldVisible = true,
                displayMode = DisplayMode.EDITABLE
            ),
        )


        // Age slider row. Its key comes from `toFieldGroup("age_to")`, and its visibility and mode
        // follow the age rule.
        options += RensaToOptionUI(
            key = toFieldGroup("age_to"),
            display_value = getDisplayLabel("age_to"),
                        range = Range(
                toValue = toAge,
                fromValue = fromAge,
                minRange = ageStepRule,
                minValue = minRange,
                maxValue = maxRange
            ),
            flags = Flags(
                contentType = "SLIDEROPTION",
                isFieldVisible = rules.age?.displayMode.shouldBeVisible(),
                displayMode = rules.age?.displayMode.getDisplayModeEnum()
            ),
        )

        // Unsaved height ends (0) default to 53 and 84, the same fixed limits the slider uses.
        // Unlike age, the limits are not widened to fit stored values.
        val heightStepRule = rules.height?.valueConstraint?.minRange ?: 0
        val fromHeight = if (data.heightFrom == 0) 53 else data.heightFrom
        val toHeight = if (data.heightTo == 0) 84 else data.heightTo

        options += RensaToOptionUI(
            key = toFieldGroup("height_to"),
            display_value = getDisplayLabel("height_to"),
                        range = Range(
                toValue = toHeight,
                fromValue = fromHeight,
                minRange = heightStepRule,
                minValue = 53,
                maxValue = 84
            ),
            flags = Flags(
                contentType = "SLIDEROPTION",
                isFieldVisible = rules.height?.displayMode.shouldBeVisible(),
                displayMode = rules.height?.displayMode.getDisplayModeEnum()
            ),
        )

        // A null saved list leaves `selectedValues` null, while an empty list stays empty. The
        // simple list rows below follow the same rule.
        options += RensaToOptionUI(
            key = "marital_status",
            display_value = getDisplayLabel("marital_status"),
            dbKey = "marital_status",
            selectedValues = data.maritalStatus?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.maritalStatus?.displayMode.shouldBeVisible(),
                displayMode = rules.maritalStatus?.displayMode.getDisplayModeEnum(),
            )
        )

        // This row names "caste" as a child key. Its visibility and display mode come from the
        // religion rule, not from a community rule.
        options += RensaToOptionUI(
            key = "community",
            display_value = getDisplayLabel("community"),
            dbKey = toFieldGroup("community"),
            childDataKeys = listOf("caste"),
            selectedValues = data.community?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.religion?.displayMode.shouldBeVisible(),
                displayMode = rules.religion?.displayMode.getDisplayModeEnum()
            )
        )

        // Caste values are turned into row values by `CasteItem.toCFValue`. `convertOptions`
        // reverses this with `MPValue.toCasteItem`, so the two must stay in step.
        options += RensaToOptionUI(
            key = "caste",
            display_value = getDisplayLabel("caste"),
            dbKey = "caste",
            selectedValues = data.caste?.map {
                CasteItem.toCFValue(it)
            },
            flags = Flags(
                hasNestedValues = true,
                isFieldVisible = rules.caste?.displayMode.shouldBeVisible(),
                displayMode = rules.caste?.displayMode.getDisplayModeEnum()
            )
        )

        options += RensaToOptionUI(
            key = "sub_caste",
            display_value = getDisplayLabel("sub_caste"),
            dbKey = "sub_caste",
            selectedValues = data.subCaste?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.subCaste?.displayMode.shouldBeVisible(),
                displayMode = rules.subCaste?.displayMode.getDisplayModeEnum()
            )
        )

        // A missing income list becomes empty, so `IncomeData` always receives a list.
        val incomeRange = data.incomeRange ?: emptyList()

        // A null flag becomes "", which matches neither "Y" nor "N" in the checks below.
        val smartSearch = data.smartIncomeSearch ?: ""

        // The saved base currency is kept only when one is present and smart income search is "Y".
        // For example, with smartIncomeSearch "N" the currency is "" whatever is stored.
        val baseCurrency = if (data.basecurrency != null && smartSearch == "Y") {
            data.basecurrency ?: incomeRange[0].currency
        } else {
            ""
        }

        // This row is built apart from the others because it must be handed to the income mapper
        // before it goes into the list. Its visibility and mode follow the income rule.
        val incomeOptionUI = RensaToOptionUI(
            key = "income_range",
            display_value = getDisplayLabel("income_range"),
            dbKey = "income",
            flags = Flags(
                hasNestedValues = true,
                // the income range is only shown when its rule allows it and a range is present
                showIncome = rules.incomeRange?.displayMode.shouldBeVisible() && !data.incomeRange.isNullOrEmpty(),
                isFieldVisible = rules.income?.displayMode.shouldBeVisible(),
                displayMode = rules.income?.displayMode.getDisplayModeEnum(),
            ),
            income = Income(
                includeNotspecifiedIncome = data.includeNotspecifiedIncome == "Y" || smartSearch == "N",
            )
        )

        // Bundles the income row with the saved countries, the chosen base currency and the saved
        // ranges as input for the income mapper.
        val incomeData = IncomeData(
            rensaToOptionObj = incomeOptionUI,
            selectedCountries = data.country,
            baseCurrency = baseCurrency,
            incomeRange = incomeRange,
        )

        // Any return value is ignored. The row appended next is the same object passed inside
        // `incomeData`, so whatever the mapper sets on it appears in the returned list.
        incomeUseCase.applyIncomeFilter(
           incomeData
        )

        // The income row is appended only after the mapper has run, so its place comes right after
        // sub-caste.
        options += incomeOptionUI

        // Built separately but added straight away, as the last row before the "MORE" marker.
        val workingWithOptionUI = RensaToOptionUI(
            key = "working_with",
            display_value = getDisplayLabel("working_with"),
            dbKey = "working_with",
            selectedValues = data.workingWith?.map { MPValue(name = it) },
            flags = Flags(
                isFieldVisible = rules.workingWith?.displayMode.shouldBeVisible(),
                displayMode = rules.workingWith?.displayMode.getDisplayModeEnum()
            )
        )

        options += workingWithOptionUI

        // Marker row with content type SHOWMORE. It is always visible and has no dbKey. Every row
        // appended after it follows it in the list, and `convertOptions` ignores it.
        options += RensaToOptionUI(
            key = "MORE",
            display_value = "MORE",
            flags = Flags(
                contentType = "SHOWMORE",
                isFieldVisible = true,
                displayMode = DisplayMode.EDITABLE
            )
        )

        // Mother tongue row, a plain list taken from the saved values.
        options += RensaToOptionUI(
            key = "mother_tongue",
            display_value = getDisplayLabel("mother_tongue"),
            dbKey = "mother_tongue",
            selectedValues = data.motherTongue?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.motherTongue?.displayMode.shouldBeVisible(),
                displayMode = rules.motherTongue?.displayMode.getDisplayModeEnum()
            )
        )


        // Manglik row, a plain list taken from the saved values.
        options += RensaToOptionUI(
            key = "manglik",
            display_value = getDisplayLabel("manglik"),
            dbKey = "manglik",
            selectedValues = data.manglik?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.manglik?.displayMode.shouldBeVisible(),
                displayMode = rules.manglik?.displayMode.getDisplayModeEnum()
            )
        )


        // This row names "state" as its child key. Its dbKey comes from `toFieldGroup("country")`,
        // which country of birth and grew-up-in also use.
        options += RensaToOptionUI(
            key = "country",
            display_value = getDisplayLabel("country"),
            dbKey = toFieldGroup("country"),
            childDataKeys = listOf("state"),
            selectedValues = data.country?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.country?.displayMode.shouldBeVisible(),
                displayMode = rules.country?.displayMode.getDisplayModeEnum()
            )
        )


        // State row, marked as having nested values.
        options += RensaToOptionUI(
            key = "state",
            display_value = getDisplayLabel("state"),
            dbKey = "state",
            selectedValues = data.state?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.state?.displayMode.shouldBeVisible(),
                displayMode = rules.state?.displayMode.getDisplayModeEnum(),
                hasNestedValues = true
            )
        )

        // The child key list names "district", the row's own key.
        options += RensaToOptionUI(
            key = "district",
            display_value = getDisplayLabel("district"),
            dbKey = "district",
            childDataKeys = listOf("district"),
            selectedValues = data.district?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.district?.displayMode.shouldBeVisible(),
                displayMode = rules.district?.displayMode.getDisplayModeEnum(),
                hasNestedValues = true
            )
        )


        // Shares the country lookup group through the same `toFieldGroup("country")` dbKey.
        options += RensaToOptionUI(
            key = "country_of_birth",
            display_value = getDisplayLabel("country_of_birth"),
            dbKey = toFieldGroup("country"),
            selectedValues = data.countryOfBirth?.map { MPValue(name = it) },
            flags = Flags(
                isFieldVisible = rules.countryOfBirth?.displayMode.shouldBeVisible(),
                displayMode = rules.countryOfBirth?.displayMode.getDisplayModeEnum()
            )
        )

        // Residency status row, a plain list row.
        options += RensaToOptionUI(
            key = "residency_status",
            display_value = getDisplayLabel("residency_status"),
            dbKey = "residency_status",
            selectedValues = data.residencyStatus?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.residencyStatus?.displayMode.shouldBeVisible(),
                displayMode = rules.residencyStatus?.displayMode.getDisplayModeEnum()
            )
        )

        // Relationship row, a plain list row.
        options += RensaToOptionUI(
            key = "relationship",
            display_value = getDisplayLabel("relationship"),
            dbKey = "relationship",
            selectedValues = data.relationship?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.relationship?.displayMode.shouldBeVisible(),
                displayMode = rules.relationship?.displayMode.getDisplayModeEnum()
            )
        )

        // Education row, a plain list row.
        options += RensaToOptionUI(
            key = "education",
            display_value = getDisplayLabel("education"),
            dbKey = "education",
            selectedValues = data.education?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.education?.displayMode.shouldBeVisible(),
                displayMode = rules.education?.displayMode.getDisplayModeEnum()
            )
        )


        // Occupation comes before industry in the list, even though industry names "occupation" as
        // its child key.
        options += RensaToOptionUI(
            key = "occupation",
            display_value = getDisplayLabel("occupation"),
            dbKey = "occupation",
            selectedValues = data.occupation?.map {
                MPValue(name = it)
            },
            flags = Flags(
                hasNestedValues = true,
                isFieldVisible = rules.occupation?.displayMode.shouldBeVisible(),
                displayMode = rules.occupation?.displayMode.getDisplayModeEnum()
            )
        )


        // Industry row, naming occupation as its child.
        options += RensaToOptionUI(
            key = "industry",
            display_value = getDisplayLabel("industry"),
            dbKey = "industry",
            childDataKeys = listOf("occupation"),
            selectedValues = data.industry?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.industry?.displayMode.shouldBeVisible(),
                displayMode = rules.industry?.displayMode.getDisplayModeEnum()
            )
        )

        // Added only when a disability value is stored. The single string is wrapped as a one-item
        // selection, and visibility comes from the specialCases rule.
        data.disability?.let { safeDisability ->

            options += RensaToOptionUI(
                key = "disability",
                display_value = getDisplayLabel("disability"),
                dbKey = "disability",
                selectedValues = listOf(MPValue(name = safeDisability)),
                flags = Flags(
                    isFieldVisible = rules.specialCases?.displayMode.shouldBeVisible(),
                    displayMode = rules.specialCases?.displayMode.getDisplayModeEnum()
                )
            )
        }

        // Like disability: added only when a value is stored, and wrapped as a one-item selection.
        data.hiv?.let { safeHiv ->

            options += RensaToOptionUI(
                key = "hiv",
                display_value = getDisplayLabel("hiv"),
                dbKey = "hiv",
                selectedValues = listOf(MPValue(name = safeHiv)),
                flags = Flags(
                    isFieldVisible = rules.hiv?.displayMode.shouldBeVisible(),
                    displayMode = rules.hiv?.displayMode.getDisplayModeEnum()
                )
            )
        }


        // Children row, a plain list row.
        options += RensaToOptionUI(
            key = "children",
            display_value = getDisplayLabel("children"),
            dbKey = "children",
            selectedValues = data.children?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.children?.displayMode.shouldBeVisible(),
                displayMode = rules.children?.displayMode.getDisplayModeEnum()
            )
        )

        // Body type row, a plain list row.
        options += RensaToOptionUI(
            key = "body_type",
            display_value = getDisplayLabel("body_type"),
            dbKey = "body_type",
            selectedValues = data.bodyType?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.bodyType?.displayMode.shouldBeVisible(),
                displayMode = rules.bodyType?.displayMode.getDisplayModeEnum()
            )
        )


        // Smoke row, a plain list row.
        options += RensaToOptionUI(
            key = "smoke",
            display_value = getDisplayLabel("smoke"),
            dbKey = "smoke",
            selectedValues = data.smoke?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.smoke?.displayMode.shouldBeVisible(),
                displayMode = rules.smoke?.displayMode.getDisplayModeEnum()
            )
        )


        // Complexion row, a plain list row.
        options += RensaToOptionUI(
            key = "complexion",
            display_value = getDisplayLabel("complexion"),
            dbKey = "complexion",
            selectedValues = data.complexion?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.complexion?.displayMode.shouldBeVisible(),
                displayMode = rules.complexion?.displayMode.getDisplayModeEnum()
            )
        )


        // Drink row, a plain list row.
        options += RensaToOptionUI(
            key = "drink",
            display_value = getDisplayLabel("drink"),
            dbKey = "drink",
            selectedValues = data.drink?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.drink?.displayMode.shouldBeVisible(),
                displayMode = rules.drink?.displayMode.getDisplayModeEnum()
            )
        )


        // Grew-up-in row, another user of the shared country dbKey.
        options += RensaToOptionUI(
            key = "grewup_in",
            display_value = getDisplayLabel("grewup_in"),
            dbKey = toFieldGroup("country"),
            selectedValues = data.grewupIn?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.grewupIn?.displayMode.shouldBeVisible(),
                displayMode = rules.grewupIn?.displayMode.getDisplayModeEnum()
            )
        )


        // Diet row, the last row in the list.
        options += RensaToOptionUI(
            key = "diet",
            display_value = getDisplayLabel("diet"),
            dbKey = "diet",
            selectedValues = data.diet?.map {
                MPValue(name = it)
            },
            flags = Flags(
                isFieldVisible = rules.diet?.displayMode.shouldBeVisible(),
                displayMode = rules.diet?.displayMode.getDisplayModeEnum()
            )
        )

        // The result is a new list owned by the caller. Nothing is cached between calls.
        return options
    }

    /**
     * Starts from a default `ContactFilterUpdateData` and sets only the fields whose row key
     * matches a branch below. Fields for missing rows keep their defaults, and rows with other
     * keys (the header and the "MORE" marker, for instance) are skipped.
     */
    override fun convertOptions(rensaToOptionUIObj: List<RensaToOptionUI>): ContactFilterUpdateData {

        val data = ContactFilterUpdateData()

        // Rows are handled in list order. If two rows share a key, the later one overwrites the
        // earlier one's fields.
        rensaToOptionUIObj.map { option ->

            when (option.key) {

                "age" -> {
                    // Copies both slider ends for the "age" key.
                    with(data) {
                        ageTo = option.range.toValue
                        ageFrom = option.range.fromValue
                    }
                }

                "height" -> {
                    // Copies both slider ends for the "height" key.
                    with(data) {
                        heightFrom = option.range.fromValue
                        heightTo = option.range.toValue
                    }

                }

                "income_range" -> {
                    // Income fields are written only when the row has an income object and
                    // `showIncome` is set. Otherwise they keep the payload defaults.
                    option.income?.let { income ->

                        if (option.flags.showIncome) {

                            data.basecurrency = income.baseCurrency
                            // Converts the Boolean back to the "Y"/"N" form that `buildOptions`
                            // reads.
                            data.includeNotspecifiedIncome =  "${if (income.includeNotspecifiedIncome) "Y" else "N"}"

                            // Null bounds become "" before the lookup, so the repository always
                            // receives a string.
                            val safeIncomeMax = option.income?.incomeMax ?: ""
                            val safeIncomeMin = option.income?.incomeMin ?: ""
                            // The lower and upper bounds go through separate lookups, one for the
                            // start of the range and one for its end.
                            val incomeFrom = lookupDao.getFromIncomeLabel(safeIncomeMin)
                            val incomeTo = lookupDao.getToIncomeLabel(safeIncomeMax)

                            // The payload always holds exactly one range, in the row's base
                            // currency ("" when none is set).
                            data.incomeRange = listOf(
                                IncomeRangeItem(
                                    currency = option.income?.baseCurrency ?: "",
                                    from = incomeFrom,
                                    to = incomeTo
                                )
                            )


                            // Smart search is set to "Y" whenever income is written.
                            // `buildOptions` keeps a base currency only under that flag.
                            data.smartIncomeSearch = "Y"
                        }
                    }
                }

                "marital_status" -> {
                    with(data) {
                        // A null selection writes null, and an empty selection writes an empty
                        // list. The list branches below do the same.
                        maritalStatus = option.selectedValues?.map { it.name }
                    }
                }

                "country_of_birth" -> {
                    with(data) {
                        countryOfBirth = option.selectedValues?.map { it.name }
                    }
                }

                "residency_status" -> {
                    with(data) {
                        residencyStatus = option.selectedValues?.map { it.name }
                    }
                }

                "relationship" -> {
                    with(data) {
                        relationship = option.selectedValues?.map { it.name }
                    }
                }

                "community" -> {
                    with(data) {
                        community = option.selectedValues?.map { it.name }
                    }
                }

                "caste" -> {
                    with(data) {
                        // Uses `MPValue.toCasteItem`, the reverse of the conversion used when the
                        // caste row was built.
                        caste = option.selectedValues?.map { MPValue.toCasteItem(it) }
                    }
                }

                "sub_caste" -> {
                    with(data) {
                        subCaste = option.selectedValues?.map { it.name }
                    }
                }

                "education" -> {
                    with(data) {
                        education = option.selectedValues?.map { it.name }
                    }
                }

                "occupation" -> {
                    with(data) {
                        occupation = option.selectedValues?.map { it.name }
                    }
                }

                "industry" -> {
                    with(data) {
                        industry = option.selectedValues?.map { it.name }
                    }
                }

                "children" -> {
                    with(data) {
                        children = option.selectedValues?.map { it.name }
                    }
                }

                "disability" -> {
                    with(data) {
                        // Only the first selected value is kept. An empty or null selection writes
                        // null.
                        disability = option.selectedValues?.firstOrNull()?.name
                    }
                }

                "mother_tongue" -> {
                    with(data) {
                        motherTongue = option.selectedValues?.map { it.name }
                    }
                }

                "state" -> {
                    with(data) {
                        state = option.selectedValues?.map { it.name }
                    }
                }

                "district" -> {
                    with(data) {
                        district = option.selectedValues?.map { it.name }
                    }
                }


                "hiv" -> {
                    with(data) {
                        // As with disability, the first selected value or null is written.
                        hiv = option.selectedValues?.firstOrNull()?.name
                    }
                }


                "body_type" -> {
                    with(data) {
                        bodyType = option.selectedValues?.map { it.name }
                    }
                }

                "complexion" -> {
                    with(data) {
                        complexion = option.selectedValues?.map { it.name }
                    }
                }

                "smoke" -> {
                    with(data) {
                        smoke = option.selectedValues?.map { it.name }
                    }
                }

                "drink" -> {
                    with(data) {
                        drink = option.selectedValues?.map { it.name }
                    }
                }

                "country" -> {
                    with(data) {
                        country = option.selectedValues?.map { it.name }
                    }
                }

                "grewup_in" -> {
                    with(data) {
                        grewupIn = option.selectedValues?.map { it.name }
                    }
                }

                "manglik" -> {
                    with(data) {
                        manglik = option.selectedValues?.map { it.name }
                    }
                }

                "diet" -> {
                    with(data) {
                        diet = option.selectedValues?.map { it.name }
                    }
                }

                "working_with" -> {

                    with(data) {
                        workingWith = option.selectedValues?.map { it.name }
                    }
                }
            }
        }

        // Returns the filled payload. Any field whose row was absent keeps its default value.
        return data
    }

}
