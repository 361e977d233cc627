/*
 * Updates and observes a profile's photo status in the ProfileDaoModel table. updatePhotoStatus
 * sets both status columns for one id and then notifies the queries returned by
 * database.profileReaders(). observePhotoStatus returns a GetPhotoStatusQuery, which registers in
 * photoListeners and reads only photo_details_status.
 */
package app.chat.data

import app.chat2.ProfilePhotoStatusDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

internal class ProfileQueries2(
    database: AppDatabase,
    driver: SqlDriver,
) : TransacterImpl(driver), ProfilePhotoStatusDao {

    private val database: AppDatabase = database
    private val driver: SqlDriver = driver

    public val photoListeners: MutableList<Query<*>> = copyOnWriteList()

    override fun updatePhotoStatus(photo_details_status: String, photo_details_display_status: String, id: String) {
        driver.execute(-1673351065, """UPDATE ProfileDaoModel SET photo_details_status=?, photo_details_display_status=? WHERE id=?""", 3) {
            bindString(1, photo_details_status)
            bindString(2, photo_details_display_status)
            bindString(3, id)
        }
        notifyQueries(-1673351065, {database.profileReaders()})
    }

    /**
     * getString(0)!! throws when a matching row holds a NULL status.
     */
    override fun observePhotoStatus(id: String): Query<String> = GetPhotoStatusQuery(id) { cursor ->
        cursor.getString(0)!!
    }

    private inner class GetPhotoStatusQuery<out T : Any>(
        public val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(photoListeners, mapper) {
        /**
         * LIKE lets % and _ in id match other ids, and LIMIT 1 keeps at most one row.
         */
        override fun execute(): SqlCursor = driver.executeQuery(-549435678, """SELECT photo_details_status FROM ProfileDaoModel WHERE id LIKE ? LIMIT 1""", 1) {
            bindString(1, id)
        }
        public override fun toString(): String = "ProfilePhotoStatus.sq:getPhotoStatus"
    }
}
