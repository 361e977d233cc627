/*
 * Maps religion network data to ReligionDaoModel rows with id 0L.
 */
package lookup.mapping

import app.lookup.dao.ReligionDaoModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionAndMotherTongueNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionNetworkModel

fun ReligionNetworkModel.toReligionItem(): ReligionDaoModel = ReligionDaoModel(
    id = 0L,
    displayValue = displayValue,
    value_ = value.getOrNull(0),
    category = category?.getOrNull(0)
)

/**
 * Each suggestion becomes both display and value, with a null category. A null data, religion or
 * suggestions gives an empty list.
 */
fun ReligionAndMotherTongueNetworkModel.toReligionSuggestions(): List<ReligionDaoModel> {
    return data?.religion?.suggestions?.map {
        ReligionDaoModel(
            id = 0L,
            displayValue = it,
            value_ = it,
            category = null
        )
    } ?: emptyList()
}
