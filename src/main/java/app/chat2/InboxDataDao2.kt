/*
 * Declares the insert, lookup and delete operations on stored inbox rows, all keyed by profile id.
 */
package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface InboxDataDao2 : Transacter {

    fun insert(model: InboxDataDaoModel)
    fun getByProfileId(profileId: String): Query<InboxDataDaoModel>
    fun deleteAll()
    fun deleteByProfileId(profileId: String)

}
