package app.registration.draft
import app.registration.page2x2.Page2ViewData
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue

import app.registration.page2x32.AboutMeViewData
import app.registration2.RegDraftRepository
import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegDraft

class SaveDraftUseCase(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession
) {
    suspend fun saveDraft(data: AboutMeViewData, isFinal: Boolean): RegDraft {
        // Without a local draft this starts from a new RegDraft. The about text is applied before
        // saving, and the saved draft is returned. The built draft holds no flow tag.
        return draftRepository.getLocalDraft()
            .let { regDraft ->
                (regDraft ?: RegDraft())
                    .applyViewData(data)
            }
            .also { draft ->
                val memberLogin = authCredentialRepo.getMemberLogin()
                    ?: error("MemberLogin not found")
                // With no member login, error() throws IllegalStateException before this call, so
                // the built draft is never saved.
                draftRepository.saveDraft(memberLogin, draft)
            }
    }

    /** Page 2_2's answers in the draft: the education, the colleges, the work, the company or business, the income. */
    suspend fun saveDraft(data: Page2ViewData, isFinal: Boolean): RegDraft {
        val draft = (draftRepository.getLocalDraft() ?: RegDraft()).copy(
            education = data.qualification.getDiscreteValue().orEmpty(),
            college = data.collegeName.value,
            college2 = data.collegeNameOther.value,
            occupation = data.workingAsOption.getDiscreteValue().orEmpty(),
            workingWith = data.workingWithOption.getDiscreteValue().orEmpty(),
            employer = if (data.business.isVisible) data.business.value else data.companyName.value,
            income = data.annualIncome.getDiscreteValue().orEmpty(),
        )
        draftRepository.saveDraft(authCredentialRepo.getMemberLogin() ?: error("MemberLogin not found"), draft)
        return draft
    }

    private fun RegDraft.applyViewData(viewData: AboutMeViewData): RegDraft {
        // A null about value is stored as an empty string.
        return copy(aboutMe = viewData.about.value.orEmpty())
    }
}
