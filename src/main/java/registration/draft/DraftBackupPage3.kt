/*
 * Saves the about text, country of residence and mobile number into the locally stored draft under
 * the signed-in member's login, using the same load, copy, save and return steps as
 * DraftBackupCoordinator.
 */
package registration.draft

import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import registration.events.ViewData
import app.registration2.RegDraftRepository

class DraftBackupPage3(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
) {


    private fun RegDraft.withTextValue(viewData: ViewData): RegDraft {
        // Null about or mobile text is stored as "", overwriting any earlier value.
        return this.copy(about = viewData.about.value ?: "")
    }

    private fun RegDraft.withDiscreteOption(viewData: ViewData): RegDraft {
        return this.copy(countryOfResidence = viewData.countryCodeOption.getDiscreteValue() ?: "")
    }

    private fun RegDraft.withMobileText(viewData: ViewData): RegDraft {
        return this.copy(mobile = viewData.mobile.value ?: "")
    }

    suspend fun updateAndSaveDraft(viewData: ViewData, isValidated: Boolean): RegDraft {
        var updatedDraft = draftRepository.getLocalDraft() ?: RegDraft(selectedValues = emptyList())

        updatedDraft = updatedDraft.withTextValue(viewData)
        updatedDraft = updatedDraft.withDiscreteOption(viewData)
        updatedDraft = updatedDraft.withMobileText(viewData)
        // createdBy is set to "#reg2_5" on every save, replacing any marker written by
        // DraftBackupCoordinator.
        updatedDraft = updatedDraft.withValidationTag()

        // A missing login throws before saveDraft, so the draft is not persisted.
        val memberLogin = authCredentialRepo.getMemberLogin()
            ?: throw IllegalStateException("MemberLogin not found")

        draftRepository.saveDraft(
            memberLogin = memberLogin,
            draft = updatedDraft
        )

        return updatedDraft
    }

    private fun RegDraft.withValidationTag(): RegDraft {
        return this.copy(createdBy = "#reg2_5")
    }
}
