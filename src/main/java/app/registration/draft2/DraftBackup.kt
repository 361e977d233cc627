/*
 * Folds one registration page's selections into the locally stored draft and saves it for the
 * signed-in member. updateDraft starts from the local draft and passes it through a chain of
 * RegDraft extension steps, each returning a copy with one field replaced, then saves and returns
 * the result. Most steps read a widget's discrete value. The ethnicity step may suspend to query
 * the lookup repository, using the country, religion and mother tongue held by the shared input
 * holder, when the widget has no value.
 */
package app.registration.draft2

import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import app.registration2.RegDraftRepository
import app.lookup.repository.LookupApi
import app.registration.page2x1.RegistrationViewData
import registration.profile.RegInputDataHolder

class DraftBackup (
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val lookupRepository: LookupApi,
    private val regInputDataHolder: RegInputDataHolder
)
{
    /**
     * Fields the page leaves blank mostly overwrite stored values with empty strings; livingSince
     * and grewUpIn are the exceptions and keep what was stored.
     */
    suspend fun updateDraft(
        viewData: RegistrationViewData,
        isValidated: Boolean
    ): RegDraft {

        // Without a local draft, a fresh one is the base.
        val currentDraft = draftRepository.getLocalDraft()
            ?: RegDraft()

        // Each step sets its own field, so their order does not change the result. The built draft holds no flow tag,
        // so isValidated marks nothing in it.
        val updated = currentDraft
            .applyDiscreteValueM(viewData)
            .applySelectedOption(viewData)
            .applySelectedText(viewData)
            .applyDiscreteValueK(viewData)
            .applyDiscreteValueL(viewData)
            .applyNonPlaceholderList(viewData)
            .applyDiscreteOrLookup(viewData)
            .applyDiscreteValueN(viewData)
            .applyYesNoFlag(viewData)


        // The login is fetched only after the draft is built, so a missing login still costs the
        // lookup call, then throws and nothing is saved.
        val memberLogin = authCredentialRepo.getMemberLogin()
            ?: throw IllegalStateException("MemberLogin not found")

        draftRepository.saveDraft(memberLogin, updated)

        return updated
    }

    /* -------- 1. yes-/no flag -------- */
    private fun RegDraft.applyYesNoFlag(viewData: RegistrationViewData) = copy(
        castNoBar = if (viewData.casteNoBar.value) "yes" else "no"
    )

    /* -------- 2. lone option -------- */
    private fun RegDraft.applySelectedOption(viewData: RegistrationViewData) = copy(
        residencyStatus = viewData.residencyStatus.getDiscreteValue().orEmpty()
    )

    /* -------- 3. selected text, placeholder clears it -------- */
    private fun RegDraft.applySelectedText(viewData: RegistrationViewData): RegDraft {

        // Only the exact spelling "placeHolder" clears livingSince; a null or empty text leaves the
        // stored value untouched.
        val selectedText = viewData.livingSince.value.value
        return when {
            // The match is case-sensitive, so a lower-case "placeholder" is stored as text here,
            // unlike in the list step below.
            selectedText == "placeHolder" -> {
                copy(livingSince = "")
            }
            selectedText != "placeHolder" &&
                    selectedText?.isNotEmpty() == true -> {
                copy(livingSince = selectedText)

            }
            else -> {
                this;
            }
        }

    }

    /* -------- 4. discrete value, or lookup result when it is missing -------- */
    private suspend fun RegDraft.applyDiscreteOrLookup(viewData: RegistrationViewData): RegDraft {

        // A lookup with zero or several matches yields an empty string, so ethnicity is then
        // overwritten with empty rather than kept.
        val markValue =
            viewData.ethnicity.getDiscreteValue()
                ?: resolveLookupValue()

        return copy(ethnicity = markValue)
    }

    /* helper: value of the only lookup match, empty otherwise */
    private suspend fun resolveLookupValue(): String {

        val data = regInputDataHolder.getRegInputData()
        return lookupRepository.getEthnicityOptions(
            data.country.orEmpty(),
            data.religion.orEmpty(),
            data.motherTongue.orEmpty()
        )
            .singleOrNull()
            ?.value
            .orEmpty()
    }

    /* -------- 5. multi-select list -------- */
    private fun RegDraft.applyNonPlaceholderList(viewData: RegistrationViewData): RegDraft {

        // Placeholder entries are dropped in any letter case, while entries with a null value stay
        // as empty strings; for example [placeholder, India, null] becomes [India, ""].
        val partners = viewData.grewUpIn.value
            .filterNot { it.value?.lowercase() == "placeholder" }
            .map { it.value.orEmpty() }

        // An empty result keeps the stored list, so deselecting everything does not clear
        // grewUpIn.
        return if (partners.isEmpty()) this else copy(grewUpIn = partners)
    }

    /**
     * A missing discrete value becomes an empty string and replaces the stored district; the state
     * and city steps below follow the same rule.
     */
    private fun RegDraft.applyDiscreteValueK(viewData: RegistrationViewData): RegDraft {
        var x = viewData.district.getDiscreteValue().orEmpty()
        return copy(
            district = x
        )
    }
    private fun RegDraft.applyDiscreteValueL(viewData: RegistrationViewData): RegDraft {
        var x = viewData.state.getDiscreteValue().orEmpty()
        return copy(
            state = x
        )
    }
    private fun RegDraft.applyDiscreteValueM(viewData: RegistrationViewData): RegDraft {
        var x = viewData.city.getDiscreteValue().orEmpty()
        return copy(
            city = x
        )
    }
    /**
     * The sub-community selection is stored in the draft's caste field.
     */
    private fun RegDraft.applyDiscreteValueN(viewData: RegistrationViewData): RegDraft {
        var x = viewData.subCommunity.getDiscreteValue().orEmpty()
        return copy(

            caste = x
        )
    }
}
