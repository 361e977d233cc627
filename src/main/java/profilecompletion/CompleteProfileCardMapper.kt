/*
 * Turns a profile-completion card into a CompleteProfileCard request and hands it to
 * CompleteProfileHandler, returning the handler's Flow unchanged. The card's type decides which
 * concrete card class it is read as and whether the profession or the education part gets filled;
 * the other part stays null.
 */
package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CollegeCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmployerCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmploymentCardData
import app.engagement.CompleteProfileHandler
import kotlinx.coroutines.flow.Flow
import app.engagement.model.CompleteProfileCard
import app.engagement.model.Education
import app.engagement.model.Profession
import app.network.resource.Resource2

class CompleteProfileCardMapper(
    private val completeYourProfileRepository: CompleteProfileHandler
) : CompleteProfileCardSubmitter {

    override suspend fun submit(
        item: ICompleteYourProfileCardData
    ): Flow<Resource2<CompleteProfileCard>> {
        // Both sections start null, so only the branch that matches the card type sets one of
        // them.
        val completeProfileRequest = CompleteProfileCard(null, null)

        when (item.type) {
            CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS -> {
                val employmentRequest = Profession()
                // This cast and the ones below need the card's type to match its class; otherwise
                // a ClassCastException is thrown before anything is sent.
                employmentRequest.employer = (item as EmployerCardData).employerState.value
                completeProfileRequest.profession = employmentRequest
            }

            CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS -> {
                val employmentRequest = Profession()
                val employmentCard = item as EmploymentCardData
                employmentRequest.workingWith = employmentCard.workingWithState.value
                employmentRequest.occupation = employmentCard.workingAsState.value
                employmentRequest.industry = employmentCard.memberId
                completeProfileRequest.profession = employmentRequest
            }

            CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS -> {
                val educationRequest = Education()
                educationRequest.college1 = (item as CollegeCardData).collegeState.value
                completeProfileRequest.education = educationRequest
            }

            else -> {}
        }

        // Any other type falls through with both sections still null, and the type is passed to
        // the handler along with the request.
        return completeYourProfileRepository.handle(completeProfileRequest, item.type)
    }
}
