/*
 * Room data access for the profile, profileSections and profileState tables, mixing generated
 * queries with concrete wrappers that post-process rows. Wrappers that read JSON columns create a
 * ProfileConverters instance to parse photos or sections, and restoreSections serializes sections
 * back the same way. Status filters depend on relationshipStatus being stored as lowercase enum
 * names. ProfileType filters pass the ProfileTypeConstants name unchanged, so it must match the
 * stored profileType exactly.
 */
package app.profile.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import app.tracking2.MarkAsViewedData
import app.util3.distinctUntilChangedSkipNull
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import java.util.Locale

@Dao
abstract class ProfileCache {

    /**
     * Lowercased because SQL IN compares text exactly, so NOT_CONTACTED becomes "not_contacted";
     * stored statuses in any other case would not match these four values.
     */
    private val notContactedCaseNames = listOf(
        RelationshipStatus.NOT_CONTACTED,
        RelationshipStatus.PROFILE_CONTACTED,
        RelationshipStatus.PROFILE_FILTERED_CONTACTED,
        RelationshipStatus.MEMBER_FILTERED
    ).map { it.name.lowercase(Locale.ROOT) }

    /**
     * Matches either the id or the userName column and returns the first hit, so callers may pass
     * either identifier.
     */
    @Query("SELECT * FROM profile WHERE id = :username OR userName = :username LIMIT 1")
    abstract fun findProfile(username: String): Profile

    /**
     * Same lookup as findProfile, but the nullable result lets callers handle a missing row.
     */
    @Query("SELECT * FROM profile WHERE id = :username OR userName = :username LIMIT 1")
    abstract fun loadProfile(username: String): Profile?

    @Query("SELECT * FROM profile WHERE id = :username OR userName = :username LIMIT 1")
    abstract fun observeProfileLiveData(username: String): LiveData<Profile>
    fun observeProfileByUsername(username: String): LiveData<Profile> = observeProfileLiveData(username).distinctUntilChangedSkipNull()
    @Update(onConflict = OnConflictStrategy.REPLACE) abstract fun saveProfile(profile: Profile)

    @Query("SELECT * FROM profile WHERE id = :profileId LIMIT 1")
    abstract fun observeProfileById(profileId: String): LiveData<Profile>

    @Query("SELECT * FROM profile WHERE id = :profileId")
    abstract fun getProfilesById(profileId: String): List<Profile?>

    /**
     * The photos column is aliased to photoDetails so Room can fill ProfileIconTupleInternal by
     * name.
     */
    @Query("""SELECT id, gender, photos as photoDetails, displayName, photoStatus FROM profile WHERE id IN(:profileIds)""")
    abstract fun getProfileIconTuples(profileIds: List<String>): List<ProfileIconTupleInternal>
    /**
     * Parses each row's photo JSON and keeps the medium image of the first photo flagged
     * isProfilePhoto; a blank column or no flagged photo leaves smallImage null.
     */
    fun getProfileIcons(profileId: List<String>): List<ProfileIcon> {
        val converters = ProfileConverters()
        return getProfileIconTuples(profileId).map {
            ProfileIcon(
                id = it.id,
                gender = it.gender,
                smallImage = converters.parsePhotos(it.photoDetails).firstOrNull { it.isProfilePhoto }?.mediumImage,
                displayName = it.displayName,
                photoStatus = it.photoStatus
            )
        }
    }

    @Query("SELECT id FROM profile WHERE profileType = :profileType")
    abstract fun getProfileIdsOfType(profileType: String): List<String>

    @Query("SELECT id FROM profile WHERE profileType = :profileType AND relationshipStatus IN (:notContactedCases)")
    abstract suspend fun fetchProfileIdsByType(profileType: String, notContactedCases: List<String>): List<String>
    /**
     * Matches rows of the given type whose status is one of the four in notContactedCaseNames.
     */
    suspend fun getNotContactedProfileIds(profileTypeConstants: ProfileTypeConstants): List<String> {
        return fetchProfileIdsByType(profileTypeConstants.name, notContactedCaseNames)
    }

    @Query("SELECT count(id) FROM profile WHERE profileType = :profileType AND relationshipStatus IN (:notContactedCases)")
    abstract suspend fun countProfilesByType(profileType: String, notContactedCases: List<String>): Int
    /**
     * Counts the same rows getNotContactedProfileIds would return, without loading the ids.
     */
    suspend fun countNotContactedProfiles(profileTypeConstants: ProfileTypeConstants): Int {
        return countProfilesByType(profileTypeConstants.name, notContactedCaseNames)
    }

    @Query("DELETE FROM profile WHERE id = :id")
    abstract fun deleteProfile(id: String)


    @Query("DELETE FROM profile")
    abstract fun clearAll()

    @Query("SELECT id, sections FROM profileSections")
    abstract fun getInternalProfileSectionTuples(): List<InternalProfileSectionTuple>
    /**
     * Reads every sections row and parses its JSON; an empty string yields an empty list rather
     * than failing.
     */
    fun getProfileSectionTuples(): List<ProfileSectionTuple> {
        val list = getInternalProfileSectionTuples()
        val converters = ProfileConverters()
        return list.map { ProfileSectionTuple(it.id, converters.parseSections(it.sections)) }
    }

    @Query("UPDATE profileSections SET sections = :sections WHERE id = :profileId")
    abstract fun saveSections(profileId: String, sections: String)
    /**
     * Writes sections back by UPDATE only, so ids with no existing profileSections row are
     * skipped; an empty list is stored as an empty string.
     */
    open fun restoreSections(tuples: List<ProfileSectionTuple>) {
        val converters = ProfileConverters()
        tuples.forEach { saveSections(it.id, converters.sectionsToJson(it.sections)) }
    }

    /**
     * Sets both columns in one statement; status is stored as passed, and only lowercase status
     * names match notContactedCaseNames.
     */
    @Query("UPDATE profile SET relationshipStatus = :status, lastSentMessage = :text WHERE id = :profileId")
    abstract fun updateProfileMessage(profileId: String, status: String, text: String)

    @Query("SELECT * FROM profileState WHERE id = :profileId")
    abstract fun observeProfileState(profileId: String): Flow<MarkAsViewedData>

    @Query("SELECT displayName, gender, profileMembershipErrorMsg as membershipTag FROM profile WHERE id = :profileId")
    abstract fun getProfileErrorMessage(profileId: String): ProfileErrorMessageTuple

    /**
     * Returns the raw sections JSON, or null when the profile has no sections row.
     */
    @Query("SELECT sections FROM profileSections WHERE id = :profileId")
    abstract fun getProfileSections(profileId: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveProfiles(list: List<Profile?>)

}
