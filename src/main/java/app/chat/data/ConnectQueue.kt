/*
 * Runs the queries for the inbox clean-up profile table against the SQL driver. Writes execute
 * directly and then call notifyQueries with identifier -1 and the database's profileDetailsQueries
 * list. Reads return Query objects that are registered in this class's queries list and are mapped
 * from rows by column position. Booleans such as isSelected and has_blue_tick are stored as 1 or 0
 * and turned back into Boolean values on read.
 */
package app.chat.data

import app.chat2.InboxRequestCleanupProfileDao
import app.chat2.InboxRequestCleanupProfileDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

/**
 * The engagement database's queries on InboxRequestCleanupProfileDaoModel (the inbox clean-up's
 * profiles and their selection). No file gives its SQL: each statement is the plain one its name implies.
 */
internal class ConnectQueue(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), InboxRequestCleanupProfileDao {
  /**
   * Listener list for this class's Query objects; copyOnWriteList lets listeners be added while a
   * notification iterates over the list.
   */
  val queries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * INSERT OR REPLACE replaces any existing row the new one conflicts with, instead of failing.
   */
  override fun insert(profileDaoModel: InboxRequestCleanupProfileDaoModel) {
    driver.execute(null, """
        |INSERT OR REPLACE INTO InboxRequestCleanupProfileDaoModel(profileId, age, name, gender, photo_url, height, mother_tongue, caste, religion, profession, location, income, has_blue_tick, membership_tag, isSelected)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 15) {
      // The bind indexes follow the column list of the statement, 1 to 15; if the list is
      // reordered, these indexes must be reordered with it.
      bindString(1, profileDaoModel.profileId)
      bindLong(2, profileDaoModel.age.toLong())
      bindString(3, profileDaoModel.name)
      bindString(4, profileDaoModel.gender)
      bindString(5, profileDaoModel.photo_url)
      bindString(6, profileDaoModel.height)
      bindString(7, profileDaoModel.mother_tongue)
      bindString(8, profileDaoModel.caste)
      bindString(9, profileDaoModel.religion)
      bindString(10, profileDaoModel.profession)
      bindString(11, profileDaoModel.location)
      bindString(12, profileDaoModel.income)
      // SQLite has no boolean type, so true is stored as 1L and false as 0L, matching the `== 1L`
      // checks in select.
      bindLong(13, if (profileDaoModel.has_blue_tick) 1L else 0L)
      bindString(14, profileDaoModel.membership_tag)
      bindLong(15, if (profileDaoModel.isSelected) 1L else 0L)
    }
    notifyQueries(-1) { database.profileDetailsQueries.queries }
  }

  /**
   * All three row queries share select; the hashCode of each WHERE suffix becomes that query's
   * identifier.
   */
  override fun getAll(): Query<InboxRequestCleanupProfileDaoModel> = select("")

  override fun getSelected(): Query<InboxRequestCleanupProfileDaoModel> = select(" WHERE isSelected = 1")

  override fun getUnselected(): Query<InboxRequestCleanupProfileDaoModel> = select(" WHERE isSelected = 0")

  /**
   * -2 is this query's fixed identifier; profileId is read as non-null and throws if a row holds
   * null.
   */
  override fun getProfileIds(): Query<String> = Query(-2, queries, driver, "InboxRequestCleanupProfileDaoModel.sq",
      "getProfileIds", "SELECT profileId FROM InboxRequestCleanupProfileDaoModel") { cursor -> cursor.getString(0)!! }

  override fun deleteAll() {
    driver.execute(null, "DELETE FROM InboxRequestCleanupProfileDaoModel", 0)
    notifyQueries(-1) { database.profileDetailsQueries.queries }
  }

  /**
   * There is no WHERE clause, so every row gets the same selection in one statement, as a
   * select-all or clear-all needs.
   */
  override fun updateAllSelected(isSelected: Boolean) {
    driver.execute(null, "UPDATE InboxRequestCleanupProfileDaoModel SET isSelected = ?", 1) {
      bindLong(1, if (isSelected) 1L else 0L)
    }
    notifyQueries(-1) { database.profileDetailsQueries.queries }
  }

  /**
   * A profileId that matches no row changes nothing, and no error is raised.
   */
  override fun updateSelected(isSelected: Boolean, profileId: String) {
    driver.execute(null, "UPDATE InboxRequestCleanupProfileDaoModel SET isSelected = ? WHERE profileId = ?", 2) {
      bindLong(1, if (isSelected) 1L else 0L)
      bindString(2, profileId)
    }
    notifyQueries(-1) { database.profileDetailsQueries.queries }
  }

  /**
   * Columns map by position in the table's column order. Only index 4 (photo_url) may be null;
   * every other column is force-unwrapped and throws on null. Age is read as a Long and narrowed
   * to Int, and indexes 12 and 14 become Booleans only when the stored value is exactly 1.
   */
  private fun select(where: String): Query<InboxRequestCleanupProfileDaoModel> = Query(where.hashCode(), queries, driver,
      "InboxRequestCleanupProfileDaoModel.sq", "select", "SELECT * FROM InboxRequestCleanupProfileDaoModel$where") { cursor: SqlCursor ->
    InboxRequestCleanupProfileDaoModel(cursor.getString(0)!!, cursor.getLong(1)!!.toInt(), cursor.getString(2)!!, cursor.getString(3)!!,
        cursor.getString(4), cursor.getString(5)!!, cursor.getString(6)!!, cursor.getString(7)!!, cursor.getString(8)!!,
        cursor.getString(9)!!, cursor.getString(10)!!, cursor.getString(11)!!, cursor.getLong(12)!! == 1L, cursor.getString(13)!!,
        cursor.getLong(14)!! == 1L)
  }
}
