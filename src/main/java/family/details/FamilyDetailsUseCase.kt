/*
 * Contract that submits one page's family details and returns the resulting state.
 */
package family.details

interface FamilyDetailsUseCase {
    suspend fun execute(requestDTO: PageState): FamilyDetailsState
}
