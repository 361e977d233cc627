/*
 * Reads and writes rows of the ProfileType table. Each row links a profileId to a profileType
 * string and has a createdAt for ordering and a refined_profile flag. Writes go through
 * saveProfileTypes, which gives each item an id from its list index and inserts with conflicts
 * ignored. upsertProfileTypes flags the incoming ids as refined first, and
 * replaceProfileTypesByType empties that type first. Reads come back as plain lists, suspend
 * results or LiveData, filtered by type and ordered by createdAt, oldest first.
 */
package app.chat.labels

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.profile.db.ProfileConverters
import app.profile.db.ProfileIconTupleInternal
import app.profile.db.ProfileImage
import app.profile.listing.ProfileListing
import app.profiletype.toLocalProfile
import app.profiletype.toProfileType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.ProfileType

@Dao
abstract class ProfileTypeDao {
    private val tag = "ProfileDao"

    @Query("SELECT * FROM ${ProfileTypeConfig.PROFILE_TABLE} WHERE profileId = :profileId AND profileType = :profileTypeConstants")
    abstract fun getProfileType(profileId: String, profileTypeConstants: String): ProfileType?

    fun getProfileListing(profileId: String, profileTypeConstants: String): ProfileListing? {
        // Returns null when no row matches the id and type pair; otherwise converts the row to a
        // ProfileListing.
        return getProfileType(profileId, profileTypeConstants)?.toLocalProfile()
    }

    @Query("DELETE FROM ${ProfileTypeConfig.PROFILE_TABLE} WHERE profileType = :profileType")
    abstract fun deleteByType(profileType: String)

    /**
     * Gender and DOB are not read from the table but supplied as empty strings. Rows come oldest
     * first, at most :limit of them.
     */
    @Transaction
    @Query(
        "SELECT ${ProfileTypeConfig.DefaultFields.profileId}, " +
                "${ProfileTypeConfig.DefaultFields.displayName}, " +
                "${ProfileTypeConfig.DefaultFields.photoDetails}, " +
                "'' AS gender, " +
                "'' AS DOB " +
                "FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
                "WHERE profileType = :profileType " +
                "AND (${ProfileTypeConfig.DefaultFields.photoDetails} LIKE :photoStatus OR :photoStatus IS NULL) " +
                "ORDER BY ${ProfileTypeConfig.PROFILE_TABLE}.createdAt ASC " +
                "LIMIT :limit"
    )
    /**
     * photoStatus is a non-null String here, so the IS NULL branch never applies to these calls
     * and the LIKE filter always runs. With no % in the pattern, the whole photoDetails value has
     * to match it.
     */
    abstract suspend fun getProfileSummaries(
        profileType: String,
        limit: Int,
        photoStatus: String
    ): List<ProfileIconTupleInternal>

    // Each entry carries the semi-large image of its profile photo, if it has one
    suspend fun getProfileIcons(profileTypeConstants: ProfileTypeConstants, count: Int): List<ProfileImage> {
        val converters = ProfileConverters()
        // Passes the constant's toString as the type and keeps only rows whose photoDetails match
        // show_photo; gender in each result is the empty string from the query.
        return getProfileSummaries(profileTypeConstants.toString(), count, "show_photo").map { tuple ->
            ProfileImage(
                tuple.id,
                tuple.displayName,
                converters.parsePhotos(tuple.photoDetails).firstOrNull { it.isProfilePhoto }?.semiLargeImage,
                tuple.gender
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertProfileTypes(list: List<ProfileType>)

    /**
     * Since inserts ignore conflicts, a row that conflicts with a stored one keeps its stored
     * values except the refined flag. Only non-conflicting items are added.
     */
    @Transaction
    open fun upsertProfileTypes(profileTypeList: List<ProfileType>) {
        // Mark refined ones first
        val profileIds = profileTypeList.map { it.profileId }
        markRefinedByProfileIds(profileIds)
        profileTypeList.mapIndexed { index: Int, profileType: ProfileType ->
            profileType.createId(index)
            profileType
        }.also {
            saveProfileTypes(it)
        }

    }

    /**
     * Updates rows of any type whose profileId is in the list; an empty list changes nothing.
     */
    @Query("UPDATE  ${ProfileTypeConfig.PROFILE_TABLE} SET refined_profile = 1 WHERE profileId in (:ids)")
    abstract fun markRefinedByProfileIds(ids: List<String>)


    /**
     * The delete and the inserts run in one transaction, so if either throws, the old rows of this
     * type stay in place; rows of other types are never touched.
     */
    @Transaction
    open fun replaceProfileTypesByType(profileType: String, list: List<ProfileType>) {
        // Delete old ones
        deleteByType(profileType)
        list.mapIndexed { index: Int, profileType: ProfileType ->
            profileType.createId(index)
            profileType
        }.also {
            saveProfileTypes(it)
        }
    }

    @Query(
        "SELECT profileId FROM ${ProfileTypeConfig.PROFILE_TABLE}" +
                " WHERE profileType = :profileType ORDER BY createdAt ASC LIMIT :limit"
    )
    abstract suspend fun getProfileIdsByTypeLimit(
        profileType: String,
        limit: Int
    ): List<String>

    /**
     * Gives each profile an id from its position, then inserts them.
     * Ignores duplicates.
     */
    fun saveProfileTypes(list: List<ProfileType>) {
        list.mapIndexed { index: Int, profileType: ProfileType ->
            profileType.createId(index)
            profileType
        }.also {
            insertProfileTypes(it)
        }
    }


    fun saveDtos(list: List<ProfileListing>) {
        // Each listing is converted to a ProfileType first, so listings go through the same id
        // assignment and ignore-on-conflict insert as other saves.
        list.map { it.toProfileType() }.also {
            saveProfileTypes(it)
        }
    }

    @Transaction
    @Query("SELECT * FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
                    "WHERE profileType = :profileType " +
                    "ORDER BY createdAt ASC"
    )
    abstract fun getProfilesByType(profileType: String): List<Profile>

    @Transaction
    @Query("SELECT * FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileType = :profileType " +
            "ORDER BY createdAt ASC"
    )
    /**
     * Protected, so outside callers reach it through observeProfiles. Room's LiveData runs the
     * query again and emits whenever the table changes.
     */
    protected abstract fun observeProfilesByType(profileType: String): LiveData<List<Profile>>

    fun observeProfiles(profileType: String): LiveData<List<Profile>> {
        return observeProfilesByType(profileType)
    }

    @Query("SELECT profileId FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileType = :profileType " +
            "ORDER BY createdAt ASC"
    )
    abstract fun observeProfileIdsByType(profileType: String): LiveData<List<String>>

    fun observeProfileIds(profileType: String): LiveData<List<String>> {
        return observeProfileIdsByType(profileType)
    }

    @Query("SELECT * FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileType = :profileType " +
            "ORDER BY createdAt ASC" )
    abstract fun observeProfileTypesByType(profileType: String): LiveData<List<ProfileType>>

    @Query("SELECT profileId FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileType = :profileType " +
            "ORDER BY createdAt ASC LIMIT :limit")
    /**
     * Same ordering and limit as getProfileIdsByTypeLimit, but returned as LiveData that emits
     * again on table changes.
     */
    abstract fun observeProfileIdsByTypeLimit(profileType: String, limit: Int): LiveData<List<String>>

    @Query("DELETE FROM ${ProfileTypeConfig.PROFILE_TABLE}")
    abstract fun deleteAll()


    @Query("DELETE FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileId IN (:profileId) " +
            "AND profileType IN (:profileType)")
    /**
     * Matches rows whose profileId equals the single id and whose type is any in the list; an
     * empty type list deletes nothing.
     */
    abstract fun deleteByProfileIdAndTypes(profileId: String, profileType: List<String>)


    @Query("UPDATE ${ProfileTypeConfig.PROFILE_TABLE} SET refined_profile = 0 WHERE profileId IN (" +
            "SELECT profileId FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "ORDER BY createdAt DESC" +
            ")")
    /**
     * The subquery returns every profileId in the table, so every row gets refined_profile set to
     * 0. Its ORDER BY does not change which ids it returns.
     */
    abstract fun resetRefined()

    // Keeps the newest :count entries of the type and deletes the rest
    @Transaction
    @Query("DELETE FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileType = :profileType AND profileId IN (" +
            "SELECT profileId FROM ${ProfileTypeConfig.PROFILE_TABLE} " +
            "WHERE profileType = :profileType " +
            "ORDER BY createdAt DESC LIMIT -1 OFFSET :count" +
            ")")
    /**
     * In SQLite, LIMIT -1 means no limit, so the subquery yields every id after the newest :count.
     * For example, 5 rows of the type with count 3 deletes the 2 oldest, and count 0 deletes them
     * all.
     */
    abstract fun deleteExcessIds(profileType: String, count: Int)

}


/**
 * Compile-time constants, as needed for building the Room query strings in the annotations above.
 */
object ProfileTypeConfig {
    const val PROFILE_TABLE = "ProfileType"
    object DefaultFields {
        const val profileId = "profileId"
        const val displayName = "displayName"
        const val photoDetails = "photoDetails"
    }
}
