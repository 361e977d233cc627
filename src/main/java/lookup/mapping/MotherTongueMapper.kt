/*
 * Builds mother-tongue DAO rows with id 0L, either from a combined suggestions payload or from a
 * single network item.
 */
package lookup.mapping

import app.lookup.dao.MotherTongueDaoModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.MotherTongueNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionAndMotherTongueNetworkModel

/**
 * Suggestions come first with category "top", then every entry of all follows with a null
 * category. A null data or list adds nothing, so two suggestions and three names give five rows,
 * and duplicates are kept.
 */
fun ReligionAndMotherTongueNetworkModel.toMotherTongueSuggestions(): List<MotherTongueDaoModel> {
    val suggestions = data?.motherTongue?.suggestions ?: emptyList()
    val top = suggestions.map { name ->
        MotherTongueDaoModel(
            id = 0L,
            displayValue = name,
            value_ = name,
            category = "top"
        )
    }
    val all = data?.motherTongue?.all ?: emptyList()
    val rest = all.map { name ->
        MotherTongueDaoModel(
            id = 0L,
            displayValue = name,
            value_ = name,
            category = null
        )
    }
    return top + rest
}

fun MotherTongueNetworkModel.toMotherTongueItem(): MotherTongueDaoModel =
    MotherTongueDaoModel(
        id = 0L,
        displayValue = displayValue,
        value_ = value.getOrNull(0),
        category = category?.getOrNull(0)
    )
