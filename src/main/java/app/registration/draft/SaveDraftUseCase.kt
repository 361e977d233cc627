package app.registration.draft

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

    private fun RegDraft.applyViewData(viewData: AboutMeViewData): RegDraft {
        // A null about value is stored as an empty string.
        return copy(aboutMe = viewData.about.value.orEmpty())
    }
}
