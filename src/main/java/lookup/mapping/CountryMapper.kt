/*
 * Maps a country network model to a DAO row with id 0L, keeping the first value and category.
 */
package lookup.mapping

import app.lookup.dao.CountryDaoModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CountryNetworkModel

fun CountryNetworkModel.toCountryItem(): CountryDaoModel = CountryDaoModel(
    id = 0L,
    displayValue = displayValue,
    value_ = value.getOrNull(0),
    category = category?.getOrNull(0)
)
