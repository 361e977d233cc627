/*
 * Stores and reads inbox invitation rows in the InboxDataDaoModel table through a SQLDelight
 * driver. Each write runs one SQL statement and then calls notifyQueries with listener lists
 * gathered from contactQueries and connectQueries, so observers registered in those lists re-run.
 * Reads go through createQuery, which wraps a SelectForValueQuery registered in selectListeners
 * and decodes each row with the database's InboxDataDaoModelAdapter. getByProfileId passes
 * InboxDataFactory as the mapper to build InboxDataDaoModel objects. Insert and read must use the
 * same adapters so stored strings round-trip.
 */
package app.chat.data

import app.chat2.InboxDataDao2
import app.chat2.InboxDataDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

internal class InboxDataQueries(
    database: AppDatabase,
    driver: SqlDriver,
) : TransacterImpl(driver), InboxDataDao2 {
    private val database: AppDatabase = database
    private val driver: SqlDriver = driver

    /**
     * Copy-on-write, so iterating the listeners during a notification is not disturbed by queries
     * adding or removing themselves at the same time.
     */
    public val inboxListeners: MutableList<Query<*>> = copyOnWriteList()

    /**
     * SelectForValueQuery instances register here when they are observed.
     */
    public val selectListeners: MutableList<Query<*>> = copyOnWriteList()

    /**
     * INSERT OR REPLACE overwrites a row that clashes with the table's unique constraints instead
     * of failing.
     */
    override fun insert(inboxDataDaoModel: InboxDataDaoModel) {
        driver.execute(
            identifier = -879407773,
            sql =
            """
            |INSERT OR REPLACE INTO InboxDataDaoModel(profileId, invitation_data_data, invitation_data_message, invitation_data_profile_status_message, invitation_details_action_status_time, invitation_details_action_status_text, invitation_details_received_new)
            |VALUES (?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(),
            parameters = 7
        ) {
            bindString(1, inboxDataDaoModel.profileId)
            bindString(2, database.InboxDataDaoModelAdapter.invitation_data_dataAdapter.encode(inboxDataDaoModel.invitation_data_data))
            // A null message binds SQL NULL and skips the adapter, and createQuery decodes only
            // non-null strings.
            bindString(3, inboxDataDaoModel.invitation_data_message?.let { database.InboxDataDaoModelAdapter.invitation_data_messageAdapter.encode(it) })
            bindString(4, inboxDataDaoModel.invitation_data_profile_status_message)
            bindLong(5, inboxDataDaoModel.invitation_details_action_status_time.toLong())
            bindString(6, inboxDataDaoModel.invitation_details_action_status_text)
            // The flag is stored as 1 or 0, and the reader treats only 1 as true.
            bindLong(7, if (inboxDataDaoModel.invitation_details_received_new) 1L else 0L)
        }
        // The lambda is evaluated when notification happens, so it includes listeners registered
        // after this call. Inside a transaction the notification waits until the transaction ends.
        notifyQueries(-879407773,
                {database.contactQueries.inboxListeners +
                database.contactQueries.selectListeners +
                database.connectQueries.queries})
    }

    private inner class SelectForValueQuery<out T : Any>(
            public val profileId: String,
            mapper: (SqlCursor) -> T,
    ) : Query<T>(selectListeners, mapper) {
        /**
         * LIKE makes % and _ in profileId act as wildcards, and LIMIT 1 returns at most one row. A
         * pattern that matches several profiles therefore yields whichever row the database
         * returns first.
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                    identifier = 1529661422,
                    sql =
                            """
                            |SELECT *
                            |FROM InboxDataDaoModel
                            |WHERE profileId LIKE ? LIMIT 1
                            """.trimMargin(),
                    parameters = 1
            ) {
                bindString(1, profileId)
            }

        override fun toString(): String = "InboxDataDaoModel.sq:selectForValue"
    }

    /**
     * Columns are read by position, so indexes 0 to 6 must follow the table's column order from
     * SELECT *. Columns 0, 1, 4 and 6 are read with !!, so NULL there throws. The time comes back
     * as Long and is narrowed to Int. receivedNew is true only when the stored value is 1, so a
     * stored 0 gives false.
     */
    fun <T : Any> createQuery(
            profileId: String,
            mapper: (
                profileId: String,
                invitationData: List<String>,
                invitationMessage: Footer?,
                profileStatusMessage: String?,
                actionStatusTime: Int,
                actionStatusText: String?,
                receivedNew: Boolean,
            ) -> T
    ): Query<T> = SelectForValueQuery(profileId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            database.InboxDataDaoModelAdapter.invitation_data_dataAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)?.let { database.InboxDataDaoModelAdapter.invitation_data_messageAdapter.decode(it) },
            cursor.getString(3),
            cursor.getLong(4)!!.toInt(),
            cursor.getString(5),
            cursor.getLong(6)!! == 1L
        )
    }

    /**
     * Each matching row becomes an InboxDataDaoModel, with its fields taken in column order.
     */
    override fun getByProfileId(profileId: String): Query<InboxDataDaoModel> = createQuery(profileId, InboxDataFactory)

    override fun deleteAll() {
        // Removes every row for all profiles, then notifies the same lists as insert.
        driver.execute(identifier = 889361676, sql = """DELETE FROM InboxDataDaoModel""", parameters = 0)
        notifyQueries(889361676,
                {database.contactQueries.inboxListeners +
                database.contactQueries.selectListeners +
                database.connectQueries.queries})
    }

    // Deletes the invitation from this profile.
    override fun deleteByProfileId(profileId: String) {
        // The listeners are notified even when no row matches.
        driver.execute(
            identifier = 2036146799,
            sql =
            """
            |DELETE FROM InboxDataDaoModel
            |WHERE profileId = ?
            """.trimMargin(),
            parameters = 1
        ) { bindString(1, profileId) }
        notifyQueries(
            2036146799,
            { database.contactQueries.inboxListeners +
                    database.contactQueries.selectListeners +
                    database.connectQueries.queries }
        )
    }

    /**
     * A singleton Function7, so it can be passed where createQuery expects a seven-argument
     * mapper. invoke forwards to create, which calls the constructor positionally.
     */
    private object InboxDataFactory : Function7<String, List<String>, Footer?, String?, Int, String?, Boolean, InboxDataDaoModel> {
        public fun create(
            profileId: String,
            invitationData: List<String>,
            invitationMessage: Footer?,
            profileStatusMessage: String?,
            actionStatusTime: Int,
            actionStatusText: String?,
            receivedNew: Boolean,
        ): InboxDataDaoModel = InboxDataDaoModel(
            profileId,
            invitationData,
            invitationMessage,
            profileStatusMessage,
            actionStatusTime,
            actionStatusText,
            receivedNew,
        )

        public override fun invoke(
            profileId: String,
            invitationData: List<String>,
            invitationMessage: Footer?,
            profileStatusMessage: String?,
            actionStatusTime: Int,
            actionStatusText: String?,
            receivedNew: Boolean,
        ): InboxDataDaoModel = create(
                profileId,
                invitationData,
                invitationMessage,
                profileStatusMessage,
                actionStatusTime,
                actionStatusText,
                receivedNew,
            )
    }
}
