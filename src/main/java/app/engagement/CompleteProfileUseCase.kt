/*
 * Sends a profile card to the profile update API and, if the call succeeds, copies the saved
 * values for the completed section into member preferences. The handle flow emits Loading first.
 * It then runs the login lookup and the update call on the IO dispatcher, writes preferences based
 * on the section type, and finally emits the API result unchanged. Only a Success result for the
 * education, employer or employment types touches preferences.
 */
package app.engagement

import app.engagement.model.CompleteProfileCard
import kotlinx.coroutines.flow.flow
import app.member.profile.MemberPreferenceEntryPort
import app.member.profile.MemberRepository
import app.network.resource.Loading
import app.network.resource.Resource2
import app.network.resource.Success
import app.profile.fetch.ProfileUpdateApi
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompleteProfileUseCase(
    private val completeYourProfileApi: ProfileUpdateApi,
    private val memberRepository: MemberRepository,
    private val memberPreferenceEntryPort: MemberPreferenceEntryPort,
) : CompleteProfileHandler {

    override suspend fun handle(
        profile: CompleteProfileCard,
        type: CompleteProfileTYPE
    ): Flow<Resource2<CompleteProfileCard>> = flow {
        // Emitted before any network work so collectors can show progress; it carries no card.
        emit(Loading(null))
        // The member login is read inside the same IO block because the update call needs it as
        // its first argument.
        val data = withContext(Dispatchers.IO) {
            val memberLogin = memberRepository.getMemberLogin()
            completeYourProfileApi.updateProfile(
                memberLogin,
                profile
            )
        }
        // Non-Success results skip every preference write but are still emitted at the end.
        when (data) {
            is Success -> {
                // Store the saved values locally for the section that was completed
                when (type) {
                    CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS -> {
                        data.data.education?.college1?.let {
                            memberPreferenceEntryPort.setCollege(it)
                        }
                    }
                    CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS -> {
                        data.data.profession?.employer?.let {
                            memberPreferenceEntryPort.setEmployer(it)
                        }
                    }
                    // Each of the three fields is stored independently, so a null profession or
                    // field only skips that write; for example, industry set with occupation null
                    // stores industry alone.
                    CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS -> {
                        data.data.profession?.industry?.let {
                            memberPreferenceEntryPort.setIndustry(it)
                        }
                        data.data.profession?.workingWith?.let {
                            memberPreferenceEntryPort.setWorkingWith(it)
                        }
                        data.data.profession?.occupation?.let {
                            memberPreferenceEntryPort.setOccupation(it)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        emit(data)
    }

}
