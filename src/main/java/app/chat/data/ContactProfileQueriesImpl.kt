/*
 * Stores and reads contact details per profile through a SQLDelight driver. insert and
 * updateLastSmsSent encode the SMS list with the database's adapter, write the row, then notify
 * the listener lists held by database.contactProfileDataQueries. selectByProfileId returns a Query
 * that joins the contact row with its ProfileDaoModel row and maps cursor columns by position.
 * Each query it builds registers in profileListeners, so either write makes live queries run
 * again.
 */
package app.chat.data

import app.chat2.ContactProfileDataModel
import app.chat2.ContactProfileDataQueries
import app.chat2.SelectContactProfileDataByProfileId
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * The database supplies the column adapters and the listener lists that writes notify; the driver
 * runs every statement and backs the transactions inherited from TransacterImpl.
 */
internal class ContactProfileQueriesImpl(
    private val database: AppDatabase,
    private val driver: SqlDriver
) : TransacterImpl(driver),
    ContactProfileDataQueries {
    // Both lists are notified whenever a ContactProfileDataDaoModel row is written.
    internal val profileListeners: MutableList<Query<*>> = copyOnWriteList()

    /**
     * No query built in this class registers here; the list is only included in the set that
     * writes notify.
     */
    internal val contactListeners: MutableList<Query<*>> = copyOnWriteList()

    override fun insert(contactProfileDataDaoModel: ContactProfileDataModel) {
        // OR REPLACE means a row that conflicts on a unique key is replaced instead of making the
        // insert fail. The same identifier is passed to notifyQueries below.
        driver.execute(
            -54430897,
            """
      |INSERT OR REPLACE INTO ContactProfileDataDaoModel(profile_id, convenient_time,last_sms_sent,last_updated_date,phone,email_id,contact_unavailable_reason)
      |VALUES (?, ?, ?, ?, ?, ?, ?)
      """.trimMargin(),
            7
        ) {
            bindString(1, contactProfileDataDaoModel.profile_id)
            bindString(2, contactProfileDataDaoModel.convenient_time)
            bindString(
                3,
                contactProfileDataDaoModel.last_sms_sent?.let {
                    // A null SMS list binds SQL NULL; otherwise the adapter encodes the list into
                    // one string column.
                    database.ContactProfileDataDaoModelAdapter.last_sms_sentAdapter.encode(
                        it
                    )
                })
            bindLong(4, contactProfileDataDaoModel.last_updated_date)
            bindString(5, contactProfileDataDaoModel.phone)
            bindString(6, contactProfileDataDaoModel.email_id)
            bindString(7, contactProfileDataDaoModel.contact_unavailable_reason)
        }
        // The + builds a new list holding both listener lists, so queries registered in either one
        // are told to re-run.
        notifyQueries(-54430897) {
            database.contactProfileDataQueries.profileListeners +
                    database.contactProfileDataQueries.contactListeners
        }
    }

    /**
     * Delegates to the generic overload, passing a mapper that packs the thirteen columns into the
     * generated result type.
     */
    override fun selectByProfileId(profile_id: String): Query<SelectContactProfileDataByProfileId> =
        selectByProfileId(profile_id) { profile_id_, convenient_time, last_sms_sent, last_updated_date, phone, email_id, contact_unavailable_reason, account_posted_by, basic_gender, relationship_actions_contact_status, basic_display_name, photo_details_photos, account_membership_tag ->
            SelectContactProfileDataByProfileId(
                profile_id_ = profile_id_,
                convenient_time = convenient_time,
                last_sms_sent = last_sms_sent,
                last_updated_date = last_updated_date,
                phone = phone,
                email_id = email_id,
                contact_unavailable_reason = contact_unavailable_reason,
                account_posted_by = account_posted_by,
                basic_gender = basic_gender,
                relationship_actions_contact_status = relationship_actions_contact_status,
                basic_display_name = basic_display_name,
                photo_details_photos = photo_details_photos,
                account_membership_tag = account_membership_tag
            )
        }

    /**
     * If no row has this profile_id, nothing changes, but listeners are still notified.
     */
    override fun updateLastSmsSent(last_sms_sent: List<SmsSent>?, profile_id: String) {
        driver.execute(
            708739567,
            """UPDATE ContactProfileDataDaoModel SET last_sms_sent = ? WHERE profile_id = ?""",
            2
        ) {
            bindString(1, last_sms_sent?.let {
                database.ContactProfileDataDaoModelAdapter.last_sms_sentAdapter.encode(
                    it
                )
            })
            bindString(2, profile_id)
        }
        // Notifies the same two lists as insert, so a query watching the profile is refreshed
        // after either write.
        notifyQueries(708739567) {
            database.contactProfileDataQueries.profileListeners +
                    database.contactProfileDataQueries.contactListeners
        }
    }

    /**
     * It is an inner class so it can reach driver and profileListeners; when it gets a listener,
     * Query adds itself to profileListeners, so both writes in this class cause it to run again.
     */
    private inner class SelectByProfileIdQuery<out T : Any>(
        val profileId: String,
        mapper: (SqlCursor) -> T
    ) :
        Query<T>(profileListeners, mapper) {
        /**
         * Because of the INNER JOIN, a contact row with no ProfileDaoModel row of the same id
         * gives an empty result.
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                -1497634853,
                """
      |SELECT ContactProfileDataDaoModel.*,
      |       ProfileDaoModel.account_posted_by,
      |       ProfileDaoModel.basic_gender,
      |       ProfileDaoModel.relationship_actions_contact_status,
      |       ProfileDaoModel.basic_display_name,
      |       ProfileDaoModel.photo_details_photos,
      |       ProfileDaoModel.account_membership_tag
      |FROM ContactProfileDataDaoModel INNER JOIN ProfileDaoModel ON ContactProfileDataDaoModel.profile_id = ProfileDaoModel.id
      |WHERE profile_id = ?""".trimMargin(),
                1
            ) { bindString(1, profileId) }

        /**
         * This name identifies the query in logs and debugging output.
         */
        override fun toString(): String =
            "ContactProfileDataDaoModel.sq:selectContactProfileDataByProfileId"
    }

    /**
     * Columns 0–6 come from ContactProfileDataDaoModel.* in table order, and 7–12 are the six
     * profile columns in SELECT order. The !! calls throw if a non-null column holds NULL; only
     * last_sms_sent, last_updated_date and email_id may be null. Photos at index 11 are decoded by
     * the profile adapter. For example, index 2 becomes a List<SmsSent>, or null when the stored
     * value is NULL.
     */
    fun <T : Any> selectByProfileId(
        profile_id: String,
        mapper: (
            profile_id_: String,
            convenient_time: String,
            last_sms_sent: List<SmsSent>?,
            last_updated_date: Long?,
            phone: String,
            email_id: String?,
            contact_unavailable_reason: String,
            account_posted_by: String,
            basic_gender: String,
            relationship_actions_contact_status: String,
            basic_display_name: String,
            photo_details_photos: List<Photo2>,
            account_membership_tag: String
        ) -> T
    ): Query<T> =
        SelectByProfileIdQuery(profile_id) { cursor ->
            mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)
                    ?.let { database.ContactProfileDataDaoModelAdapter.last_sms_sentAdapter.decode(it) },
                cursor.getLong(3),
                cursor.getString(4)!!,
                cursor.getString(5),
                cursor.getString(6)!!,
                cursor.getString(7)!!,
                cursor.getString(8)!!,
                cursor.getString(9)!!,
                cursor.getString(10)!!,
                database.ProfileDaoModelAdapter.photosAdapter.decode(cursor.getString(11)!!),
                cursor.getString(12)!!
            )
        }
}
