/*
 * Defines a SQLDelight database for chat, profile and inbox data in two parts. The first is a
 * version-9 schema object. It either builds all thirteen tables at once for a new database or
 * moves an older database forward one numbered step at a time. The second is a database class that
 * owns the query objects. The driver given to the class goes both to TransacterImpl, which
 * supplies transactions, and to every query object, together with the database instance itself, so
 * all queries share one driver and one transacter. The class only issues statements against tables
 * that the schema has already built through the same kind of driver.
 */
package app.chat.data

import app.chat2.ContactProfileDataModel
import app.chat2.RenvaNiaModel
import app.chat2.EngagementDatabase
import app.chat2.InboxDataDaoModel
import app.chat2.ProfileDaoModel
import app.chat2.PeltaRaDataDaoModel
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import chatdata.ChatDataQueriesImpl

/**
 * Binds one SqlDriver to the EngagementDatabase contract. The driver is a plain constructor
 * parameter, not a property, so the class keeps no field of its own for it; it is used only to set
 * up TransacterImpl and the query objects below. The five adapters are public properties. Every
 * query object receives this instance, so the adapters can be reached through it.
 */
internal class AppDatabase(
    driver: SqlDriver,
    val ContactProfileDataDaoModelAdapter: ContactProfileDataModel.ContactProfileDataModelAdapter,
    val DailyRecommendationsDaoModelAdapter: RenvaNiaModel.RenvaNiaModelAdapter,
    val InboxDataDaoModelAdapter: InboxDataDaoModel.Adapter,
    val ProfileDaoModelAdapter: ProfileDaoModel.Adapters,
    val PeltaRaDataDaoModelAdapter: PeltaRaDataDaoModel.Adapters,
) : TransacterImpl(driver), EngagementDatabase {

    /**
     * Describes the table layout for a SqlDriver. version is the layout the code expects, create
     * builds that layout from nothing, and migrate moves a database from an older stored version
     * to a newer one. Both paths feed the same query code, so a change to a table in create
     * reaches existing databases only through a migrate step that produces the same columns. The
     * object holds no state, so one instance serves any driver.
     */
    object Schema2 : SqlDriver.Schema {
        /**
         * Version 9 is one past the highest migrate step, the one guarded by oldVersion <= 8,
         * which takes a database from 8 to 9. Raising this number needs a matching step for the
         * current value, for example oldVersion <= 9 && newVersion > 9 when moving to 10, plus the
         * same change in create. Otherwise databases already at 9 keep their old layout while new
         * ones get the new one.
         */
        override val version: Int
            get() = 9

        /**
         * Builds every table directly in its version-9 shape. No table references another, so the
         * order of these statements carries no dependency. The trailing 0 is the parameter count,
         * because none of these statements has a bind placeholder. migrate never creates
         * ShortCodeDaoModel, ChatMessageDaoModel, DailyRecommendationsDaoModel, ChatDataDaoModel,
         * BravoZaDaoModel, RenvaNiaStatsDaoModel, MeetSettingsDaoModel or
         * InboxDataDaoModel. An upgraded database therefore holds those only if its older version
         * already did, and edits to them here reach upgraded databases only through a new step.
         */
        override fun create(driver: SqlDriver) {
            // code is both the key and the only NOT NULL column; header and message may be NULL.
            // This statement and every other one in create uses plain CREATE TABLE without IF NOT
            // EXISTS, so SQLite raises an error if the table already exists, and create therefore
            // only works on an empty database. The null identifier tells the driver not to cache a
            // prepared statement for SQL that runs once.
            driver.execute(
                null, """
            CREATE TABLE ShortCodeDaoModel (
                code TEXT NOT NULL,
                header TEXT,
                message TEXT,
                PRIMARY KEY(`code`)
            )
            """.trimIndent(), 0
            )
            // Holds one row per messageId. actionTime and deletedTime are required integers with
            // no default, while deliveredTime, readTime and sentTime may be NULL, so an insert
            // that leaves out deletedTime fails. orderKey, cometMessageId and the three meeting
            // and type text columns are also required, and only senderName among the text columns
            // may be NULL.
            driver.execute(
                null, """
            CREATE TABLE ChatMessageDaoModel (
                messageId TEXT NOT NULL,
                fromId TEXT NOT NULL,
                toId TEXT NOT NULL,
                messageText TEXT NOT NULL,
                meetingDuration TEXT NOT NULL,
                meetingStatus TEXT NOT NULL,
                type TEXT NOT NULL,
                actionTime INTEGER NOT NULL,
                deletedTime INTEGER NOT NULL,
                deliveredTime INTEGER,
                readTime INTEGER,
                sentTime INTEGER,
                senderName TEXT,
                orderKey INTEGER NOT NULL,
                cometMessageId INTEGER NOT NULL,
                PRIMARY KEY(`messageId`)
            )
            """.trimIndent(), 0
            )
            // Keyed by id rather than profileId, so one profileId can appear in several rows as
            // long as their ids differ. refined is the only column with a default: an insert that
            // omits it stores 0, while date has to be supplied. The version-6 migrate step builds
            // the same six columns after dropping the table.
            driver.execute(
                null, """
            CREATE TABLE ProfileTypeDaoModel (
                id TEXT NOT NULL,
                type TEXT NOT NULL,
                profileId TEXT NOT NULL,
                requestType TEXT NOT NULL,
                refined INTEGER DEFAULT 0 NOT NULL,
                date INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
            """.trimIndent(), 0
            )
            // Declares its key inline on profile_id instead of through a separate PRIMARY KEY
            // clause, and uses snake_case column names, unlike the camelCase tables above. phone,
            // convenient_time and contact_unavailable_reason are required. last_sms_sent is stored
            // as TEXT while last_updated_date is INTEGER. The version-5 migrate step creates the
            // same column list.
            driver.execute(
                null, """
            CREATE TABLE ContactProfileDataDaoModel (
                profile_id TEXT PRIMARY KEY,
                convenient_time TEXT NOT NULL,
                last_sms_sent TEXT,
                last_updated_date INTEGER,
                phone TEXT NOT NULL,
                email_id TEXT,
                contact_unavailable_reason TEXT NOT NULL
            )
            """.trimIndent(), 0
            )
            // One row per profileId, so a second insert for the same profile collides with the
            // first unless the inserting statement resolves the conflict. record_date and
            // action_date default to 0 and are NOT NULL, so an insert that leaves them out stores
            // 0 rather than failing, while action must always be given.
            driver.execute(
                null, """
            CREATE TABLE DailyRecommendationsDaoModel (
                profileId TEXT NOT NULL,
                action TEXT NOT NULL,
                record_date INTEGER DEFAULT 0 NOT NULL,
                action_date INTEGER DEFAULT 0 NOT NULL,
                PRIMARY KEY(`profileId`)
            )
            """.trimIndent(), 0
            )
            // Built from one string with explicit \n breaks instead of a trimmed raw string;
            // SQLite treats the whitespace the same either way. The three unread counts are NOT
            // NULL with no default, so every insert must supply them, whereas ProfileDaoModel has
            // nullable columns with the same chat_ names. chat_hide_message_in_window and
            // chat_receiver_filtered_out default to 0 but lack NOT NULL, so an explicit NULL is
            // still accepted.
            driver.execute(
                null,
                "CREATE TABLE ChatDataDaoModel (\n    profileId TEXT NOT NULL,\n    chat_hide_message INTEGER DEFAULT 0 NOT NULL,\n    chat_unread_chat_count INTEGER NOT NULL,\n    chat_unread_messages_count INTEGER NOT NULL,\n    chat_unread_video_call_count INTEGER NOT NULL,\n    chat_display_name_chat TEXT,\n    chat_hide_message_in_window INTEGER DEFAULT 0,\n    chat_receiver_filtered_out INTEGER DEFAULT 0,\n    PRIMARY KEY(`profileId`)\n)",
                0
            )
            // Holds only the profileId key and a nullable displayPicture, so a row can exist for a
            // profile that has no displayPicture value.
            driver.execute(
                null,
                "CREATE TABLE BravoZaDaoModel (\n    profileId TEXT NOT NULL,\n    displayPicture TEXT,\n    PRIMARY KEY(`profileId`)\n)",
                0
            )
            // Keyed inline on profile_id like ContactProfileDataDaoModel. connect, photo and
            // contact are all required TEXT with no defaults. The version-6 migrate step creates
            // the same column list.
            driver.execute(
                null,
                ("CREATE TABLE PeltaRaDataDaoModel (\n    profile_id TEXT PRIMARY KEY,\n    connect TEXT NOT NULL,\n" +
                        "    photo TEXT NOT NULL,\n    contact TEXT NOT NULL\n)"),
                0
            )
            // The widest table, with one row per id, holding a profile spread over prefixed column
            // groups such as basic_, account_, brief_info_, horoscope_, photo_details_,
            // relationship_actions_, invitation_, video_, audio_ and chat_. Many INTEGER columns
            // default to 0. Those also marked NOT NULL never read back as NULL, while others, such
            // as horoscope_is_protected or video_can_meet, can. This column list matches the one
            // the version-8 migrate step builds, so a database upgraded to 9 and a new one agree.
            driver.execute(
                null,
                ("CREATE TABLE ProfileDaoModel (\n    id TEXT NOT NULL,\n    sections TEXT NOT NULL,\n    basic_age INTEGER NOT " +
                        "NULL,\n    basic_display_name TEXT NOT NULL,\n    basic_first_name TEXT,\n    basic_last_name TEXT,\n" +
                        "    basic_gender TEXT NOT NULL,\n    basic_username TEXT NOT NULL,\n    basic_vip_name TEXT,\n" +
                        "    basic_marital_status TEXT,\n    basic_date_of_birth INTEGER,\n    account_astro_profile INTEGER " +
                        "DEFAULT 0 NOT NULL,\n    account_hidden INTEGER DEFAULT 0 NOT NULL,\n    account_is_premium INTEGER DEFAULT 0 NOT " +
                        "NULL,\n    account_memberlogin TEXT NOT NULL,\n    account_membership TEXT NOT NULL,\n    account_membership_tag TEXT" +
                        " NOT NULL,\n    account_posted_by TEXT NOT NULL,\n    account_screened INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "account_status TEXT,\n    account_is_promoted INTEGER DEFAULT 0 NOT NULL,\n    brief_info_match_count INTEGER," +
                        "\n    brief_info_age TEXT NOT NULL,\n    brief_info_height TEXT NOT NULL,\n    brief_info_profession TEXT," +
                        "\n    brief_info_mother_tongue TEXT NOT NULL,\n    brief_info_location TEXT NOT NULL,\n    brief_info_caste TEXT," +
                        "\n    brief_info_religion TEXT,\n    brief_info_country TEXT,\n    brief_info_annual_income TEXT,\n    " +
                        "brief_info_distance_info TEXT,\n    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,\n    brief_info_should_show_match INTEGER DEFAULT 0 " +
                        "NOT NULL,\n    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,\n    chat_details_icon_status TEXT,\n    " +
                        "chat_details_last_online_status_time INTEGER NOT NULL,\n    chat_details_last_online_text TEXT,\n    horoscope_domain" +
                        " TEXT,\n    horoscope_is_protected INTEGER DEFAULT 0,\n    horoscope_links TEXT NOT NULL,\n    horoscope_message TEXT" +
                        ",\n    horoscope_uploaded_link TEXT,\n    horoscope_show_astro INTEGER DEFAULT 0,\n    other_se TEXT NOT NULL,\n    " +
                        "other_hidden_reason TEXT,\n    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,\n    other_mask_new_profile INTEGER " +
                        "DEFAULT 0 NOT NULL,\n    other_border_type TEXT,\n    other_match_tag TEXT,\n    photo_details_display_status TEXT " +
                        "NOT NULL,\n    photo_details_photos TEXT NOT NULL,\n    photo_details_status TEXT NOT NULL,\n    photo_details_count " +
                        "INTEGER,\n    photo_details_album_status TEXT,\n    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL," +
                        "\n    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_can_send_reminder " +
                        "INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_contact_status TEXT NOT NULL,\n    " +
                        "relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_ignored INTEGER DEFAULT 0 NOT " +
                        "NULL,\n    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_just_joined INTEGER " +
                        "DEFAULT 0 NOT NULL,\n    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_is_super INTEGER DEFAULT 0 " +
                        "NOT NULL,\n    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "verification_shield_state TEXT NOT NULL,\n    verification_verified_proofs TEXT NOT NULL,\n    " +
                        "blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n    blue_tick_verified_proofs TEXT NOT NULL,\n    " +
                        "invitation_data_data TEXT,\n    invitation_data_message TEXT,\n    " +
                        "invitation_data_profile_status_message TEXT,\n    invitation_details_action_status_time INTEGER,\n    " +
                        "invitation_details_action_status_text TEXT,\n    invitation_details_received_new INTEGER DEFAULT 0,\n    " +
                        "video_status TEXT,\n    video_preferred_time TEXT,\n    video_can_meet INTEGER DEFAULT 0,\n    " +
                        "video_can_meet_gamified INTEGER DEFAULT 0,\n    true_views_signals_is_rv_gated INTEGER DEFAULT 0,\n    " +
                        "audio_status TEXT,\n    audio_preferred_time TEXT,\n    audio_can_meet INTEGER DEFAULT 0,\n    " +
                        "audio_can_meet_gamified INTEGER DEFAULT 0,\n    chat_hide_message INTEGER DEFAULT 0,\n    " +
                        "chat_unread_chat_count INTEGER,\n    chat_unread_messages_count INTEGER,\n    " +
                        "chat_unread_video_call_count INTEGER,\n    chat_display_name_chat TEXT,\n    chat_hide_message_in_window " +
                        "INTEGER DEFAULT 0,\n    chat_receiver_filtered_out INTEGER DEFAULT 0,\n    family_income TEXT,\n    gated_data " +
                        "TEXT,\n    relationship_actions_can_remind INTEGER DEFAULT 0,\n    relationship_actions_blocked_reason " +
                        "TEXT,\n    PRIMARY KEY(`id`)\n)"),
                0
            )
            // Declares no primary key, so SQLite identifies rows by its hidden rowid and nothing
            // in the schema limits the table to a single row. The four counters default to 0.
            // remaining_time is NOT NULL with no default and must be given on every insert. The
            // named arguments pass the same values as the positional calls around this one.
            driver.execute(
                identifier = null,
                sql = "CREATE TABLE RenvaNiaStatsDaoModel(\n" +
                        "    profile_viewed_index INTEGER NOT NULL DEFAULT 0,\n" +
                        "    action_not_taken INTEGER NOT NULL DEFAULT 0,\n" +
                        "    all_profiles_viewed INTEGER NOT NULL DEFAULT 0,\n" +
                        "    total_count INTEGER NOT NULL DEFAULT 0,\n" +
                        "    remaining_time INTEGER NOT NULL\n" +
                        ")", parameters = 0
            )
            // One row per profileId for the video_ and audio_ settings. Here the four can_meet
            // columns are NOT NULL with default 0, while ProfileDaoModel's columns of the same
            // names accept NULL. A NULL taken from a profile row is therefore rejected by this
            // table if it is inserted explicitly.
            driver.execute(
                null,
                ("CREATE TABLE MeetSettingsDaoModel (\n    profileId TEXT NOT NULL,\n    video_status TEXT,\n    " +
                        "video_preferred_time TEXT,\n    video_can_meet INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "video_can_meet_gamified INTEGER DEFAULT 0 NOT NULL,\n    audio_status TEXT,\n    " +
                        "audio_preferred_time TEXT,\n    audio_can_meet INTEGER DEFAULT 0 NOT NULL,\n    " +
                        "audio_can_meet_gamified INTEGER DEFAULT 0 NOT NULL,\n" +
                        "    PRIMARY KEY(`profileId`)\n)"),
                0
            )
            // isSelected is the only column in the schema that defaults to 1, so a row inserted
            // without it stores 1, unlike has_blue_tick, which defaults to 0. Apart from
            // photo_url, every column is required. The version-4 migrate step creates the same
            // column list.
            driver.execute(
                null,
                ("CREATE TABLE InboxRequestCleanupProfileDaoModel (\n    profileId TEXT NOT NULL,\n" +
                        "    age INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    gender TEXT NOT NULL,\n" +
                        "    photo_url TEXT,\n    height TEXT NOT NULL,\n    mother_tongue TEXT NOT NULL,\n" +
                        "    caste TEXT NOT NULL,\n    religion TEXT NOT NULL,\n    profession TEXT NOT NULL,\n" +
                        "    location TEXT NOT NULL,\n    income TEXT NOT NULL,\n    has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n" +
                        "    membership_tag TEXT NOT NULL,\n    isSelected INTEGER DEFAULT 1 NOT NULL,\n" +
                        "    PRIMARY KEY(`profileId`)\n)"),
                0
            )
            // Holds the invitation_ columns per profileId. invitation_data_data and
            // invitation_details_action_status_time are NOT NULL here but nullable in
            // ProfileDaoModel, and invitation_details_received_new is NOT NULL with default 0. A
            // NULL read from a ProfileDaoModel row for any of these three is rejected here if it
            // is inserted explicitly.
            driver.execute(
                null,
                ("CREATE TABLE InboxDataDaoModel (\n    profileId TEXT NOT NULL,\n    invitation_data_data TEXT NOT NULL,\n" +
                        "    invitation_data_message TEXT,\n    invitation_data_profile_status_message TEXT,\n" +
                        "    invitation_details_action_status_time INTEGER NOT NULL,\n" +
                        "    invitation_details_action_status_text TEXT,\n" +
                        "    invitation_details_received_new INTEGER DEFAULT 0 NOT NULL,\n" +
                        "    PRIMARY KEY(`profileId`)\n)"),
                0
            )
        }

        // Runs every upgrade step that lies between oldVersion and newVersion, in order.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int,
        ) {
            // Each guard oldVersion <= k && newVersion > k is the step from k to k+1, and the
            // guards are checked in rising order, so every step from the stored version up to
            // newVersion - 1 runs once. For example, oldVersion 5 with newVersion 9 runs the steps
            // for 5, 6, 7 and 8 and skips 1 to 4, while oldVersion 2 with newVersion 4 runs only 2
            // and 3. This first step also runs for oldVersion 0, since 0 <= 1.
            if (oldVersion <= 1 && newVersion > 1) {
                // Dropping before creating discards every stored profile row, and IF EXISTS lets
                // the drop succeed where the table is absent. Without the drop, the CREATE TABLE
                // IF NOT EXISTS below would leave an older table in place and the new column list
                // would never appear.
                driver.execute(null, "DROP TABLE IF EXISTS ProfileDaoModel", 0)
                // Builds the version-2 layout of ProfileDaoModel. Compared with create, it lacks
                // account_is_promoted, gated_data, relationship_actions_can_remind and
                // relationship_actions_blocked_reason. Any upgrade that also runs a later
                // ProfileDaoModel step drops this table again, so only the last such step's layout
                // survives.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ProfileDaoModel (\n    id TEXT NOT NULL,\n    sections TEXT NOT NULL,\n" +
                            "    basic_age INTEGER NOT NULL,\n    basic_display_name TEXT NOT NULL,\n" +
                            "    basic_first_name TEXT,\n    basic_last_name TEXT,\n" +
                            "    basic_gender TEXT NOT NULL,\n    basic_username TEXT NOT NULL,\n" +
                            "    basic_vip_name TEXT,\n    basic_marital_status TEXT,\n" +
                            "    basic_date_of_birth INTEGER,\n    account_astro_profile INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_hidden INTEGER DEFAULT 0 NOT NULL,\n    account_is_premium INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_memberlogin TEXT NOT NULL,\n    account_membership TEXT NOT NULL,\n" +
                            "    account_membership_tag TEXT NOT NULL,\n    account_posted_by TEXT NOT NULL,\n" +
                            "    account_screened INTEGER DEFAULT 0 NOT NULL,\n    account_status TEXT,\n" +
                            "    brief_info_match_count INTEGER,\n    brief_info_age TEXT NOT NULL,\n" +
                            "    brief_info_height TEXT NOT NULL,\n    brief_info_profession TEXT,\n" +
                            "    brief_info_mother_tongue TEXT NOT NULL,\n    brief_info_location TEXT NOT NULL,\n" +
                            "    brief_info_caste TEXT,\n    brief_info_religion TEXT,\n    brief_info_country TEXT,\n" +
                            "    brief_info_annual_income TEXT,\n    brief_info_distance_info TEXT,\n" +
                            "    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,\n    chat_details_icon_status TEXT,\n" +
                            "    chat_details_last_online_status_time INTEGER NOT NULL,\n    chat_details_last_online_text TEXT,\n" +
                            "    horoscope_domain TEXT,\n    horoscope_is_protected INTEGER DEFAULT 0,\n    " +
                            "horoscope_links TEXT NOT NULL,\n    horoscope_message TEXT,\n" +
                            "    horoscope_uploaded_link TEXT,\n    horoscope_show_astro INTEGER DEFAULT 0,\n" +
                            "    other_se TEXT NOT NULL,\n    other_hidden_reason TEXT,\n" +
                            "    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,\n    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_border_type TEXT,\n    other_match_tag TEXT,\n    photo_details_display_status TEXT NOT NULL," +
                            "\n    photo_details_photos TEXT NOT NULL,\n    photo_details_status TEXT NOT NULL,\n" +
                            "    photo_details_count INTEGER,\n    photo_details_album_status TEXT,\n" +
                            "    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_contact_status TEXT NOT NULL,\n" +
                            "    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,\n   " +
                            " relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    verification_shield_state TEXT NOT NULL,\n    verification_verified_proofs TEXT NOT NULL,\n" +
                            "    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n    blue_tick_verified_proofs TEXT NOT NULL,\n" +
                            "    invitation_data_data TEXT,\n    invitation_data_message TEXT,\n" +
                            "    invitation_data_profile_status_message TEXT,\n" +
                            "    invitation_details_action_status_time INTEGER,\n" +
                            "    invitation_details_action_status_text TEXT,\n" +
                            "    invitation_details_received_new INTEGER DEFAULT 0,\n    video_status TEXT,\n" +
                            "    video_preferred_time TEXT,\n    video_can_meet INTEGER DEFAULT 0,\n    " +
                            "video_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    true_views_signals_is_rv_gated INTEGER DEFAULT 0,\n" +
                            "    audio_status TEXT,\n    audio_preferred_time TEXT,\n    " +
                            "audio_can_meet INTEGER DEFAULT 0,\n    audio_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    chat_hide_message INTEGER DEFAULT 0,\n    chat_unread_chat_count INTEGER,\n    " +
                            "chat_unread_messages_count INTEGER,\n    chat_unread_video_call_count INTEGER,\n" +
                            "    chat_display_name_chat TEXT,\n    chat_hide_message_in_window INTEGER DEFAULT 0,\n" +
                            "    chat_receiver_filtered_out INTEGER DEFAULT 0,\n    family_income TEXT,\n" +
                            "    PRIMARY KEY(`id`)\n" +
                            ")"),
                    0
                )
            }
            // Runs for stored versions 0 to 2. Because the steps for 3, 7 and 8 also drop
            // ProfileDaoModel, an upgrade from 2 to 9 drops and rebuilds this table four times and
            // keeps only the step-8 layout.
            if (oldVersion <= 2 && newVersion > 2) {
                // The drop is needed again because the column list grows here, and IF NOT EXISTS
                // alone would keep the version-2 table.
                driver.execute(null, "DROP TABLE IF EXISTS ProfileDaoModel", 0)
                // Version-3 layout: the version-2 columns plus gated_data after family_income,
                // still without account_is_promoted.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ProfileDaoModel (\n    id TEXT NOT NULL,\n" +
                            "    sections TEXT NOT NULL,\n    basic_age INTEGER NOT NULL,\n    " +
                            "basic_display_name TEXT NOT NULL,\n    basic_first_name TEXT,\n    " +
                            "basic_last_name TEXT,\n    basic_gender TEXT NOT NULL,\n    " +
                            "basic_username TEXT NOT NULL,\n    basic_vip_name TEXT,\n    " +
                            "basic_marital_status TEXT,\n    basic_date_of_birth INTEGER,\n    " +
                            "account_astro_profile INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "account_hidden INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "account_is_premium INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "account_memberlogin TEXT NOT NULL,\n    " +
                            "account_membership TEXT NOT NULL,\n    " +
                            "account_membership_tag TEXT NOT NULL,\n    " +
                            "account_posted_by TEXT NOT NULL,\n    account_screened INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_status TEXT,\n    brief_info_match_count INTEGER," +
                            "\n    brief_info_age TEXT NOT NULL,\n    brief_info_height TEXT NOT NULL,\n" +
                            "    brief_info_profession TEXT,\n    brief_info_mother_tongue TEXT NOT NULL,\n" +
                            "    brief_info_location TEXT NOT NULL,\n    brief_info_caste TEXT,\n    " +
                            "brief_info_religion TEXT,\n    brief_info_country TEXT,\n    " +
                            "brief_info_annual_income TEXT,\n    brief_info_distance_info TEXT,\n" +
                            "    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    chat_details_icon_status TEXT,\n" +
                            "    chat_details_last_online_status_time INTEGER NOT NULL,\n" +
                            "    chat_details_last_online_text TEXT,\n    horoscope_domain TEXT," +
                            "\n    horoscope_is_protected INTEGER DEFAULT 0,\n    horoscope_links TEXT NOT NULL," +
                            "\n    horoscope_message TEXT,\n    horoscope_uploaded_link TEXT,\n" +
                            "    horoscope_show_astro INTEGER DEFAULT 0,\n    other_se TEXT NOT NULL,\n" +
                            "    other_hidden_reason TEXT,\n    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,\n    other_border_type TEXT," +
                            "\n    other_match_tag TEXT,\n    photo_details_display_status TEXT NOT NULL," +
                            "\n    photo_details_photos TEXT NOT NULL,\n    photo_details_status TEXT NOT NULL," +
                            "\n    photo_details_count INTEGER,\n    photo_details_album_status TEXT,\n" +
                            "    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_contact_status TEXT NOT NULL,\n" +
                            "    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    verification_shield_state TEXT NOT NULL,\n    verification_verified_proofs TEXT NOT NULL,\n" +
                            "    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    blue_tick_verified_proofs TEXT NOT NULL,\n    invitation_data_data TEXT," +
                            "\n    invitation_data_message TEXT,\n" +
                            "    invitation_data_profile_status_message TEXT,\n" +
                            "    invitation_details_action_status_time INTEGER,\n" +
                            "    invitation_details_action_status_text TEXT,\n" +
                            "    invitation_details_received_new INTEGER DEFAULT 0,\n" +
                            "    video_status TEXT,\n    video_preferred_time TEXT,\n    video_can_meet INTEGER DEFAULT 0,\n" +
                            "    video_can_meet_gamified INTEGER DEFAULT 0,\n    true_views_signals_is_rv_gated INTEGER DEFAULT 0,\n" +
                            "    audio_status TEXT,\n    audio_preferred_time TEXT,\n    audio_can_meet INTEGER DEFAULT 0,\n" +
                            "    audio_can_meet_gamified INTEGER DEFAULT 0,\n    chat_hide_message INTEGER DEFAULT 0,\n" +
                            "    chat_unread_chat_count INTEGER,\n    chat_unread_messages_count INTEGER,\n    " +
                            "chat_unread_video_call_count INTEGER,\n    chat_display_name_chat TEXT,\n    " +
                            "chat_hide_message_in_window INTEGER DEFAULT 0,\n    chat_receiver_filtered_out INTEGER DEFAULT 0,\n" +
                            "    family_income TEXT,\n    gated_data TEXT,\n    PRIMARY KEY(`id`)\n)"),
                    0
                )
            }
            // Third rebuild of ProfileDaoModel, run for stored versions 0 to 3.
            if (oldVersion <= 3 && newVersion > 3) {
                // With oldVersion exactly 3, no earlier step has touched the table, so this drop
                // is where the stored version-3 profile rows are lost.
                driver.execute(null, "DROP TABLE IF EXISTS ProfileDaoModel", 0)
                // Version-4 layout: adds account_is_promoted, NOT NULL with default 0, right after
                // account_status. Its position only matters to SQL that relies on column order,
                // such as SELECT * or an INSERT without a column list.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ProfileDaoModel (\n    id TEXT NOT NULL,\n" +
                            "    sections TEXT NOT NULL,\n    basic_age INTEGER NOT NULL,\n" +
                            "    basic_display_name TEXT NOT NULL,\n    basic_first_name TEXT,\n" +
                            "    basic_last_name TEXT,\n    basic_gender TEXT NOT NULL,\n    " +
                            "basic_username TEXT NOT NULL,\n    basic_vip_name TEXT,\n" +
                            "    basic_marital_status TEXT,\n    basic_date_of_birth INTEGER,\n" +
                            "    account_astro_profile INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_hidden INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_is_premium INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_memberlogin TEXT NOT NULL,\n" +
                            "    account_membership TEXT NOT NULL,\n" +
                            "    account_membership_tag TEXT NOT NULL,\n" +
                            "    account_posted_by TEXT NOT NULL,\n    account_screened INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_status TEXT,\n    account_is_promoted INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_match_count INTEGER,\n    brief_info_age TEXT NOT NULL,\n" +
                            "    brief_info_height TEXT NOT NULL,\n    brief_info_profession TEXT,\n" +
                            "    brief_info_mother_tongue TEXT NOT NULL,\n    brief_info_location TEXT NOT NULL,\n" +
                            "    brief_info_caste TEXT,\n    brief_info_religion TEXT,\n    brief_info_country TEXT,\n" +
                            "    brief_info_annual_income TEXT,\n    brief_info_distance_info TEXT,\n" +
                            "    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,\n    chat_details_icon_status TEXT,\n" +
                            "    chat_details_last_online_status_time INTEGER NOT NULL,\n    chat_details_last_online_text TEXT,\n" +
                            "    horoscope_domain TEXT,\n    horoscope_is_protected INTEGER DEFAULT 0,\n" +
                            "    horoscope_links TEXT NOT NULL,\n    horoscope_message TEXT,\n" +
                            "    horoscope_uploaded_link TEXT,\n    horoscope_show_astro INTEGER DEFAULT 0,\n" +
                            "    other_se TEXT NOT NULL,\n    other_hidden_reason TEXT,\n" +
                            "    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_border_type TEXT,\n    other_match_tag TEXT,\n" +
                            "    photo_details_display_status TEXT NOT NULL,\n" +
                            "    photo_details_photos TEXT NOT NULL,\n" +
                            "    photo_details_status TEXT NOT NULL,\n" +
                            "    photo_details_count INTEGER,\n    photo_details_album_status TEXT," +
                            "\n    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_contact_status TEXT NOT NULL,\n" +
                            "    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    verification_shield_state TEXT NOT NULL,\n    verification_verified_proofs TEXT NOT NULL,\n" +
                            "    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    blue_tick_verified_proofs TEXT NOT NULL,\n    invitation_data_data TEXT," +
                            "\n    invitation_data_message TEXT,\n" +
                            "    invitation_data_profile_status_message TEXT,\n" +
                            "    invitation_details_action_status_time INTEGER,\n" +
                            "    invitation_details_action_status_text TEXT,\n" +
                            "    invitation_details_received_new INTEGER DEFAULT 0,\n" +
                            "    video_status TEXT,\n    video_preferred_time TEXT,\n" +
                            "    video_can_meet INTEGER DEFAULT 0,\n    video_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    true_views_signals_is_rv_gated INTEGER DEFAULT 0,\n" +
                            "    audio_status TEXT,\n    audio_preferred_time TEXT,\n" +
                            "    audio_can_meet INTEGER DEFAULT 0,\n    audio_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    chat_hide_message INTEGER DEFAULT 0,\n" +
                            "    chat_unread_chat_count INTEGER,\n    chat_unread_messages_count INTEGER,\n" +
                            "    chat_unread_video_call_count INTEGER,\n    chat_display_name_chat TEXT,\n" +
                            "    chat_hide_message_in_window INTEGER DEFAULT 0,\n" +
                            "    chat_receiver_filtered_out INTEGER DEFAULT 0,\n    " +
                            "family_income TEXT,\n    gated_data TEXT,\n    PRIMARY KEY(`id`)\n)"),
                    0
                )
            }
            // Runs for stored versions 0 to 4 and only adds a table, without dropping anything, so
            // no existing rows are lost in this step.
            if (oldVersion <= 4 && newVersion > 4) {
                // IF NOT EXISTS makes this statement do nothing on a database that already has a
                // table of this name, which then keeps its rows and its own columns even if they
                // differ. The column list here matches the one in create.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS InboxRequestCleanupProfileDaoModel (\n    profileId TEXT NOT NULL,\n" +
                            "    age INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    gender TEXT NOT NULL,\n" +
                            "    photo_url TEXT,\n    height TEXT NOT NULL,\n    mother_tongue TEXT NOT NULL,\n" +
                            "    caste TEXT NOT NULL,\n    religion TEXT NOT NULL,\n" +
                            "    profession TEXT NOT NULL,\n    location TEXT NOT NULL,\n" +
                            "    income TEXT NOT NULL,\n    has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    membership_tag TEXT NOT NULL,\n    isSelected INTEGER DEFAULT 1 NOT NULL,\n" +
                            "    PRIMARY KEY(`profileId`)\n)"),
                    0
                )
            }
            // Runs for stored versions 0 to 5 and, like the step before it, only adds a table.
            if (oldVersion <= 5 && newVersion > 5) {
                // Creates ContactProfileDataDaoModel with the same columns as create. Because of
                // IF NOT EXISTS, a database that already has this table keeps it, with its rows
                // and whatever columns it had.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ContactProfileDataDaoModel (\n    profile_id TEXT PRIMARY KEY,\n" +
                            "    convenient_time TEXT NOT NULL,\n    last_sms_sent TEXT,\n    last_updated_date INTEGER,\n" +
                            "    phone TEXT NOT NULL,\n    email_id TEXT,\n    contact_unavailable_reason TEXT NOT NULL\n)"),
                    0
                )
            }
            // Runs for stored versions 0 to 6. It is the only step that touches two tables: it
            // rebuilds one and adds the other.
            if (oldVersion <= 6 && newVersion > 6) {
                // Unlike PeltaRaDataDaoModel in this same step, ProfileTypeDaoModel is
                // dropped first. Its rows are lost and its shape is forced to the one below.
                driver.execute(null, "DROP TABLE IF EXISTS ProfileTypeDaoModel", 0)
                // Builds the same six columns that create gives ProfileTypeDaoModel. After the
                // drop above, IF NOT EXISTS never finds an existing table here, and the narrower
                // indent inside the string makes no difference to SQLite.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ProfileTypeDaoModel (\n   id TEXT NOT NULL,\n   type TEXT NOT NULL,\n" +
                            "   profileId TEXT NOT NULL,\n   requestType TEXT NOT NULL,\n   refined INTEGER DEFAULT 0 NOT NULL,\n" +
                            "   date INTEGER NOT NULL,\n   PRIMARY KEY(`id`)\n)"),
                    0
                )
                // IF NOT EXISTS leaves an existing PeltaRaDataDaoModel exactly as it is, so after
                // this step the table's columns depend on what the stored database already held.
                // Otherwise it gets the same columns as in create.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS PeltaRaDataDaoModel (\n    profile_id TEXT PRIMARY KEY,\n" +
                            "    connect TEXT NOT NULL,\n    photo TEXT NOT NULL,\n    contact TEXT NOT NULL\n)"),
                    0
                )
            }
            // Runs for stored versions 0 to 7 and rebuilds ProfileDaoModel once more.
            if (oldVersion <= 7 && newVersion > 7) {
                // With oldVersion 7, the first ProfileDaoModel step that runs is this one, so this
                // drop is where the stored version-7 profile rows are lost.
                driver.execute(null, "DROP TABLE IF EXISTS ProfileDaoModel", 0)
                // Version-8 layout, with the same column list the step for 3 builds, from
                // account_is_promoted through gated_data. It is still without the two
                // relationship_actions columns that the next step adds.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ProfileDaoModel (\n    id TEXT NOT NULL,\n" +
                            "    sections TEXT NOT NULL,\n    basic_age INTEGER NOT NULL,\n" +
                            "    basic_display_name TEXT NOT NULL,\n    basic_first_name TEXT,\n" +
                            "    basic_last_name TEXT,\n    basic_gender TEXT NOT NULL,\n" +
                            "    basic_username TEXT NOT NULL,\n    basic_vip_name TEXT,\n" +
                            "    basic_marital_status TEXT,\n    basic_date_of_birth INTEGER,\n" +
                            "    account_astro_profile INTEGER DEFAULT 0 NOT NULL,\n    account_hidden INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_is_premium INTEGER DEFAULT 0 NOT NULL,\n    account_memberlogin TEXT NOT NULL,\n" +
                            "    account_membership TEXT NOT NULL,\n    account_membership_tag TEXT NOT NULL,\n" +
                            "    account_posted_by TEXT NOT NULL,\n    account_screened INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_status TEXT,\n    account_is_promoted INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_match_count INTEGER,\n    brief_info_age TEXT NOT NULL,\n" +
                            "    brief_info_height TEXT NOT NULL,\n    brief_info_profession TEXT,\n" +
                            "    brief_info_mother_tongue TEXT NOT NULL,\n    brief_info_location TEXT NOT NULL,\n" +
                            "    brief_info_caste TEXT,\n    brief_info_religion TEXT,\n    brief_info_country TEXT,\n" +
                            "    brief_info_annual_income TEXT,\n    brief_info_distance_info TEXT,\n" +
                            "    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,\n    chat_details_icon_status TEXT,\n" +
                            "    chat_details_last_online_status_time INTEGER NOT NULL,\n" +
                            "    chat_details_last_online_text TEXT,\n    horoscope_domain TEXT,\n" +
                            "    horoscope_is_protected INTEGER DEFAULT 0,\n    horoscope_links TEXT NOT NULL,\n" +
                            "    horoscope_message TEXT,\n    horoscope_uploaded_link TEXT,\n    horoscope_show_astro INTEGER DEFAULT 0,\n" +
                            "    other_se TEXT NOT NULL,\n    other_hidden_reason TEXT,\n    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,\n    other_border_type TEXT,\n" +
                            "    other_match_tag TEXT,\n    photo_details_display_status TEXT NOT NULL,\n" +
                            "    photo_details_photos TEXT NOT NULL,\n    photo_details_status TEXT NOT NULL,\n" +
                            "    photo_details_count INTEGER,\n    photo_details_album_status TEXT,\n" +
                            "    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_contact_status TEXT NOT NULL,\n" +
                            "    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,\n    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,\n    verification_shield_state TEXT NOT NULL,\n" +
                            "    verification_verified_proofs TEXT NOT NULL,\n    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    blue_tick_verified_proofs TEXT NOT NULL,\n    invitation_data_data TEXT,\n" +
                            "    invitation_data_message TEXT,\n    invitation_data_profile_status_message TEXT,\n" +
                            "    invitation_details_action_status_time INTEGER,\n    invitation_details_action_status_text TEXT,\n" +
                            "    invitation_details_received_new INTEGER DEFAULT 0,\n    video_status TEXT,\n    video_preferred_time TEXT,\n" +
                            "    video_can_meet INTEGER DEFAULT 0,\n    video_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    true_views_signals_is_rv_gated INTEGER DEFAULT 0,\n    audio_status TEXT,\n    audio_preferred_time TEXT,\n" +
                            "    audio_can_meet INTEGER DEFAULT 0,\n    audio_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    chat_hide_message INTEGER DEFAULT 0,\n    chat_unread_chat_count INTEGER,\n    chat_unread_messages_count INTEGER,\n" +
                            "    chat_unread_video_call_count INTEGER,\n    chat_display_name_chat TEXT,\n    chat_hide_message_in_window INTEGER DEFAULT 0,\n" +
                            "    chat_receiver_filtered_out INTEGER DEFAULT 0,\n    family_income TEXT,\n    gated_data TEXT,\n" +
                            "    PRIMARY KEY(`id`)\n" +
                            ")"),
                    0
                )
            }
            // The last step, run for every stored version from 0 to 8 whenever newVersion is above
            // 8. Every upgrade to version 9 therefore ends here, leaving ProfileDaoModel with the
            // same columns as on a new database and with no rows.
            if (oldVersion <= 8 && newVersion > 8) {
                // Removes whatever ProfileDaoModel the stored database or an earlier step left, so
                // the create below always starts from an absent table.
                driver.execute(null, "DROP TABLE IF EXISTS ProfileDaoModel", 0)
                // Version-9 layout, the column list that create also uses: the version-8 columns
                // plus relationship_actions_can_remind and relationship_actions_blocked_reason,
                // both nullable. Databases already at 9 never run this block, so the next layout
                // change needs a new step for oldVersion <= 9 rather than an edit here.
                driver.execute(
                    null,
                    ("CREATE TABLE IF NOT EXISTS ProfileDaoModel (\n    id TEXT NOT NULL,\n" +
                            "    sections TEXT NOT NULL,\n    basic_age INTEGER NOT NULL,\n" +
                            "    basic_display_name TEXT NOT NULL,\n    basic_first_name TEXT,\n" +
                            "    basic_last_name TEXT,\n    basic_gender TEXT NOT NULL,\n" +
                            "    basic_username TEXT NOT NULL,\n    basic_vip_name TEXT,\n" +
                            "    basic_marital_status TEXT,\n    basic_date_of_birth INTEGER,\n" +
                            "    account_astro_profile INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_hidden INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_is_premium INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_memberlogin TEXT NOT NULL,\n" +
                            "    account_membership TEXT NOT NULL,\n" +
                            "    account_membership_tag TEXT NOT NULL,\n" +
                            "    account_posted_by TEXT NOT NULL,\n" +
                            "    account_screened INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    account_status TEXT,\n    account_is_promoted INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_match_count INTEGER,\n    brief_info_age TEXT NOT NULL,\n" +
                            "    brief_info_height TEXT NOT NULL,\n    brief_info_profession TEXT,\n" +
                            "    brief_info_mother_tongue TEXT NOT NULL,\n    brief_info_location TEXT NOT NULL,\n" +
                            "    brief_info_caste TEXT,\n    brief_info_religion TEXT,\n" +
                            "    brief_info_country TEXT,\n    brief_info_annual_income TEXT,\n" +
                            "    brief_info_distance_info TEXT,\n" +
                            "    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL," +
                            "\n    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,\n    " +
                            "chat_details_icon_status TEXT,\n" +
                            "    chat_details_last_online_status_time INTEGER NOT NULL,\n" +
                            "    chat_details_last_online_text TEXT,\n    horoscope_domain TEXT,\n" +
                            "    horoscope_is_protected INTEGER DEFAULT 0,\n    horoscope_links TEXT NOT NULL,\n" +
                            "    horoscope_message TEXT,\n    horoscope_uploaded_link TEXT," +
                            "\n    horoscope_show_astro INTEGER DEFAULT 0,\n    other_se TEXT NOT NULL,\n" +
                            "    other_hidden_reason TEXT,\n" +
                            "    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    other_border_type TEXT,\n    other_match_tag TEXT,\n" +
                            "    photo_details_display_status TEXT NOT NULL,\n" +
                            "    photo_details_photos TEXT NOT NULL,\n" +
                            "    photo_details_status TEXT NOT NULL,\n" +
                            "    photo_details_count INTEGER,\n    photo_details_album_status TEXT," +
                            "\n    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_contact_status TEXT NOT NULL,\n" +
                            "    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    verification_shield_state TEXT NOT NULL,\n    " +
                            "verification_verified_proofs TEXT NOT NULL,\n" +
                            "    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    blue_tick_verified_proofs TEXT NOT NULL,\n" +
                            "    invitation_data_data TEXT,\n    invitation_data_message TEXT,\n" +
                            "    invitation_data_profile_status_message TEXT,\n" +
                            "    invitation_details_action_status_time INTEGER,\n" +
                            "    invitation_details_action_status_text TEXT,\n" +
                            "    invitation_details_received_new INTEGER DEFAULT 0,\n" +
                            "    video_status TEXT,\n    video_preferred_time TEXT,\n" +
                            "    video_can_meet INTEGER DEFAULT 0,\n    video_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    true_views_signals_is_rv_gated INTEGER DEFAULT 0,\n" +
                            "    audio_status TEXT,\n    audio_preferred_time TEXT,\n" +
                            "    audio_can_meet INTEGER DEFAULT 0,\n    audio_can_meet_gamified INTEGER DEFAULT 0,\n" +
                            "    chat_hide_message INTEGER DEFAULT 0,\n" +
                            "    chat_unread_chat_count INTEGER,\n    chat_unread_messages_count INTEGER,\n" +
                            "    chat_unread_video_call_count INTEGER,\n    chat_display_name_chat TEXT,\n" +
                            "    chat_hide_message_in_window INTEGER DEFAULT 0,\n" +
                            "    chat_receiver_filtered_out INTEGER DEFAULT 0,\n    family_income TEXT," +
                            "\n    gated_data TEXT,\n    relationship_actions_can_remind INTEGER DEFAULT 0,\n" +
                            "    relationship_actions_blocked_reason TEXT,\n" +
                            "    PRIMARY KEY(`id`)\n)"),
                    0
                )
            }
        }
    }

    /**
     * Property initializers run top to bottom during construction, so when each query object below
     * receives this, the properties declared after it are still unset. A query constructor that
     * reached them through this would find null. driver here is the constructor parameter, the
     * same one passed to TransacterImpl.
     */
    override val borderQueries: ChatDataQueriesImpl = ChatDataQueriesImpl(this, driver)

    /**
     * Each query object is built once, when the instance is constructed, and kept as a val.
     * Repeated reads of a property therefore return the same object and any listeners that object
     * holds.
     */
    override val recommendationQueries: ChatMessageQueriesImpl = ChatMessageQueriesImpl(this, driver)

    /**
     * Overrides a member of EngagementDatabase, so the property name has to match that
     * declaration; the value is a BravoZaQueriesImpl built with this instance and the shared
     * driver.
     */
    override val peltaRaDataQueries: BravoZaQueriesImpl = BravoZaQueriesImpl(this, driver)

    /**
     * Its profileListeners list comes first in the list that profileReaders joins, so the joined
     * list starts with these entries, followed by the lists from the other five objects.
     */
    override val contactProfileDataQueries: ContactProfileQueriesImpl = ContactProfileQueriesImpl(this, driver)

    /**
     * Built with the same instance and driver as every other query object here. The declared type
     * is DailyRecommendationsQueriesImpl, the exact class constructed.
     */
    override val renvaNiaQueries: DailyRecommendationsQueriesImpl = DailyRecommendationsQueriesImpl(this, driver)

    /**
     * Declared across two lines but built exactly like its neighbours: one
     * RenvaNiaStatsQueriesImpl, created once with this instance and the driver.
     */
    override val renvaNiaStatsQueries: RenvaNiaStatsQueriesImpl =
        RenvaNiaStatsQueriesImpl(this, driver)

    /**
     * The type is InboxDataQueries, which is not among the classes profileReaders draws from, so
     * its queries are not part of that joined list.
     */
    override val contactQueries: InboxDataQueries = InboxDataQueries(this, driver)

    /**
     * Holds a ConnectQueue built with this instance and the driver; it too takes no part in
     * profileReaders.
     */
    override val profileDetailsQueries: ConnectQueue = ConnectQueue(this, driver)

    /**
     * Holds a MeetSettingsQueries built with this instance and the driver; it takes no part in
     * profileReaders either.
     */
    override val messageQueries: MeetSettingsQueries = MeetSettingsQueries(this, driver)

    /**
     * Its changeListeners list comes last in profileReaders. That function joins lists with +,
     * which copies their elements into a new list on each call, so a list it already returned does
     * not change when this object's list changes later.
     */
    override val photoQueries: ProfileQueries = ProfileQueries(this, driver)

    /**
     * Its photoListeners list is the second of the six lists profileReaders joins, right after
     * contactProfileDataQueries' profileListeners.
     */
    override val inboxDataQueries: ProfileQueries2 = ProfileQueries2(this, driver)

    /**
     * Holds the ProfileTypeDaoImpl built with this instance and the driver; profileReaders does
     * not read from it.
     */
    override val profileQueries: ProfileTypeDaoImpl = ProfileTypeDaoImpl(this, driver)

    /**
     * Its queries list is the fourth of the six lists profileReaders joins, after smsQueries'
     * queries and before connectQueries'.
     */
    override val peltaRaDataQueries2: RelationshipCtaQueries = RelationshipCtaQueries(this, driver)

    /**
     * Its queries list is the third of the six lists profileReaders joins.
     */
    override val smsQueries: ProfileActionsQueries = ProfileActionsQueries(this, driver)

    /**
     * Its queries list is the fifth of the six lists profileReaders joins, just before
     * photoQueries' changeListeners.
     */
    override val connectQueries: PeltaRaQueries = PeltaRaQueries(this, driver)

    /**
     * The last property initialized, so by the time ShortCodeQueries receives this, every other
     * query property above is already set.
     */
    override val shortCodeQueries: ShortCodeQueries = ShortCodeQueries(this, driver)

    /** The queries that read the ProfileDaoModel table: each write to it notifies them. */
    internal fun profileReaders(): List<com.squareup.sqldelight.Query<*>> =
        contactProfileDataQueries.profileListeners + inboxDataQueries.photoListeners + smsQueries.queries +
            peltaRaDataQueries2.queries + connectQueries.queries + photoQueries.changeListeners
}
