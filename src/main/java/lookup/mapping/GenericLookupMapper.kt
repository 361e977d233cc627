/*
 * Converts a generic lookup network item to a GarveVelOptionDaoModel with id 0L, keeping element 0
 * of value and category, else null.
 */
package lookup.mapping

import app.lookup.dao.GarveVelOptionDaoModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLookupItemNetworkModel

fun GenericLookupItemNetworkModel.toLookupItem(): GarveVelOptionDaoModel =
    GarveVelOptionDaoModel(
        id = 0L,
        displayValue = displayValue,
        value_ = value.getOrNull(0),
        category = category?.getOrNull(0)
    )
