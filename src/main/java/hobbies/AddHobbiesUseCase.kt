/*
 * Contract for saving a selection of hobby ids, where the caller's Source decides which storage
 * call the implementation makes.
 */
package hobbies

import app.network.resource.Resource2
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source
import personality.hobbies.SaveHobbiesModel

interface AddHobbiesUseCase {

    data class RequestDTO(

        val hobbyIds: List<String>
    )

    suspend operator fun invoke(
        requestDTO: RequestDTO, source: Source
    ): Resource2<SaveHobbiesModel>
}
