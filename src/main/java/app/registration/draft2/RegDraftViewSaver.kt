/*
 * Writes the qualification page's answers into the local draft and saves it for the signed-in
 * member, using the same copy-per-field chain. Education comes from the discrete value, the two
 * college name texts are taken as given, and profArea3 gets a tag that records whether the page
 * passed validation.
 */
package app.registration.draft2

import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import app.registration2.RegDraftRepository
import app.registration.page2x3.QualificationViewData

class RegDraftViewSaver(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession
) {

    /* ---------- public entry ---------- */
    suspend fun saveDraft(
        viewData: QualificationViewData,
        isValidated: Boolean
    ): RegDraft {

        // A new draft starts with languagesKnown set to an empty list.
        val current = draftRepository.getLocalDraft()
            ?: RegDraft(languagesKnown = emptyList())


        val updated = current
            .applyDiscreteValueG(viewData)
            .applyViewValueC(viewData)
            .applyViewValueD(viewData)
            .applyValidationTagD(isValidated)

        val login = authCredentialRepo.getMemberLogin()
            ?: throw IllegalStateException("MemberLogin not found")

        draftRepository.saveDraft(login, updated)
        return updated
    }

    /* ---------- rule snippets ---------- */
    private fun RegDraft.applyDiscreteValueG(viewData: QualificationViewData) = copy(
        education = viewData.qualification.getDiscreteValue().orEmpty()
    )

    /**
     * Both college texts are copied with no placeholder or empty check, so they always replace the
     * stored values.
     */
    private fun RegDraft.applyViewValueC(viewData: QualificationViewData) = copy(
        employedAsEdu = viewData.collegeName.value
    )

    private fun RegDraft.applyViewValueD(viewData: QualificationViewData) = copy(
        employedAsEduOther = viewData.collegeNameOther.value
    )

    /**
     * The tag replaces any earlier profArea3 value on every save, whichever way isValidated is
     * set.
     */
    private fun RegDraft.applyValidationTagD(isValidated: Boolean) = copy(
        profArea3 = if (isValidated)  "#redesign_reg2_4" else "#redesign_reg2_3"
    )
}
