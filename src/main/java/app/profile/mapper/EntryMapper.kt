/*
 * Converts entries both ways between ProfileTypeDataDao and ProfileTypeDaoModel, mapping key to id
 * and timestamp to date; toLocalEntry sets key and timestamp after construction through apply.
 */
package app.profile.mapper

import app.chat2.ProfileTypeDaoModel
import app.inbox.model.ProfileTypeDataDao

fun ProfileTypeDataDao.toNetworkEntry() = ProfileTypeDaoModel(
    id = key,
    profileId = profileId,
    type = type,
    requestType = requestType,
    refined = refined,
    date = timestamp
)

fun ProfileTypeDaoModel.toLocalEntry() = ProfileTypeDataDao(
    type = type,
    profileId = profileId,
    requestType = requestType,
    refined = refined
).apply { key = id; timestamp = date }
