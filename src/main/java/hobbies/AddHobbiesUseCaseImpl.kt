/*
 * Sends a hobby-id save to one of two repository calls, chosen by where the request came from, and
 * returns the repository's result unchanged.
 */
package hobbies

import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source
import app.network.resource.Resource2
import personality.hobbies.SaveHobbiesModel
import personality.hobbies.data.HobbyTagsRepository

class AddHobbiesUseCaseImpl(
    private val repository: HobbyTagsRepository
) : AddHobbiesUseCase {

    override suspend fun invoke(
        requestDTO: AddHobbiesUseCase.RequestDTO, source: Source
    ): Resource2<SaveHobbiesModel> {
        // Source.EDIT_HOBBIES goes to saveHobbies, and every other Source goes to updateHobbies.
        return if (source == Source.EDIT_HOBBIES) {
            repository.saveHobbies(requestDTO.hobbyIds)
        }
        else {
            repository.updateHobbies(requestDTO.hobbyIds)
        }
    }
}
