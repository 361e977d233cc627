/*
 * Room queries over one Profile row per id: three reads (a single column, an observed projection
 * and a batch projection) and seven updates that each set only the columns they name. An update
 * whose id matches no row changes nothing and raises no error. Only setContactStatus and
 * setContactStatusAndSuper compare the id ignoring case.
 */
package app.profile.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

/**
 * The relationship columns of the Profile table: what ProfileDaoImpl, its generated implementation, reads and writes.
 */
@Dao
abstract class RelationshipDao {

    /**
     * Limit 1 returns at most one value; null comes back when no row has this id or when its
     * status column is null.
     */
    @Query("Select relationshipActions_contactstatus From Profile Where id=:userId Limit 1")
    abstract fun getContactStatus(userId: String): String?

    @Query("Select  id, accountmembershipTag, relationshipActions_can_communicate, block_connect, accountstatus, accounthidden,relationshipActions_can_send_reminder, relationshipActions_maybe, relationshipActions_ignored, relationshipActions_can_cancel, relationshipActions_can_chat, relationshipActions_contactstatus, relationshipActions_blocked_timestamp, otherhidden_reason, relationshipActions_is_filtered, othermatchTag, relationshipActions_is_super, gatedData, relationshipAction_canRemind_new From Profile Where id=:id Limit 1")
    abstract fun observeProfile(id: String): LiveData<ProfileRelationship?>

    /**
     * This is the batch form of the observed query, without Limit: it gives one element per
     * matching row. Ids with no row are absent, a repeated id yields its row once, and the order
     * is SQLite's, not that of ids.
     */
    @Query("Select  id, accountmembershipTag, relationshipActions_can_communicate, block_connect, accountstatus, accounthidden,relationshipActions_can_send_reminder, relationshipActions_maybe, relationshipActions_ignored, relationshipActions_can_cancel, relationshipActions_can_chat, relationshipActions_contactstatus, relationshipActions_blocked_timestamp, otherhidden_reason, relationshipActions_is_filtered, othermatchTag, relationshipActions_is_super, gatedData, relationshipAction_canRemind_new From Profile Where id IN (:ids)")
    abstract fun getProfiles(ids: List<String>): List<ProfileRelationship>

    @Query("Update Profile Set relationshipActions_ignored=:ignored Where id=:userId")
    abstract fun setIgnored(userId: String, ignored: Boolean)

    /**
     * Status and blocked time change in one statement, so a reader never sees one updated without
     * the other.
     */
    @Query("Update Profile Set relationshipActions_contactstatus=:status, relationshipActions_blocked_timestamp=:time Where id=:id")
    abstract fun setContactStatusAndBlockedTime(id: String, time: Long, status: String)

    /**
     * Also sets relationshipActions_is_reported, a column that none of these reads return.
     */
    @Query("Update Profile Set relationshipActions_contactstatus=:status, relationshipActions_blocked_timestamp=:time, relationshipActions_is_reported=:reported Where id=:id")
    abstract fun setBlockedAndReported(id: String, time: Long, status: String, reported: Boolean)

    @Query("Update Profile Set relationshipActions_maybe=:maybe Where id=:userId")
    abstract fun setMaybe(userId: String, maybe: Boolean)

    /**
     * COLLATE NOCASE makes the id match regardless of ASCII letter case, e.g. "AB1" updates the
     * row "ab1".
     */
    @Query("Update Profile Set relationshipActions_contactstatus=:status Where id=:id COLLATE NOCASE")
    abstract fun setContactStatus(id: String, status: String)

    @Query("Update Profile Set relationshipActions_contactstatus=:status, relationshipActions_is_super=:isSuper Where id=:id COLLATE NOCASE")
    abstract fun setContactStatusAndSuper(id: String, status: String, isSuper: Boolean)

    @Query("Update Profile Set relationshipAction_canRemind_new=:canRemind  Where id=:id")
    abstract fun setCanRemind(id: String, canRemind: String)
}
