/*
 * Merges the current registration form values into the locally stored draft and saves it under the
 * signed-in member's login. updateAndSaveDraft loads the stored draft or starts an empty one. It
 * passes the draft through a chain of private RegDraft extension helpers, each returning a copy
 * with one field replaced from RegViewData, then saves and returns the result. The community step
 * is the only one that suspends: when the form has no community value, it falls back to a lookup
 * keyed by data held in regInputDataHolder.
 */
package registration.draft

import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import app.lookup.repository.LookupApi
import app.registration2.RegDraftRepository
import app.convert.RegViewData
import registration.profile.RegInputDataHolder

class DraftBackupCoordinator(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val lookupRepository: LookupApi,
    private val regInputDataHolder: RegInputDataHolder
)
{

    /**
     * Returns the same draft that was saved. If getMemberLogin yields null, an
     * IllegalStateException is thrown after every field is built but before saveDraft, so nothing
     * is persisted.
     */
    suspend fun updateAndSaveDraft(viewData: RegViewData, isValidated: Boolean): RegDraft
    {


        val rawDraft = draftRepository.getLocalDraft()
        // With no stored draft, the chain starts from a RegDraft with an empty selectedValues
        // list.
        val draft = rawDraft ?: RegDraft(selectedValues = emptyList())


        // Apply updates to draft step by step
        var updatedDraft = draft

        updatedDraft = updatedDraft.withDiscreteNote(viewData)
        updatedDraft = updatedDraft.withDiscreteSubcategory(viewData)
        updatedDraft = updatedDraft.withSelectedOption(viewData)
        updatedDraft = updatedDraft.withDiscreteField(viewData)
        updatedDraft = updatedDraft.withDiscreteTag(viewData)
        updatedDraft = updatedDraft.withNonPlaceholderValues(viewData)
        updatedDraft = updatedDraft.withDiscreteOption(viewData)
        updatedDraft = updatedDraft.withDiscreteCategory(viewData)
        updatedDraft = updatedDraft.withDiscreteLabel(viewData)
        updatedDraft = updatedDraft.withDiscreteAttribute(viewData)
        updatedDraft = updatedDraft.withParsedNumericValue(viewData)
        updatedDraft = updatedDraft.updateWithResolvedValue(viewData) // suspend-aware
        updatedDraft = updatedDraft.withDiscreteRemark(viewData)
        updatedDraft = updatedDraft.withBooleanFlag(viewData)
        updatedDraft = updatedDraft.withValidationTag(isValidated)

        // Delegate to repository for saving
        val memberLogin = authCredentialRepo.getMemberLogin()
            ?: throw IllegalStateException("MemberLogin not found")

        draftRepository.saveDraft(
            memberLogin = memberLogin,
            draft = updatedDraft
        )

        return updatedDraft
    }

    // -----------------------
    // Extension-like private helpers
    // Each takes a RegDraft, copies as needed, and returns updated RegDraft.
    // -----------------------

    private fun RegDraft.withBooleanFlag(viewData: RegViewData): RegDraft {
        // Stored as the string "yes" or "no", never left unset.
        return copy(flag = if (viewData.flag.value) "yes" else "no")
    }

    private fun RegDraft.withDiscreteCategory(viewData: RegViewData): RegDraft {
        // A widget with no discrete value clears the field to "" rather than keeping the previous
        // draft value; the other getDiscreteValue helpers that end in ?: "" behave the same way.
        return copy(category = viewData.category.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteSubcategory(viewData: RegViewData): RegDraft {
        return copy(subcategory = viewData.subcategory.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteAttribute(viewData: RegViewData): RegDraft {
        return copy(attribute = viewData.attribute.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withSelectedOption(viewData: RegViewData): RegDraft {
        // Null or an empty string keeps the current selectedOption, the exact text "placeHolder"
        // clears it to "", and any other text is stored. This match is case-sensitive, unlike the
        // one in withNonPlaceholderValues.
        return when (val selected = viewData.selectedOption.value.value) {
            null -> this
            "placeHolder" -> copy(selectedOption = "")
            else -> if (selected != "placeHolder" && selected.isNotEmpty()) {
                copy(selectedOption = selected)
            } else this
        }
    }

    private suspend fun RegDraft.updateWithResolvedValue(viewData: RegViewData): RegDraft {
        // The lookup runs only when getDiscreteValue returns null, so a form value always takes
        // precedence over the lookup result.
        val v = viewData.community.getDiscreteValue()
            ?: queryLookupValue()

        return copy(community = v)
    }

    private fun RegDraft.withNonPlaceholderValues(viewData: RegViewData): RegDraft {
        // Each value is lowercased only for the check, so "Placeholder" and "PLACEHOLDER" are
        // dropped, while null values become "" and are kept; for example ["PlaceHolder", "A",
        // null] gives ["A", ""].
        val filteredValues = viewData.selectedValues.value.mapNotNull {
            when (val rawValue = it.value?.lowercase()) {
                "placeholder" -> null
                else -> it.value ?: ""
            }
        }

        // If every entry was a placeholder or the list was empty, the existing selectedValues stay
        // untouched instead of being cleared.
        return if (filteredValues.isNotEmpty()) {
            copy(selectedValues = filteredValues)
        } else this
    }

    private fun RegDraft.withParsedNumericValue(viewData: RegViewData): RegDraft {
        // Missing or non-numeric text falls back to 0; for example "12" gives 12, while "12a" or
        // null gives 0.
        val numericValue = viewData.numericValue.getDiscreteValue()?.toIntOrNull() ?: 0
        return copy(numericValue = numericValue)
    }

    private fun RegDraft.withDiscreteField(viewData: RegViewData): RegDraft {
        return copy(fieldValue = viewData.fieldValue.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteOption(viewData: RegViewData): RegDraft {
        return copy(option = viewData.option.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteLabel(viewData: RegViewData): RegDraft {
        return copy(label = viewData.label.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteTag(viewData: RegViewData): RegDraft {
        return copy(tag = viewData.tag.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteNote(viewData: RegViewData): RegDraft {
        return copy(note = viewData.note.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withDiscreteRemark(viewData: RegViewData): RegDraft {
        return copy(remark = viewData.remark.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withValidationTag(isValidated: Boolean): RegDraft {
        // Validated saves carry the fixed marker "#reg2_2"; unvalidated saves clear createdBy to
        // "".
        return copy(
            createdBy = if (isValidated) "#reg2_2" else ""
        )
    }

    // -----------------------
    // Suspend helper
    // -----------------------

    // Returns the only matching community option, or "" when there is not exactly one.
    private suspend fun queryLookupValue(): String {
        // The lookup keys come from the shared regInputDataHolder, not from viewData, and missing
        // values are passed as empty strings.
        val regInputData = regInputDataHolder.getRegInputData()
        val nameValue = regInputData.country ?: ""
        val nameValue1 = regInputData.religion ?: ""
        val nameValue2 = regInputData.motherTongue ?: ""

        val ethnicity2List = lookupRepository.getEthnicityOptions(
            nameValue,
            nameValue1,
            nameValue2
        )

        return when {
            // A single option whose value is null also yields "".
            ethnicity2List.size == 1 -> ethnicity2List.firstOrNull()?.value ?: ""
            else -> ""
        }
    }
}
