/*
 * Converts the page's input data to the network model, posts it through the repository and maps
 * the result: Success becomes NoDetailsState, and anything else becomes Failed with the result's
 * message, or a fixed fallback text when that message is null.
 */
package family.details

import app.network.resource.Success
import app.family.repository.FamilyDetailsRepository
import familydetails.mapper.toFamilyDetailsNetworkModel

class FamilyDetailsUseCaseImpl(
    private val repo: FamilyDetailsRepository,
) : FamilyDetailsUseCase {

    override suspend fun execute(requestDTO: PageState): FamilyDetailsState {
        val result = repo.postFamilyDetails(
            familyDetailsRequest = requestDTO.inputData.toFamilyDetailsNetworkModel()
        )

        return when (result) {
            is Success -> NoDetailsState
            else -> Failed(
                result.message ?: "Something Went Wrong, Please Try Again"
            )
        }
    }
}
