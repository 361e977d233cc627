/*
 * Changes fields of one ProfileDaoModel row, picked by id, with single UPDATE statements. After
 * each statement it notifies the queries returned by database.profileReaders() so that their
 * listeners read the row again.
 */
package app.chat.data

import app.chat2.ChatDataUpdateQueries
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ProfileActionsQueries(
    private val database: AppDatabase,
    private val driver: com.squareup.sqldelight.db.SqlDriver,
) : com.squareup.sqldelight.TransacterImpl(driver), ChatDataUpdateQueries {

    val queries = copyOnWriteList()

    /**
     * An id that matches no row changes nothing and raises no error, yet the notification below
     * still fires.
     */
    override fun updateContactStatus(
        relationshipActionsContactStatus: String,
        id: String,
    ) {
        driver.execute(
            825278530,
            """
                |UPDATE ProfileDaoModel SET relationship_actions_contact_status=? WHERE id=?
            """.trimMargin(),
            2,
            {
              bindString(1, relationshipActionsContactStatus)
              bindString(2, id)
            }).also {
          // Notify every query whose results depend on the updated rows
          notifyQueries(825278530) {
            database.profileReaders()
          }
        }
    }

    override fun updateMaybe(
        relationshipActionsMaybe: Boolean,
        id: String,
    ) {
        driver.execute(
            -1402423984,
            """
                |UPDATE ProfileDaoModel SET relationship_actions_maybe=? WHERE id=?
            """.trimMargin(),
            2,
            {
              // True is stored as 1 and false as 0.
              bindLong(1, if (relationshipActionsMaybe) 1L else 0L)
              bindString(2, id)
            }).also {
          notifyQueries(-1402423984) {
            database.profileReaders()
          }
        }
    }

    /**
     * Sets both columns in one statement, so no reader sees one changed without the other.
     */
    override fun updateContactStatusAndReported(
        relationshipActionsContactStatus: String,
        relationshipActionsIsReported: Boolean,
        id: String,
    ) {
        driver.execute(
            2021369653,
            """
                |UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, relationship_actions_is_reported=? WHERE id=?
            """.trimMargin(),
            3,
            {
              bindString(1, relationshipActionsContactStatus)
              bindLong(2, if (relationshipActionsIsReported) 1L else 0L)
              bindString(3, id)
            }).also {
          notifyQueries(2021369653) {
            // Uses the same list of readers as the other two updates, since all three write to
            // ProfileDaoModel.
            database.profileReaders()
          }
        }
    }
}
