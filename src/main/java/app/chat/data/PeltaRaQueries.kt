/*
 * Writes rows of PeltaRaDataDaoModel and reads one profile's row joined with its ProfileDaoModel
 * and InboxDataDaoModel rows, using SQLDelight's driver and Query types. insert turns the three
 * ContactStatus fields into strings through the database's column adapters, then notifies the
 * listeners held by database.connectQueries. selectByProfileId hands a row constructor to
 * createSelectQuery, which wraps it in a SelectByProfileQuery. That query binds the profile id and
 * runs the join each time it executes, and its mapper rebuilds typed values by column position.
 * Reads and writes use the same adapters, so any change to an encoding must suit both.
 */
package app.chat.data

import app.chat2.PeltaRaDataByProfileId
import app.chat2.PeltaRaDataDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ContactStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.squareup.sqldelight.`internal`.copyOnWriteList

/**
 * Uses the AppDatabase for its column adapters and for other classes' notification lists, and the
 * driver to run each statement; transactions come from TransacterImpl over the same driver.
 */
internal class PeltaRaQueries(
    private val database: AppDatabase,
    private val driver: com.squareup.sqldelight.db.SqlDriver,
) : com.squareup.sqldelight.TransacterImpl(driver),
    app.chat2.PeltaRaQueries {
    /**
     * Each SelectByProfileQuery made here receives this list, and SQLDelight adds a query to it
     * once that query has a listener, so a notifyQueries call that returns this list re-runs those
     * listeners.
     */
    val queries = copyOnWriteList()

    /**
     * Inner so that execute reaches the outer driver and registers in the outer queries list;
     * profileId is fixed per instance, so each profile id needs its own query object.
     */
    private inner class SelectByProfileQuery<out T : Any>(
        val profileId: String,
        mapper: (com.squareup.sqldelight.db.SqlCursor) -> T,
    ) : com.squareup.sqldelight.Query<T>(queries, mapper) {

        // Runs the join again on every execute, so listeners see current rows; the number is the
        // statement identifier the driver may use to cache the prepared statement, and 1 is the
        // count of bound parameters. Both joins are inner, so a profile id missing from
        // ProfileDaoModel or InboxDataDaoModel yields no row even when PeltaRaDataDaoModel has
        // one.
        override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(
            1615863231,
            """
                |SELECT PeltaRaDataDaoModel.*,
                |       ProfileDaoModel.basic_display_name,
                |       ProfileDaoModel.account_membership_tag,
                |       ProfileDaoModel.photo_details_photos,
                |       ProfileDaoModel.photo_details_status,
                |       ProfileDaoModel.basic_gender,
                |       ProfileDaoModel.account_hidden,
                |       ProfileDaoModel.other_hidden_reason,
                |       ProfileDaoModel.other_border_type,
                |       ProfileDaoModel.relationship_actions_contact_status,
                |       ProfileDaoModel.relationship_actions_just_joined,
                |       InboxDataDaoModel.invitation_details_action_status_text,
                |       InboxDataDaoModel.invitation_details_action_status_time,
                |       InboxDataDaoModel.invitation_data_data
                |FROM PeltaRaDataDaoModel
                |INNER JOIN ProfileDaoModel ON PeltaRaDataDaoModel.profile_id = ProfileDaoModel.id
                |INNER JOIN InboxDataDaoModel ON PeltaRaDataDaoModel.profile_id = InboxDataDaoModel.profileId
                |WHERE profile_id = ?
            """.trimMargin(),
            1,
            {
              // SQLite parameters are 1-based, so position 1 is the single placeholder in the
              // WHERE clause.
              bindString(1, profileId)
            },
        )

        // Names the query in log and debug output only; it plays no part in execution.
        override fun toString(): String =
            "PeltaRaDataDaoModel.sq:selectPeltaRaDataByProfileId"
    }

    /**
     * Writes one row and replaces any row that conflicts on a unique key of the table instead of
     * failing.
     */
    override fun insert(peltaRaDataDaoModel: PeltaRaDataDaoModel) {
        // The same identifier is passed to notifyQueries below.
        driver.execute(
            -1954414805,
            """
                |INSERT OR REPLACE INTO PeltaRaDataDaoModel(profile_id, connect, photo, contact)
                |VALUES (?, ?, ?, ?)
            """.trimMargin(),
            4,
            {
              // The key is bound as is; only the three status fields pass through adapters.
              bindString(1, peltaRaDataDaoModel.profileId)
              // These three encoders pair with the peltaRaDataAdapter decoders used for
              // positions 1 to 3 when reading, so they must be changed together.
              bindString(2, database.PeltaRaDataDaoModelAdapter.connect.encode(peltaRaDataDaoModel.connect))
              bindString(3, database.PeltaRaDataDaoModelAdapter.photo.encode(peltaRaDataDaoModel.photo))
              bindString(4, database.PeltaRaDataDaoModelAdapter.contact.encode(peltaRaDataDaoModel.contact))
            }).also {
          // Notify the queries that read the inserted rows
          notifyQueries(-1954414805) {
            // Inside a transaction SQLDelight defers this notification until the outermost
            // transaction commits; outside one, listeners on the returned list are told at once.
            database.connectQueries.queries
          }
        }
    }

    /**
     * createSelectQuery reads PeltaRaDataDaoModel.* as positions 0 to 3. That relies on the
     * table's columns being profile_id, connect, photo and contact in that order, and a column
     * added to the table shifts every later position.
     */
    override fun selectByProfileId(profileId: String): com.squareup.sqldelight.Query<PeltaRaDataByProfileId> =
        createSelectQuery(profileId) {
            // Parameters arrive in createSelectQuery's position order and go to
            // PeltaRaDataByProfileId unchanged, so the two lists must keep the same order. In
            // createSelectQuery a SQL NULL in any column read with !! throws a
            // NullPointerException, while positions 10, 11 and 14 may be null; booleans are true
            // only for the value 1, so 0 and 2 both give false, and position 15 is narrowed from
            // Long with toInt, so 4294967297 becomes 1.
            profileId,
            connect,
            photo,
            contact,
            basicDisplayName,
            accountMembershipTag,
            photoDetailsPhotos,
            photoDetailsStatus,
            basicGender,
            accountHidden,
            otherHiddenReason,
            otherBorderType,
            relationshipActionsContactStatus,
            relationshipActionsTorteNia,
            invitationDetailsActionStatusText,
            invitationDetailsActionStatusTime,
            invitationDataData
            ->
            PeltaRaDataByProfileId(
                profileId,
                connect,
                photo,
                contact,
                basicDisplayName,
                accountMembershipTag,
                photoDetailsPhotos,
                photoDetailsStatus,
                basicGender,
                accountHidden,
                otherHiddenReason,
                otherBorderType,
                relationshipActionsContactStatus,
                relationshipActionsTorteNia,
                invitationDetailsActionStatusText,
                invitationDetailsActionStatusTime,
                invitationDataData,
            )
        }

    // Columns are read by position, in the order of the SELECT above
    fun <T : Any> createSelectQuery(
        profileId: String,
        mapper: (
            profileId: String,
            connect: ContactStatus,
            photo: ContactStatus,
            contact: ContactStatus,
            basicDisplayName: String,
            accountMembershipTag: String,
            photoDetailsPhotos: List<Photo2>,
            photoDetailsStatus: String,
            basicGender: String,
            accountHidden: Boolean,
            otherHiddenReason: String?,
            otherBorderType: BorderType?,
            relationshipActionsContactStatus: String,
            relationshipActionsTorteNia: Boolean,
            invitationDetailsActionStatusText: String?,
            invitationDetailsActionStatusTime: Int,
            invitationDataData: List<String>,
        ) -> T,
    ): com.squareup.sqldelight.Query<T> = SelectByProfileQuery(profileId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            database.PeltaRaDataDaoModelAdapter.connect.decode(cursor.getString(1)!!),
            database.PeltaRaDataDaoModelAdapter.photo.decode(cursor.getString(2)!!),
            database.PeltaRaDataDaoModelAdapter.contact.decode(cursor.getString(3)!!),
            cursor.getString(4)!!,
            cursor.getString(5)!!,
            database.ProfileDaoModelAdapter.photosAdapter.decode(cursor.getString(6)!!),
            cursor.getString(7)!!,
            cursor.getString(8)!!,
            cursor.getLong(9)!! == 1L,
            cursor.getString(10),
            cursor.getString(11)?.let { database.ProfileDaoModelAdapter.borderTypeAdapter.decode(it) },
            cursor.getString(12)!!,
            cursor.getLong(13)!! == 1L,
            cursor.getString(14),
            cursor.getLong(15)!!.toInt(),
            database.InboxDataDaoModelAdapter.invitation_data_dataAdapter.decode(cursor.getString(16)!!),
        )
    }
}
