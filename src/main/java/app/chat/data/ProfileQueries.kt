/*
 * Stores and reads whole profile rows in one SQLDelight-backed table, and also updates three
 * relationship-action columns and reads single columns by id. A write goes from insert through
 * ProfileInsertBinder, which turns each model field into a bound parameter, encoding lists and
 * objects to strings through the adapters and Booleans to 1L or 0L. A read goes from getById
 * through a ById query: its cursor is copied by ProfileRowMapper into a 99-slot array, decoding
 * with the same adapters, and ProfileDaoModelFactory casts each slot into the ProfileDaoModel
 * constructor. Every write then calls notifyQueries with database.profileReaders(), so the queries
 * in that list can re-run.
 */
package app.chat.data

import app.chat2.ErrorValuesDaoModel
import app.chat2.ProfileDaoModel
import app.chat2.RelationshipCtaDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.FunctionN
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2

/**
 * The engagement database's ProfileDaoModel queries (its photoQueries). The insert's columns follow
 * ProfileInsertBinder's numbering; no file gives the statements, so each is the plain one its name implies.
 */
internal class ProfileQueries(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), RelationshipCtaDao {
    /**
     * Every ById query is built with this list, and SQLDelight's Query adds its listeners to that
     * list. copyOnWriteList gives a list where adding or removing a listener copies the backing
     * array, so a loop over the listeners is not disturbed by those changes.
     */
    val changeListeners: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Looked up on each call; the binder and the row mapper call it once per encoded column rather
     * than caching the adapters.
     */
    fun adapters(): ProfileDaoModel.Adapters = database.ProfileDaoModelAdapter

    override fun insert(model: ProfileDaoModel) {
        // OR REPLACE tells SQLite to delete any row that clashes on a unique or primary-key
        // constraint before inserting, so storing a profile again overwrites it instead of
        // failing. The count 98 must equal both the number of placeholders and the highest index
        // ProfileInsertBinder binds. A null identifier tells the driver not to cache this prepared
        // statement.
        driver.execute(null, "INSERT OR REPLACE INTO ProfileDaoModel(id, sections, basic_age, basic_display_name, basic_first_name, basic_last_name, basic_gender, basic_username, basic_vip_name, basic_marital_status, basic_date_of_birth, account_astro_profile, account_hidden, account_memberlogin, account_membership, account_membership_tag, account_posted_by, account_screened, account_status, account_is_premium, account_is_promoted, brief_info_match_count, brief_info_age, brief_info_height, brief_info_profession, brief_info_mother_tongue, brief_info_location, brief_info_caste, brief_info_religion, brief_info_country, brief_info_annual_income, brief_info_distance_info, brief_info_within_distance, brief_info_should_show_chat_text, brief_info_should_show_match, brief_info_is_nri, chat_details_icon_status, chat_details_last_online_status_time, chat_details_last_online_text, horoscope_domain, horoscope_is_protected, horoscope_links, horoscope_message, horoscope_uploaded_link, horoscope_show_astro, other_se, other_hidden_reason, other_is_name_lock, other_mask_new_profile, other_border_type, other_match_tag, photo_details_display_status, photo_details_photos, photo_details_status, photo_details_count, photo_details_album_status, relationship_actions_can_cancel, relationship_actions_can_chat, relationship_actions_can_send_reminder, relationship_actions_contact_status, relationship_actions_maybe, relationship_actions_ignored, relationship_actions_can_communicate, relationship_actions_block_connect, relationship_actions_just_joined, relationship_actions_is_reported, relationship_actions_is_filtered, relationship_actions_is_super, relationship_actions_can_show_decline_prompt, verification_shield_state, verification_verified_proofs, blue_tick_has_blue_tick, blue_tick_verified_proofs, invitation_data_data, invitation_data_message, invitation_data_profile_status_message, invitation_details_action_status_time, invitation_details_action_status_text, invitation_details_received_new, video_status, video_preferred_time, video_can_meet, video_can_meet_gamified, true_views_signals_is_rv_gated, audio_status, audio_preferred_time, audio_can_meet, audio_can_meet_gamified, chat_hide_message, chat_unread_chat_count, chat_unread_messages_count, chat_unread_video_call_count, chat_display_name_chat, chat_hide_message_in_window, chat_receiver_filtered_out, gated_data, relationship_actions_can_remind, relationship_actions_blocked_reason) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 98, ProfileInsertBinder(model, this))
        // The notification comes after the execute so that listeners re-running their queries see
        // the new row. Inside a SQLDelight transaction, notifyQueries holds the notification until
        // commit rather than sending it now.
        notifyQueries(-1) { database.profileReaders() }
    }

    /**
     * Returns a lazy Query: no SQL runs until a caller asks for results, and each execution binds
     * id again. A fresh ProfileRowMapper is built for each row. When no row matches, the mapper is
     * never called, so executeAsOneOrNull gives null and executeAsOne throws.
     */
    override fun getById(id: String): Query<ProfileDaoModel> = ById(id, "SELECT * FROM ProfileDaoModel WHERE id = ?") { cursor ->
        ProfileRowMapper(ProfileDaoModelFactory, this).invoke(cursor) as ProfileDaoModel
    }

    /**
     * The !! makes the mapper throw if the stored contact status is NULL. A row that is present
     * always yields a non-null String.
     */
    override fun getContactStatus(id: String): Query<String> =
        ById(id, "SELECT relationship_actions_contact_status FROM ProfileDaoModel WHERE id = ?") { cursor -> cursor.getString(0)!! }

    /**
     * Removes every profile row in a single statement and binds no parameters, hence the count 0.
     */
    override fun deleteAll() {
        driver.execute(null, "DELETE FROM ProfileDaoModel", 0)
        // Readers are notified even when the table was already empty.
        notifyQueries(-1) { database.profileReaders() }
    }

    /**
     * Reads just the three columns the error view needs. Each must be non-null in the row, or the
     * matching !! throws while the row is mapped.
     */
    override fun getErrorValuesById(id: String): Query<ErrorValuesDaoModel> =
        ById(id, "SELECT basic_display_name, basic_gender, account_membership_tag FROM ProfileDaoModel WHERE id = ?") { cursor ->
            ErrorValuesDaoModel(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
        }

    /**
     * Rewrites only the three named columns of the row with this id and leaves every other column
     * as it was. If no row has the id, nothing changes, but listeners are still notified.
     */
    override fun updateActions(
        relationship_actions_can_cancel: Boolean,
        relationship_actions_can_send_reminder: Boolean,
        relationship_actions_contact_status: String,
        id: String,
    ) {
        // The four ? placeholders are bound by 1-based position, so id is bound last because the
        // WHERE clause comes after the SET list.
        driver.execute(null, "UPDATE ProfileDaoModel SET relationship_actions_can_cancel=?, relationship_actions_can_send_reminder=?, relationship_actions_contact_status=? WHERE id=?", 4) {
            // Booleans are stored as 1L or 0L, and ProfileRowMapper reads them back with == 1L.
            // For example, true is stored as 1 and read back as true.
            bindLong(1, if (relationship_actions_can_cancel) 1L else 0L)
            bindLong(2, if (relationship_actions_can_send_reminder) 1L else 0L)
            bindString(3, relationship_actions_contact_status)
            bindString(4, id)
        }
        // As with insert, this runs after the UPDATE has executed, so a re-run of getById shows
        // the new action flags.
        notifyQueries(-1) { database.profileReaders() }
    }

    /**
     * Shared by every read that selects by one id parameter; only the SQL text and the row mapper
     * differ. Passing changeListeners to Query is what makes these queries reachable for change
     * notification.
     */
    private inner class ById<out T : Any>(val id: String, val sql: String, mapper: (SqlCursor) -> T) : Query<T>(changeListeners, mapper) {
        /**
         * Runs on every execution of the query, binding the id to the single placeholder; the 1 is
         * that parameter count.
         */
        override fun execute(): SqlCursor = driver.executeQuery(null, sql, 1) { bindString(1, id) }
    }

    /** Builds a ProfileDaoModel from the 99 values that ProfileRowMapper reads, in column order. */
    private object ProfileDaoModelFactory : FunctionN<ProfileDaoModel> {
        /**
         * Must equal the array size made by ProfileRowMapper and the number of constructor
         * arguments below.
         */
        override val arity: Int get() = 99

        /**
         * Each slot is cast to the constructor parameter's type in order. A slot holding the wrong
         * type throws ClassCastException, and a null slot cast to a non-null type also throws. For
         * example, slot 2 holds the Int that ProfileRowMapper made from column 2 with
         * getLong(2)!!.toInt(), which fits args[2] as Int.
         */
        override fun invoke(vararg args: Any?): ProfileDaoModel = ProfileDaoModel(
        args[0] as String,
        args[1] as List<Section2>,
        args[2] as Int,
        args[3] as String,
        args[4] as String?,
        args[5] as String?,
        args[6] as String,
        args[7] as String,
        args[8] as String?,
        args[9] as String?,
        args[10] as Long?,
        args[11] as Boolean,
        args[12] as Boolean,
        args[13] as Boolean,
        args[14] as String,
        args[15] as List<String>,
        args[16] as String,
        args[17] as String,
        args[18] as Boolean,
        args[19] as String?,
        args[20] as Boolean,
        args[21] as Int?,
        args[22] as String,
        args[23] as String,
        args[24] as String?,
        args[25] as String,
        args[26] as String,
        args[27] as String?,
        args[28] as String?,
        args[29] as String?,
        args[30] as String?,
        args[31] as String?,
        args[32] as Boolean,
        args[33] as Boolean,
        args[34] as Boolean,
        args[35] as Boolean,
        args[36] as String?,
        args[37] as Long,
        args[38] as String?,
        args[39] as String?,
        args[40] as Boolean?,
        args[41] as List<HoroscopeLink>,
        args[42] as String?,
        args[43] as String?,
        args[44] as Boolean?,
        args[45] as String,
        args[46] as String?,
        args[47] as Boolean,
        args[48] as Boolean,
        args[49] as BorderType?,
        args[50] as String?,
        args[51] as String,
        args[52] as List<Photo2>,
        args[53] as String,
        args[54] as Int?,
        args[55] as String?,
        args[56] as Boolean,
        args[57] as Boolean,
        args[58] as Boolean,
        args[59] as String,
        args[60] as Boolean,
        args[61] as Boolean,
        args[62] as Boolean,
        args[63] as Boolean,
        args[64] as Boolean,
        args[65] as Boolean,
        args[66] as Boolean,
        args[67] as Boolean,
        args[68] as Boolean,
        args[69] as String,
        args[70] as List<String>,
        args[71] as Boolean,
        args[72] as List<String>,
        args[73] as List<String>?,
        args[74] as Footer?,
        args[75] as String?,
        args[76] as Int?,
        args[77] as String?,
        args[78] as Boolean?,
        args[79] as String?,
        args[80] as String?,
        args[81] as Boolean?,
        args[82] as Boolean?,
        args[83] as Boolean?,
        args[84] as String?,
        args[85] as String?,
        args[86] as Boolean?,
        args[87] as Boolean?,
        args[88] as Boolean?,
        args[89] as Int?,
        args[90] as Int?,
        args[91] as Int?,
        args[92] as String?,
        args[93] as Boolean?,
        args[94] as Boolean?,
        args[95] as String?,
        args[96] as GatedData2?,
        args[97] as Boolean?,
        args[98] as List<String>?,
    )
    }


    // Binds all 98 profile columns, encoding list and object columns through the table's column adapters.
    private class ProfileInsertBinder(private val profile: ProfileDaoModel,private val queries: ProfileQueries): (SqlPreparedStatement) -> Unit {
        /**
         * This is the block driver.execute calls with the prepared statement before the INSERT
         * runs.
         */
        override fun invoke(statement: SqlPreparedStatement) {
            bindParams(statement)
        }

        /**
         * Indexes here are 1-based SQL parameter positions, matching the column list of the INSERT
         * in order. Non-null Booleans become 1L or 0L. Nullable values stay NULL through ?.let, so
         * a nullable flag can be stored as true, false or NULL. Nullable objects are passed to
         * their adapter only when present.
         */
        fun bindParams(binder: SqlPreparedStatement) {
            binder.bindString(1,profile.id)
            // The sections list is stored as the adapter's string form. ProfileRowMapper decodes
            // column 1 with the same sectionsAdapter, so a row written here reads back only if
            // encode and decode are inverses.
            binder.bindString(2,queries.adapters().sectionsAdapter.encode(profile.sections))
            // The Int age is widened to Long because SQLDelight binds integers as Long. The reader
            // narrows it back with toInt.
            binder.bindLong(3,profile.basicAge.toLong())
            binder.bindString(4,profile.basicDisplayName)
            binder.bindString(5,profile.basicFirstName)
            binder.bindString(6,profile.basicLastName)
            binder.bindString(7,profile.basicGender)
            binder.bindString(8,profile.basicUsername)
            binder.bindString(9,profile.basicVipName)
            binder.bindString(10,profile.basicMaritalStatus)
            // Bound as is, so a null date of birth is stored as NULL.
            binder.bindLong(11,profile.basicDateOfBirth)
            binder.bindLong(12,if(profile.accountAstroProfile)1L else 0L)
            binder.bindLong(13,if(profile.accountHidden)1L else 0L)
            binder.bindString(14,profile.accountMemberlogin)
            binder.bindString(15,queries.adapters().stringListAdapter.encode(profile.accountMembership))
            binder.bindString(16,profile.accountMembershipTag)
            binder.bindString(17,profile.accountPostedBy)
            binder.bindLong(18,if(profile.accountScreened)1L else 0L)
            binder.bindString(19,profile.accountStatus)
            binder.bindLong(20,if(profile.accountIsPremium)1L else 0L)
            binder.bindLong(21,if(profile.accountIsPromoted)1L else 0L)
            // A null match count stays NULL because of the safe calls; otherwise it is stored as a
            // Long, for example 7 becomes 7L.
            binder.bindLong(22,profile.briefInfoMatchCount?.toInt()?.toLong())
            binder.bindString(23,profile.briefInfoAge)
            binder.bindString(24,profile.briefInfoHeight)
            binder.bindString(25,profile.briefInfoProfession)
            binder.bindString(26,profile.briefInfoMotherTongue)
            binder.bindString(27,profile.briefInfoLocation)
            binder.bindString(28,profile.briefInfoCaste)
            binder.bindString(29,profile.briefInfoReligion)
            binder.bindString(30,profile.briefInfoCountry)
            binder.bindString(31,profile.briefInfoAnnualIncome)
            binder.bindString(32,profile.briefInfoDistanceInfo)
            binder.bindLong(33,if(profile.briefInfoWithinDistance)1L else 0L)
            binder.bindLong(34,if(profile.briefInfoShouldShowChatText)1L else 0L)
            binder.bindLong(35,if(profile.briefInfoShouldShowMatch)1L else 0L)
            binder.bindLong(36,if(profile.briefInfoIsNri)1L else 0L)
            binder.bindString(37,profile.chatDetailsIconStatus)
            binder.bindLong(38,profile.chatDetailsLastOnlineStatusTime)
            binder.bindString(39,profile.chatDetailsLastOnlineText)
            binder.bindString(40,profile.horoscopeDomain)
            // Three-state flag: true becomes 1L, false becomes 0L and null becomes NULL, and the
            // reader turns them back into true, false and null.
            binder.bindLong(41,profile.horoscopeIsProtected?.let { if(it)1L else 0L })
            binder.bindString(42,queries.adapters().horoscopeLinksAdapter.encode(profile.horoscopeLinks))
            binder.bindString(43,profile.horoscopeMessage)
            binder.bindString(44,profile.horoscopeUploadedLink)
            binder.bindLong(45,profile.horoscopeShowAstro?.let { if(it)1L else 0L })
            binder.bindString(46,profile.otherSe)
            binder.bindString(47,profile.otherHiddenReason)
            binder.bindLong(48,if(profile.otherIsNameLock)1L else 0L)
            binder.bindLong(49,if(profile.otherMaskNewProfile)1L else 0L)
            // The adapter is used only when a border type is present; a null border type is stored
            // as NULL rather than encoded.
            binder.bindString(50,profile.otherBorderType?.let { queries.adapters().borderTypeAdapter.encode(it) })
            binder.bindString(51,profile.otherMatchTag)
            binder.bindString(52,profile.photoDetailsDisplayStatus)
            binder.bindString(53,queries.adapters().photosAdapter.encode(profile.photoDetailsPhotos))
            binder.bindString(54,profile.photoDetailsStatus)
            binder.bindLong(55,profile.photoDetailsCount?.toInt()?.toLong())
            binder.bindString(56,profile.photoDetailsAlbumStatus)
            binder.bindLong(57,if(profile.relationshipActionsCanCancel)1L else 0L)
            binder.bindLong(58,if(profile.relationshipActionsCanChat)1L else 0L)
            binder.bindLong(59,if(profile.relationshipActionsCanSendReminder)1L else 0L)
            binder.bindString(60,profile.relationshipActionsContactStatus)
            binder.bindLong(61,if(profile.relationshipActionsMaybe)1L else 0L)
            binder.bindLong(62,if(profile.relationshipActionsIgnored)1L else 0L)
            binder.bindLong(63,if(profile.relationshipActionsCanCommunicate)1L else 0L)
            binder.bindLong(64,if(profile.relationshipActionsBlockConnect)1L else 0L)
            // This value fills the 65th column of the INSERT list.
            binder.bindLong(65,if(profile.relationshipActionsTorteNia)1L else 0L)
            binder.bindLong(66,if(profile.relationshipActionsIsReported)1L else 0L)
            binder.bindLong(67,if(profile.relationshipActionsIsFiltered)1L else 0L)
            binder.bindLong(68,if(profile.relationshipActionsIsSuper)1L else 0L)
            binder.bindLong(69,if(profile.relationshipActionsCanShowDeclinePrompt)1L else 0L)
            binder.bindString(70,profile.verificationShieldState)
            binder.bindString(71,queries.adapters().verificationProofsAdapter.encode(profile.verificationVerifiedProofs))
            binder.bindLong(72,if(profile.blueTickHasBlueTick)1L else 0L)
            binder.bindString(73,queries.adapters().blueTickVerifiedProofsAdapter.encode(profile.blueTickVerifiedProofs))
            // Encoded only when non-null; the adapter's string is what gets stored.
            binder.bindString(74,profile.invitationDataData?.let { queries.adapters().invitationDataDataAdapter.encode(it) })
            // invitationDataMessage is stored through footerAdapter, and the reader decodes the
            // matching slot with that adapter as a Footer.
            binder.bindString(75,profile.invitationDataMessage?.let { queries.adapters().footerAdapter.encode(it) })
            binder.bindString(76,profile.invitationDataProfileStatusMessage)
            binder.bindLong(77,profile.invitationDetailsActionStatusTime?.toInt()?.toLong())
            binder.bindString(78,profile.invitationDetailsActionStatusText)
            binder.bindLong(79,profile.invitationDetailsReceivedNew?.let { if(it)1L else 0L })
            binder.bindString(80,profile.videoStatus)
            binder.bindString(81,profile.videoPreferredTime)
            binder.bindLong(82,profile.videoCanMeet?.let { if(it)1L else 0L })
            binder.bindLong(83,profile.videoCanMeetGamified?.let { if(it)1L else 0L })
            binder.bindLong(84,profile.trueViewsSignalsIsRvGated?.let { if(it)1L else 0L })
            binder.bindString(85,profile.audioStatus)
            binder.bindString(86,profile.audioPreferredTime)
            binder.bindLong(87,profile.audioCanMeet?.let { if(it)1L else 0L })
            binder.bindLong(88,profile.audioCanMeetGamified?.let { if(it)1L else 0L })
            // Chat flags in this block follow the same three-state rule, so absent values stay
            // NULL instead of being forced to false.
            binder.bindLong(89,profile.chatHideMessage?.let { if(it)1L else 0L })
            binder.bindLong(90,profile.chatUnreadChatCount?.toInt()?.toLong())
            binder.bindLong(91,profile.chatUnreadMessagesCount?.toInt()?.toLong())
            binder.bindLong(92,profile.chatUnreadVideoCallCount?.toInt()?.toLong())
            binder.bindString(93,profile.chatDisplayNameChat)
            binder.bindLong(94,profile.chatHideMessageInWindow?.let { if(it)1L else 0L })
            binder.bindLong(95,profile.chatReceiverFilteredOut?.let { if(it)1L else 0L })
            binder.bindString(96,profile.gatedData?.let { queries.adapters().gatedDataAdapter.encode(it) })
            binder.bindLong(97,profile.relationshipActionsCanRemind?.let { if(it)1L else 0L })
            // Index 98 is the last placeholder and matches the 98 passed to driver.execute. Adding
            // a column means updating the column list, the placeholder count, that number and this
            // binder together.
            binder.bindString(98,profile.relationshipActionsBlockedReason?.let { queries.adapters().relationshipListAdapter.encode(it) })
        }
    }

    // Reads one row into the 99 column values and hands them to the mapper as separate arguments.
    private class ProfileRowMapper(private val mapper: FunctionN<Any>,private val queries: ProfileQueries): (SqlCursor) -> Any {
        /**
         * Cursor columns are 0-based, unlike the 1-based binder. Any stored integer other than 1
         * reads as false, so 0 and 2 both give false. Nullable columns keep NULL as null, while a
         * NULL in a column read with !! throws before the factory runs.
         */
        override fun invoke(cursor: SqlCursor): Any {
            // 99 slots, one for each argument of ProfileDaoModelFactory, whose arity is also 99.
            val values = arrayOfNulls<Any>(99)
            values[0] = cursor.getString(0)!!
            values[1] = queries.adapters().sectionsAdapter.decode(cursor.getString(1)!!)
            // Long.toInt keeps only the low 32 bits, so a stored 4294967297 would read back as 1,
            // while values in Int range come back unchanged.
            values[2] = cursor.getLong(2)!!.toInt()
            values[3] = cursor.getString(3)!!
            values[4] = cursor.getString(4)
            values[5] = cursor.getString(5)
            values[6] = cursor.getString(6)!!
            values[7] = cursor.getString(7)!!
            values[8] = cursor.getString(8)
            values[9] = cursor.getString(9)
            values[10] = cursor.getLong(10)
            // Non-null flag: the column must hold a value, and only 1 maps to true.
            values[11] = cursor.getLong(11)!! == 1L
            values[12] = cursor.getLong(12)!! == 1L
            values[13] = cursor.getLong(13)!! == 1L
            values[14] = cursor.getString(14)!!
            values[15] = queries.adapters().stringListAdapter.decode(cursor.getString(15)!!)
            values[16] = cursor.getString(16)!!
            values[17] = cursor.getString(17)!!
            values[18] = cursor.getLong(18)!! == 1L
            values[19] = cursor.getString(19)
            values[20] = cursor.getLong(20)!! == 1L
            values[21] = cursor.getLong(21)?.toInt()
            values[22] = cursor.getString(22)!!
            values[23] = cursor.getString(23)!!
            values[24] = cursor.getString(24)
            values[25] = cursor.getString(25)!!
            values[26] = cursor.getString(26)!!
            values[27] = cursor.getString(27)
            values[28] = cursor.getString(28)
            values[29] = cursor.getString(29)
            values[30] = cursor.getString(30)
            values[31] = cursor.getString(31)
            values[32] = cursor.getLong(32)!! == 1L
            values[33] = cursor.getLong(33)!! == 1L
            values[34] = cursor.getLong(34)!! == 1L
            values[35] = cursor.getLong(35)!! == 1L
            values[36] = cursor.getString(36)
            values[37] = cursor.getLong(37)!!
            values[38] = cursor.getString(38)
            values[39] = cursor.getString(39)
            // Nullable flag: NULL stays null, 1 gives true and any other number gives false.
            values[40] = cursor.getLong(40)?.let { it == 1L }
            values[41] = queries.adapters().horoscopeLinksAdapter.decode(cursor.getString(41)!!)
            values[42] = cursor.getString(42)
            values[43] = cursor.getString(43)
            values[44] = cursor.getLong(44)?.let { it == 1L }
            values[45] = cursor.getString(45)!!
            values[46] = cursor.getString(46)
            values[47] = cursor.getLong(47)!! == 1L
            values[48] = cursor.getLong(48)!! == 1L
            // Decoded only when the column is non-null, mirroring how the binder encodes the
            // border type only when present.
            values[49] = cursor.getString(49)?.let { queries.adapters().borderTypeAdapter.decode(it) }
            values[50] = cursor.getString(50)
            values[51] = cursor.getString(51)!!
            // The photo list column must be non-null; an empty list is still stored as the
            // adapter's encoding of an empty list, so it reads back.
            values[52] = queries.adapters().photosAdapter.decode(cursor.getString(52)!!)
            values[53] = cursor.getString(53)!!
            values[54] = cursor.getLong(54)?.toInt()
            values[55] = cursor.getString(55)
            values[56] = cursor.getLong(56)!! == 1L
            values[57] = cursor.getLong(57)!! == 1L
            values[58] = cursor.getLong(58)!! == 1L
            values[59] = cursor.getString(59)!!
            values[60] = cursor.getLong(60)!! == 1L
            values[61] = cursor.getLong(61)!! == 1L
            values[62] = cursor.getLong(62)!! == 1L
            values[63] = cursor.getLong(63)!! == 1L
            values[64] = cursor.getLong(64)!! == 1L
            values[65] = cursor.getLong(65)!! == 1L
            values[66] = cursor.getLong(66)!! == 1L
            values[67] = cursor.getLong(67)!! == 1L
            values[68] = cursor.getLong(68)!! == 1L
            values[69] = cursor.getString(69)!!
            values[70] = queries.adapters().verificationProofsAdapter.decode(cursor.getString(70)!!)
            values[71] = cursor.getLong(71)!! == 1L
            values[72] = queries.adapters().blueTickVerifiedProofsAdapter.decode(cursor.getString(72)!!)
            // This slot and the next are objects that may be absent, decoded only when their
            // column holds a string.
            values[73] = cursor.getString(73)?.let { queries.adapters().invitationDataDataAdapter.decode(it) }
            values[74] = cursor.getString(74)?.let { queries.adapters().footerAdapter.decode(it) }
            values[75] = cursor.getString(75)
            values[76] = cursor.getLong(76)?.toInt()
            values[77] = cursor.getString(77)
            values[78] = cursor.getLong(78)?.let { it == 1L }
            values[79] = cursor.getString(79)
            values[80] = cursor.getString(80)
            values[81] = cursor.getLong(81)?.let { it == 1L }
            values[82] = cursor.getLong(82)?.let { it == 1L }
            values[83] = cursor.getLong(83)?.let { it == 1L }
            values[84] = cursor.getString(84)
            values[85] = cursor.getString(85)
            values[86] = cursor.getLong(86)?.let { it == 1L }
            values[87] = cursor.getLong(87)?.let { it == 1L }
            values[88] = cursor.getLong(88)?.let { it == 1L }
            // The unread counts come back as nullable Int, so a NULL count stays null rather than
            // 0.
            values[89] = cursor.getLong(89)?.toInt()
            values[90] = cursor.getLong(90)?.toInt()
            values[91] = cursor.getLong(91)?.toInt()
            values[92] = cursor.getString(92)
            values[93] = cursor.getLong(93)?.let { it == 1L }
            values[94] = cursor.getLong(94)?.let { it == 1L }
            values[95] = cursor.getString(95)
            values[96] = cursor.getString(96)?.let { queries.adapters().gatedDataAdapter.decode(it) }
            values[97] = cursor.getLong(97)?.let { it == 1L }
            values[98] = cursor.getString(98)?.let { queries.adapters().relationshipListAdapter.decode(it) }
            // The array is spread into separate arguments, and getById casts the returned Any to
            // ProfileDaoModel.
            return mapper.invoke(*values)
        }

    }




}
