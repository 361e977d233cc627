package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/** The connect, photo and contact request states of a profile (PeltaRaDataDaoModel). */
interface PeltaRaQueries : Transacter {
    fun insert(peltaRaDataDaoModel: PeltaRaDataDaoModel)
    fun selectByProfileId(profileId: String): Query<PeltaRaDataByProfileId>
}
