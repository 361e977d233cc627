package app.registration.page2x2

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.WorkingAsOption
import registration.versioning.nextVersion

class Page2x2ViewModel {

    /**
     * Replaces the option lists of the three dropdowns and publishes them together. Missing lookup
     * data is reported, but processing continues: an empty list leaves that widget's items and
     * version untouched.
     */
    private fun selectionUpdater(
        primary: List<Qualification>,
        secondary: List<WorkingAsOption>,
        levels: List<AnnualIncome>
    ) {
        if (primary.isEmpty() || secondary.isEmpty() || levels.isEmpty()) {
            emitEffect(AppModule.LookupDataMissing)
        }

        // Each widget is taken from the state as it was before any of these updates
        val initial = viewDataState.value
        var state = initial

        if (primary.isNotEmpty()) {
            val block = initial.qualification
            // The version is bumped so the block counts as changed, and autocomplete values are
            // cleared after each replacement.
            state = Page2ViewDataMapper.clearAutoCompleteValues(
                state.copy(qualification = block.copy(items = toLabeledItems(primary)).let { it.copy(version = it.nextVersion()) })
            )
        }

        if (secondary.isNotEmpty()) {
            val block = initial.workingAsOption
            state = Page2ViewDataMapper.clearAutoCompleteValues(
                state.copy(workingAsOption = block.copy(items = toNamedItems(secondary)).let { it.copy(version = it.nextVersion()) })
            )
        }

        if (levels.isNotEmpty()) {
            val block = initial.annualIncome
            state = Page2ViewDataMapper.clearAutoCompleteValues(
                state.copy(annualIncome = block.copy(items = toSelectionItems(levels)).let { it.copy(version = it.nextVersion()) })
            )
        }

        // Published once, so observers never see only some of the three lists replaced.
        publishViewDataStatic(state)
    }

    /**
     * The four lookups run concurrently inside coroutineScope. If one fails, the others are
     * cancelled and the exception propagates to the caller.
     */
    private suspend fun loadRegistrationFormState(): Page2ViewData = coroutineScope {
        val regInput = regInputDataHolder.getRegInputData()

        val primaryDef = async { lookupRepo.getEducationStreams() }
        val secondaryDef = async { excludeNonWorking(lookupRepo.getIndustryOccupations()) }
        val levelsDef = async { lookupRepo.getWorkingWithOptions() }
        val groupDef = async {
            // A null country falls back to "India" for income options.
            lookupRepo.getAnnualIncomeOptions(regInput.country ?: "India")
        }

        val primary = primaryDef.await()
        val secondary = secondaryDef.await()
        val levels = levelsDef.await()
        val workTypes = groupDef.await()

        // A null gender falls back to MALE, and that gender drives every label below.
        val gender = regInput.gender?.let { g -> g.toGenderEnum() } ?: GenderEnum.MALE

        val defaultLabel = defaultHeadingLabelOf(gender, regInput)
        val placeholder1 = highestQualificationLabelOf(gender, regInput)
        val placeholder2 = workingAsLabelOf(gender, regInput)
        val placeholder3 = workingWithLabelOf(gender, regInput)
        val placeholder4 = annualIncomeLabelOf(gender, regInput)
        val label1 = highestCollegeLabelOf(gender, regInput)
        val label2 = anotherCollegeLabelOf(gender, regInput)
        val label3 = companyNameLabelOf(gender, regInput)
        val label4 = businessLabelOf(gender, regInput)

        if (primary.isEmpty() || secondary.isEmpty() || workTypes.isEmpty()) {
            emitEffect(AppModule.LookupDataMissing)
        }

        buildViewDataStatic(
            defaultLabel, primary, placeholder1, secondary, placeholder2,
            levels, placeholder3, workTypes, placeholder4,
            label1, label2, label4, label3
        ).removeNotApplicableStatic()
    }
}
