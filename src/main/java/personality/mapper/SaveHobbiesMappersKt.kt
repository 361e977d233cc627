/*
 * Maps the save-hobbies response to its domain result, copying only the affected row count.
 */
package personality.mapper

import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SaveHobbiesNetworkModel
import personality.hobbies.SaveHobbiesModel

internal fun SaveHobbiesNetworkModel.toSaveHobbiesResult() = SaveHobbiesModel(
    affectedRows = affectedRows
)
