/*
 * Copies one registration page's answers from Page24ViewData into the locally stored draft and
 * saves it for the logged-in member. saveDraft loads the local draft, or starts a new one, and
 * passes it through a chain of private extension functions. Each function returns a copy with one
 * field replaced. The result is written through the repository and also returned. Fields that the
 * chain does not set keep whatever value the stored draft already had.
 */
package app.registration.draft2

import auth.AuthSession
import app.registration2.RegDraftRepository
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteCategory
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import registration.page24.viewmodel.Page24ViewData

class RegDraftSaver(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession
) {

    private fun RegDraft.withCaste(viewData: Page24ViewData): RegDraft {
        // A missing discrete value becomes an empty string, so the field is cleared instead of
        // keeping its earlier value.
        val annualIncome = viewData.annualIncome.getDiscreteValue()
        return copy(
            annual_income = annualIncome.orEmpty()
        )
    }

    private fun RegDraft.withMotherTongue(viewData: Page24ViewData): RegDraft {
        val workingAsOption = viewData.workingAsOption.getDiscreteValue()
        return copy(
            working_as = workingAsOption.orEmpty()
        )
    }

    private fun RegDraft.withCategory(viewData: Page24ViewData): RegDraft {
        // Reads the same option as withProfession, but stores its category rather than its value.
        val category = viewData.workingWithOption.getDiscreteCategory()
        return copy(
            working_with = category.orEmpty()
        )
    }

    private fun RegDraft.withFirstValue(viewData: Page24ViewData): RegDraft {
        val valueString = viewData.mobile.value
        return copy(
            phone_mobile = valueString.orEmpty()
        )
    }

    private fun RegDraft.withProfession(viewData: Page24ViewData): RegDraft {
        val workingWithOption = viewData.workingWithOption.getDiscreteValue()
        return copy(
            profession = workingWithOption.orEmpty()
        )
    }

    private fun RegDraft.withHeight(viewData: Page24ViewData): RegDraft {
        val industryOption = viewData.industryOption.getDiscreteValue()
        return copy(
            industry = industryOption.orEmpty()
        )
    }

    private fun RegDraft.withContactInfo(viewData: Page24ViewData): RegDraft {
        // Prefers the company name and falls back to the business field, then to an empty string.
        // For example, company "" with business "X" gives "X".
        val companyName =
            if (viewData.companyName.value.isNotEmpty()) viewData.companyName.value
            else {
                if (viewData.business.value.isNotEmpty()) {
                    viewData.business.value
                } else {
                    ""
                }
            }
        return copy(
            employer_name = companyName
        )
    }

    private fun RegDraft.withSourceTag(isValidated: Boolean): RegDraft {
        return copy(
            source = "#redesign_reg2_4"
        )
    }

    suspend fun saveDraft(viewData: Page24ViewData, isValidated: Boolean): RegDraft {
        // With no stored draft, a new one starts with an empty sub_caste list.
        val draft = draftRepository.getLocalDraft() ?: RegDraft(sub_caste = emptyList())
        // Each step replaces a different field, so the order of the chain does not change the
        // result.
        val updatedDraft = draft
            .withMotherTongue(viewData)
            .withFirstValue(viewData)
            .withProfession(viewData)
            .withCategory(viewData)
            .withHeight(viewData)
            .withCaste(viewData)
            .withContactInfo(viewData)
            .withSourceTag(isValidated)
        val memberLogin = authCredentialRepo.getMemberLogin()
        // Throws IllegalStateException when no member login exists. This check runs before the
        // save, so nothing is written in that case.
        check(memberLogin !=null) { "MemberLogin not found" }
        draftRepository.saveDraft(memberLogin, updatedDraft)
        return updatedDraft
    }
}
