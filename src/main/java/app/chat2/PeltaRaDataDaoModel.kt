/*
 * Holds one stored row of a profile's connect, photo and contact request states, each a
 * ContactStatus that is stored as text.
 */
package app.chat2

import com.squareup.sqldelight.ColumnAdapter
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ContactStatus

/** One row of PeltaRaDataDaoModel. */
data class PeltaRaDataDaoModel(
    val profileId: String,
    val connect: ContactStatus,
    val photo: ContactStatus,
    val contact: ContactStatus,
) {
    /**
     * The SQLDelight column adapters that convert each ContactStatus column to and from its stored
     * string.
     */
    class Adapters(
        val connect: ColumnAdapter<ContactStatus, String>,
        val photo: ColumnAdapter<ContactStatus, String>,
        val contact: ColumnAdapter<ContactStatus, String>,
    )
}
