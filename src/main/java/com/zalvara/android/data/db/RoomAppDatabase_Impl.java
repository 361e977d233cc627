package com.zalvara.android.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao_Impl;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.Dao.notification.NotificationDao_Impl;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao_Impl;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao_Impl;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao_Impl;

import app.chat.dao.ChatMediaFileDao;
import app.chat.dao.ChatMediaFileDaoImpl;
import app.chat.dao.ChatMessageDao;
import app.chat.dao.ChatMessageDaoImpl;
import app.chat.dao.ChatPaginationDao;
import app.chat.dao.ChatsPaginationIndexDaoImpl;
import chatprofile.ProfileDaoImpl;
import app.profile.ProfileDetailRepository;
import app.bravoza.BravoZaRoomDao;
import app.bravoza.MutableBravoZaDao;
import contactdetails.ContactDetailsRepository;
import contactdetails.PhoneDetailsDaoImpl;
import zalvara.liveevents.dao.LiveEventDaoImpl;
import liveevents.LiveEventListingDao;
import m7.e_2;
import o7.g_2;
import o7.h_2;
import app.profile.db.ProfileCache;
import app.profile.db.ProfileDao_Impl;
import app.profile.db.RelationshipDao;
import profiledb.RelationshipDaoImpl;
import app.profile4.PhotoRequestDao;
import app.profile4.ProfilePhotoStatusDao;
import profiletype.ProfileTypeDao;
import app.chat.labels.ProfileTypeDaoImpl;
import app.push.db.PushNotificationShownDao;
import app.push.db.PushNotificationShownDaoImpl;
import app.matches.profile2.RvGatingDao;
import app.matches.profile2.RvGatingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for 16 tables and 2 views. The table list appears four times: createAllTables,
 * dropAllTables, the invalidation tracker and clearAllTables. The four lists must stay in step, or
 * a table is created but never cleared, dropped or observed.
 */
@SuppressWarnings("unchecked")
public final class RoomAppDatabase_Impl extends RoomAppDatabase {
  /**
   * Every DAO field is volatile because the getters read it outside the lock. Each field is null
   * until its getter first runs, and it is only ever assigned once, inside that getter.
   */
  private volatile ErrorLabelMappingDao _errorLabelMappingDao;

  private volatile NotificationDao _notificationDao;

  private volatile ProfileCache _profileDao;

  private volatile ProfileTypeDao _profileTypeDao;

  private volatile ContactDetailsRepository _phonebookDao;

  private volatile InboxDataDao _inboxDataDao;

  private volatile ChatDataDao _chatDataDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile ChatPaginationDao _chatsPaginationIndexDao;

  private volatile MeetsDao _meetsDao;

  private volatile ProfileDetailRepository _chatProfileDao;

  private volatile LiveEventListingDao _fenteRioEventListingDao;

  private volatile PushNotificationShownDao _pushNotificationDao;

  private volatile PhotoRequestDao _profilePhotoDao;

  private volatile RvGatingDao _rvGatingDao;

  private volatile RelationshipDao _relationshipDao;

  private volatile MutableBravoZaDao _bravoZaDao;

  private volatile ChatMediaFileDao _chatMediaFileLocalStorageDao;

  @Override
  @NonNull
  protected h_2 createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 129. RoomOpenHelper compares it with the version stored in the file. On a new
    // file it runs createAllTables and then onCreate. A higher number starts migration, or
    // dropAllTables followed by createAllTables if destructive fallback is allowed. Any change to
    // a CREATE statement below needs a higher number, a matching change in onValidateSchema and a
    // new identity hash; without them, existing installs fail at open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(129) {
      @Override
      public void createAllTables(@NonNull g_2 db) {
        // Runs on a new file and after a destructive migration. Tables and the index use IF NOT
        // EXISTS, but the two views do not, so they follow the tables they read.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))");
        // timeStamp is the primary key, so two notifications carrying the same timestamp text
        // cannot both be stored.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`timeStamp` TEXT NOT NULL, `type` TEXT NOT NULL, `pid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Several Profile columns share names with columns in InboxData, meet_settings and
        // ChatDataDaoModel, such as actionstatusTime, receivedNew, videocanMeet and
        // chatunreadChatCount. Here they are nullable, while their own tables declare them NOT
        // NULL. Values moved from Profile into those tables can therefore be null and need a
        // default.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `sections` TEXT NOT NULL, `gatedData` TEXT, `basicage` INTEGER NOT NULL, `basicdisplayName` TEXT NOT NULL, `basicfirstName` TEXT, `basiclastName` TEXT, `basicgender` TEXT NOT NULL, `basicusername` TEXT NOT NULL, `basicvipName` TEXT, `basicdisplayNameChat` TEXT, `accountastro_profile` INTEGER NOT NULL, `accounthidden` INTEGER NOT NULL, `accountmemberlogin` TEXT NOT NULL, `accountmembership` TEXT NOT NULL, `accountmembershipTag` TEXT NOT NULL, `accountpostedBy` TEXT NOT NULL, `accountscreened` INTEGER NOT NULL, `accountstatus` TEXT, `accountisPromoted` INTEGER NOT NULL, `briefInfomatchCount` INTEGER, `briefInfoage` TEXT NOT NULL, `briefInfoheight` TEXT NOT NULL, `briefInfoprofession` TEXT, `briefInfomotherTongue` TEXT NOT NULL, `briefInfolocation` TEXT NOT NULL, `briefInfocaste` TEXT, `briefInforeligion` TEXT, `briefInfoannualIncome` TEXT, `briefInfodistanceInfo` TEXT, `briefInfoshouldShowChatText` INTEGER NOT NULL, `briefInfoshouldShowMatch` INTEGER NOT NULL, `briefInfoisNri` INTEGER NOT NULL, `chatDetailsicon_status` TEXT, `chatDetailslastonlinestatus_time` INTEGER NOT NULL, `chatDetailslastOnlineText` TEXT, `horoscopedomain` TEXT, `horoscopeis_protected` INTEGER, `horoscopelinks` TEXT, `horoscopemessage` TEXT, `horoscopeuploaded_link` TEXT, `horoscopeshow_astro` INTEGER, `otherse` TEXT NOT NULL, `otherhidden_reason` TEXT, `otheris_name_lock` INTEGER NOT NULL, `othermaskNewProfile` INTEGER NOT NULL, `otherborderType` TEXT, `othermatchTag` TEXT, `photoDetailsdisplayStatus` TEXT NOT NULL, `photoDetailsphotos` TEXT NOT NULL, `photoDetailsstatus` TEXT NOT NULL, `photoDetailscount` INTEGER, `photoDetailsalbumStatus` TEXT, `relationshipActions_can_cancel` INTEGER NOT NULL, `relationshipActions_can_chat` INTEGER NOT NULL, `relationshipActions_can_send_reminder` INTEGER NOT NULL, `relationshipActions_contactstatus` TEXT NOT NULL, `relationshipActions_maybe` INTEGER NOT NULL, `relationshipActions_ignored` INTEGER NOT NULL, `relationshipActions_can_communicate` INTEGER NOT NULL, `relationshipActions_blocked_timestamp` INTEGER, `relationshipActions_action_date` INTEGER, `block_connect` INTEGER NOT NULL, `just_joined` INTEGER NOT NULL, `relationshipActions_is_reported` INTEGER NOT NULL, `relationshipActions_is_filtered` INTEGER NOT NULL, `relationshipActions_is_super` INTEGER NOT NULL, `can_show_decline_prompt` INTEGER NOT NULL, `relationshipAction_canRemind_new` TEXT, `verificationis_digital_id_proof_verified` INTEGER NOT NULL, `verificationshield_state` TEXT NOT NULL, `verificationverified_proofs` TEXT NOT NULL, `blue_tick_verificationisEligible` INTEGER, `blue_tick_verificationisIdVerified` INTEGER, `blue_tick_verificationhasPaid` INTEGER, `blue_tick_verificationhasBlueTick` INTEGER, `blue_tick_verificationvalidTill` INTEGER, `blue_tick_verificationcanPitchMembership` INTEGER, `blue_tick_verificationisFree` INTEGER, `blue_tick_verificationverifiedProof` TEXT, `data` TEXT, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER, `actionstatustext` TEXT, `receivedNew` INTEGER, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER, `videocanMeetGamified` INTEGER, `isRvGated` INTEGER, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER, `audiocanMeetGamified` INTEGER, `chathideMessage` INTEGER, `chatunreadChatCount` INTEGER, `chatunreadMessagesCount` INTEGER, `chatunreadVideoCallCount` INTEGER, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, `chatcanShowPhotoUploadIcon` INTEGER, `familyincome` TEXT, `familyculturalValues` TEXT, `familytypeOfFamily` TEXT, `alnevik` TEXT, `familyaffluenceLevel` TEXT, `familyparentsDetails` TEXT, `familysiblingsDetails` TEXT, PRIMARY KEY(`id`))");
        // The key is id, not profileId, so one profile can own several rows, for instance one per
        // type.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `ProfileType` (`type` TEXT NOT NULL, `profileId` TEXT NOT NULL, `refined` INTEGER NOT NULL, `id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One contact record per profile, keyed by profileId. ComposedPhoneDetails joins on this
        // column.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `phone_details` (`profileId` TEXT NOT NULL, `phone` TEXT NOT NULL, `emailId` TEXT, `convenientTime` TEXT, `fromConvenientHours` INTEGER NOT NULL, `fromConvenientMinutes` INTEGER NOT NULL, `toConvenientHours` INTEGER NOT NULL, `toConvenientMinutes` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `contactUnavailableText` TEXT, `dnd` INTEGER NOT NULL, `contactSettingStatus` TEXT, `lastSmsSent` TEXT, PRIMARY KEY(`profileId`))");
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `InboxData` (`profileId` TEXT NOT NULL, `data` TEXT NOT NULL, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER NOT NULL, `actionstatustext` TEXT, `receivedNew` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `ChatDataDaoModel` (`profileId` TEXT NOT NULL, `chathideMessage` INTEGER NOT NULL, `chatunreadChatCount` INTEGER NOT NULL, `chatunreadMessagesCount` INTEGER NOT NULL, `chatunreadVideoCallCount` INTEGER NOT NULL, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, `chatcanShowPhotoUploadIcon` INTEGER, PRIMARY KEY(`profileId`))");
        // `from` and `to` are SQL keywords, so any hand-written query on this table must quote
        // them with backticks, as done here.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `ChatMessageDaoModel` (`messageId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `messageText` TEXT NOT NULL, `meetingDuration` TEXT NOT NULL, `meetingStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `deliveredTime` INTEGER, `readTime` INTEGER, `sentTime` INTEGER, `senderName` TEXT, `orderKey` INTEGER NOT NULL, `cometMessageId` INTEGER NOT NULL, `cometChatType` TEXT, `fileName` TEXT, `fileUrl` TEXT, `fileSize` INTEGER, `fileLocalPath` TEXT, `isConnectMessage` INTEGER NOT NULL, `profileType` TEXT NOT NULL, `isCannedMessage` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // At most one cutOff row per profileId.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `ChatsPaginationIndexDaoModel` (`profileId` TEXT NOT NULL, `cutOff` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `MeetsLog` (`logId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `profilePic` TEXT, `dorviDorStatus` TEXT NOT NULL, `videoCallLog` TEXT NOT NULL, `latestLog` TEXT, `callType` TEXT, `profileGender` TEXT NOT NULL, `callReason` TEXT NOT NULL, `relationshipStatus` TEXT, `videoMeetSettings` TEXT NOT NULL, `audioMeetSettings` TEXT NOT NULL, `hasBlueTick` INTEGER NOT NULL, PRIMARY KEY(`logId`))");
        // One settings row per profile. online_meet_member joins on profileId.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `meet_settings` (`profileId` TEXT NOT NULL, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER NOT NULL, `videocanMeetGamified` INTEGER NOT NULL, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER NOT NULL, `audiocanMeetGamified` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `PushNotificationShownDaoModel` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `BravoZaDaoModel` (`profileId` TEXT NOT NULL, `displayPicture` TEXT, PRIMARY KEY(`profileId`))");
        // id is an AUTOINCREMENT surrogate key, so SQLite never reuses a value, even after rows
        // are deleted. The unique index on eventId is what limits the table to one row per event.
        // An insert with an eventId already present conflicts on that index, not on the primary
        // key.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `zalvara_live_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `invitationStatus` TEXT NOT NULL, `gender` TEXT NOT NULL, `moderatorSessionLink` TEXT NOT NULL, `feedbackUrl` TEXT NOT NULL, `isRegClose` INTEGER NOT NULL, `isRegFull` INTEGER NOT NULL, `isFreeTicket` INTEGER NOT NULL, `isMonetization` INTEGER NOT NULL, `images` TEXT NOT NULL, `interestedCount` INTEGER NOT NULL, `interestedDisplayCount` INTEGER NOT NULL, `matchesCount` INTEGER NOT NULL, `callType` TEXT NOT NULL, `joiningDeeplink` TEXT NOT NULL, `passStatus` TEXT, `datetime` INTEGER NOT NULL, `endTimeTimestamp` INTEGER NOT NULL, `dateTimeInfo` TEXT NOT NULL, `endTime` TEXT NOT NULL, `currentDateTime` INTEGER NOT NULL, `intervalDuration` TEXT NOT NULL, `invitationExpireTime` INTEGER NOT NULL, `moderatorEndTime` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `cancellationExpireTime` INTEGER NOT NULL)");
        app.astrologers.remote.Q0("CREATE UNIQUE INDEX IF NOT EXISTS `index_zalvara_live_events_eventId` ON `zalvara_live_events` (`eventId`)");
        // One count per eventType; the type string itself is the key.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `zalvara_live_event_types` (`eventType` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`eventType`))");
        // fileSize is TEXT here but INTEGER in ChatMessageDaoModel, so moving a size between the
        // two tables needs a conversion. messageID is the key, so each message id has at most one
        // stored file row.
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS `ChatMediaFileLocalStorageDaoModel` (`messageID` TEXT NOT NULL, `fileType` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `fileLocation` TEXT NOT NULL, `orderKey` INTEGER NOT NULL, PRIMARY KEY(`messageID`))");
        // Because of the inner join, a phone_details row with no Profile row of the same id does
        // not appear in this view. The view carries both phone_details.profileId and profile.id,
        // which always hold the same value because of the join condition. accountmembershipTag is
        // unqualified and resolves only because Profile alone has that column. A column of that
        // name added to phone_details would make the view ambiguous. Unlike the tables, the view
        // is created without IF NOT EXISTS, so it must be absent when this runs, as on a new file
        // or after dropAllTables.
        app.astrologers.remote.Q0("CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        // A profile appears here only if it has both a meet_settings row and a Profile row.
        // photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus and
        // chatDetailslastOnlineText are unqualified and exist only in Profile. Profile also has
        // video* and audio* columns with the same names as meet_settings, so any of those added to
        // the select list must be qualified.
        app.astrologers.remote.Q0("CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation, profile.blue_tick_verificationhasBlueTick  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        app.astrologers.remote.Q0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps room_master_table at one row,
        // overwritten each time the schema is created. The hash written here must equal the first
        // hash passed to RoomOpenHelper with this delegate. If the file holds a different hash
        // under the same version, Room refuses to open it rather than read a schema it cannot
        // vouch for.
        app.astrologers.remote.Q0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd7b66675629204bd38f24bcd0138c0c')");
      }

      @Override
      public void dropAllTables(@NonNull g_2 db) {
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `ErrorLabelMapping`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `NotificationEntity`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `Profile`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `ProfileType`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `phone_details`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `InboxData`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `ChatDataDaoModel`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `ChatMessageDaoModel`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `ChatsPaginationIndexDaoModel`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `MeetsLog`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `meet_settings`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `PushNotificationShownDaoModel`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `BravoZaDaoModel`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `zalvara_live_events`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `zalvara_live_event_types`");
        app.astrologers.remote.Q0("DROP TABLE IF EXISTS `ChatMediaFileLocalStorageDaoModel`");
        app.astrologers.remote.Q0("DROP VIEW IF EXISTS `ComposedPhoneDetails`");
        app.astrologers.remote.Q0("DROP VIEW IF EXISTS `online_meet_member`");
        // Callbacks hear of the destructive migration only after every table and view is gone. The
        // size is read once, so callbacks added during the loop are not called. mCallbacks is null
        // when none were registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull g_2 db) {
        // Runs after createAllTables on a new file, so callbacks can insert seed rows into tables
        // that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull g_2 db) {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run. A
        // callback that queries or observes tables therefore finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull g_2 db) {
        // Runs before any migration step. onValidateSchema checks the result after the migrations
        // finish.
        m7.b_2.b(db);
      }

      @Override
      public void onPostMigrate(@NonNull g_2 db) {
      }

      // Runs after creation or migration and compares every table and view with the definitions
      // below. The first mismatch returns false with an Expected/Found message, and Room aborts
      // the open with that text. Checks run in the same table order as createAllTables, so only
      // the first failing table is reported.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull g_2 db) {
        // The map capacity equals the number of columns put into it: 3 for this table, 7 for
        // NotificationEntity.
        final HashMap<String, e_2.a_2> _columnsErrorLabelMapping = new HashMap<String, e_2.a_2>(3);
        // Read against the CREATE statement, the boolean is true exactly where the column is NOT
        // NULL. The fourth argument is 1 only for the primary-key column. For example, `code` TEXT
        // NOT NULL PRIMARY KEY gives true, 1, while the nullable `header` gives false, 0. Every
        // column added to a CREATE statement needs a matching entry in its table's map here.
        _columnsErrorLabelMapping.put("code", new e_2.a_2("code", "TEXT", true, 1, null, 1));
        _columnsErrorLabelMapping.put("header", new e_2.a_2("header", "TEXT", false, 0, null, 1));
        _columnsErrorLabelMapping.put("message", new e_2.a_2("message", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysErrorLabelMapping = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesErrorLabelMapping = new HashSet<e_2.e_3>(0);
        final e_2 _infoErrorLabelMapping = new e_2("ErrorLabelMapping", _columnsErrorLabelMapping, _foreignKeysErrorLabelMapping, _indicesErrorLabelMapping);
        final e_2 _existingErrorLabelMapping = e_2.a(db, "ErrorLabelMapping");
        if (! _infoErrorLabelMapping.equals(_existingErrorLabelMapping)) {
          // The message names the table and its entity class, then both descriptions, so a failure
          // report shows which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "ErrorLabelMapping(com.zalvara.android.data.Dao.ErrorLabelMapping).\n"
                  + " Expected:\n" + _infoErrorLabelMapping + "\n"
                  + " Found:\n" + _existingErrorLabelMapping);
        }
        final HashMap<String, e_2.a_2> _columnsNotificationEntity = new HashMap<String, e_2.a_2>(7);
        _columnsNotificationEntity.put("timeStamp", new e_2.a_2("timeStamp", "TEXT", true, 1, null, 1));
        _columnsNotificationEntity.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("pid", new e_2.a_2("pid", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("message", new e_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("displayName", new e_2.a_2("displayName", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysNotificationEntity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesNotificationEntity = new HashSet<e_2.e_3>(0);
        final e_2 _infoNotificationEntity = new e_2("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final e_2 _existingNotificationEntity = e_2.a(db, "NotificationEntity");
        if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.zalvara.android.data.Dao.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        final HashMap<String, e_2.a_2> _columnsProfile = new HashMap<String, e_2.a_2>(110);
        _columnsProfile.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProfile.put("sections", new e_2.a_2("sections", "TEXT", true, 0, null, 1));
        _columnsProfile.put("gatedData", new e_2.a_2("gatedData", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basicage", new e_2.a_2("basicage", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("basicdisplayName", new e_2.a_2("basicdisplayName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("basicfirstName", new e_2.a_2("basicfirstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basiclastName", new e_2.a_2("basiclastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basicgender", new e_2.a_2("basicgender", "TEXT", true, 0, null, 1));
        _columnsProfile.put("basicusername", new e_2.a_2("basicusername", "TEXT", true, 0, null, 1));
        _columnsProfile.put("basicvipName", new e_2.a_2("basicvipName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basicdisplayNameChat", new e_2.a_2("basicdisplayNameChat", "TEXT", false, 0, null, 1));
        _columnsProfile.put("accountastro_profile", new e_2.a_2("accountastro_profile", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("accounthidden", new e_2.a_2("accounthidden", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("accountmemberlogin", new e_2.a_2("accountmemberlogin", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountmembership", new e_2.a_2("accountmembership", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountmembershipTag", new e_2.a_2("accountmembershipTag", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountpostedBy", new e_2.a_2("accountpostedBy", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountscreened", new e_2.a_2("accountscreened", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("accountstatus", new e_2.a_2("accountstatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("accountisPromoted", new e_2.a_2("accountisPromoted", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("briefInfomatchCount", new e_2.a_2("briefInfomatchCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("briefInfoage", new e_2.a_2("briefInfoage", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfoheight", new e_2.a_2("briefInfoheight", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfoprofession", new e_2.a_2("briefInfoprofession", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfomotherTongue", new e_2.a_2("briefInfomotherTongue", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfolocation", new e_2.a_2("briefInfolocation", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfocaste", new e_2.a_2("briefInfocaste", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInforeligion", new e_2.a_2("briefInforeligion", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfoannualIncome", new e_2.a_2("briefInfoannualIncome", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfodistanceInfo", new e_2.a_2("briefInfodistanceInfo", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfoshouldShowChatText", new e_2.a_2("briefInfoshouldShowChatText", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("briefInfoshouldShowMatch", new e_2.a_2("briefInfoshouldShowMatch", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("briefInfoisNri", new e_2.a_2("briefInfoisNri", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("chatDetailsicon_status", new e_2.a_2("chatDetailsicon_status", "TEXT", false, 0, null, 1));
        _columnsProfile.put("chatDetailslastonlinestatus_time", new e_2.a_2("chatDetailslastonlinestatus_time", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("chatDetailslastOnlineText", new e_2.a_2("chatDetailslastOnlineText", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopedomain", new e_2.a_2("horoscopedomain", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopeis_protected", new e_2.a_2("horoscopeis_protected", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("horoscopelinks", new e_2.a_2("horoscopelinks", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopemessage", new e_2.a_2("horoscopemessage", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopeuploaded_link", new e_2.a_2("horoscopeuploaded_link", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopeshow_astro", new e_2.a_2("horoscopeshow_astro", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("otherse", new e_2.a_2("otherse", "TEXT", true, 0, null, 1));
        _columnsProfile.put("otherhidden_reason", new e_2.a_2("otherhidden_reason", "TEXT", false, 0, null, 1));
        _columnsProfile.put("otheris_name_lock", new e_2.a_2("otheris_name_lock", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("othermaskNewProfile", new e_2.a_2("othermaskNewProfile", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("otherborderType", new e_2.a_2("otherborderType", "TEXT", false, 0, null, 1));
        _columnsProfile.put("othermatchTag", new e_2.a_2("othermatchTag", "TEXT", false, 0, null, 1));
        _columnsProfile.put("photoDetailsdisplayStatus", new e_2.a_2("photoDetailsdisplayStatus", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photoDetailsphotos", new e_2.a_2("photoDetailsphotos", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photoDetailsstatus", new e_2.a_2("photoDetailsstatus", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photoDetailscount", new e_2.a_2("photoDetailscount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("photoDetailsalbumStatus", new e_2.a_2("photoDetailsalbumStatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_cancel", new e_2.a_2("relationshipActions_can_cancel", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_chat", new e_2.a_2("relationshipActions_can_chat", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_send_reminder", new e_2.a_2("relationshipActions_can_send_reminder", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_contactstatus", new e_2.a_2("relationshipActions_contactstatus", "TEXT", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_maybe", new e_2.a_2("relationshipActions_maybe", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_ignored", new e_2.a_2("relationshipActions_ignored", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_communicate", new e_2.a_2("relationshipActions_can_communicate", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_blocked_timestamp", new e_2.a_2("relationshipActions_blocked_timestamp", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("relationshipActions_action_date", new e_2.a_2("relationshipActions_action_date", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("block_connect", new e_2.a_2("block_connect", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("just_joined", new e_2.a_2("just_joined", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_is_reported", new e_2.a_2("relationshipActions_is_reported", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_is_filtered", new e_2.a_2("relationshipActions_is_filtered", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_is_super", new e_2.a_2("relationshipActions_is_super", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("can_show_decline_prompt", new e_2.a_2("can_show_decline_prompt", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipAction_canRemind_new", new e_2.a_2("relationshipAction_canRemind_new", "TEXT", false, 0, null, 1));
        _columnsProfile.put("verificationis_digital_id_proof_verified", new e_2.a_2("verificationis_digital_id_proof_verified", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("verificationshield_state", new e_2.a_2("verificationshield_state", "TEXT", true, 0, null, 1));
        _columnsProfile.put("verificationverified_proofs", new e_2.a_2("verificationverified_proofs", "TEXT", true, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationisEligible", new e_2.a_2("blue_tick_verificationisEligible", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationisIdVerified", new e_2.a_2("blue_tick_verificationisIdVerified", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationhasPaid", new e_2.a_2("blue_tick_verificationhasPaid", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationhasBlueTick", new e_2.a_2("blue_tick_verificationhasBlueTick", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationvalidTill", new e_2.a_2("blue_tick_verificationvalidTill", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationcanPitchMembership", new e_2.a_2("blue_tick_verificationcanPitchMembership", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationisFree", new e_2.a_2("blue_tick_verificationisFree", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationverifiedProof", new e_2.a_2("blue_tick_verificationverifiedProof", "TEXT", false, 0, null, 1));
        _columnsProfile.put("data", new e_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsProfile.put("message", new e_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsProfile.put("profileStatusMessage", new e_2.a_2("profileStatusMessage", "TEXT", false, 0, null, 1));
        _columnsProfile.put("actionstatusTime", new e_2.a_2("actionstatusTime", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("actionstatustext", new e_2.a_2("actionstatustext", "TEXT", false, 0, null, 1));
        _columnsProfile.put("receivedNew", new e_2.a_2("receivedNew", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("videostatus", new e_2.a_2("videostatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("videopreferredTime", new e_2.a_2("videopreferredTime", "TEXT", false, 0, null, 1));
        _columnsProfile.put("videocanMeet", new e_2.a_2("videocanMeet", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("videocanMeetGamified", new e_2.a_2("videocanMeetGamified", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("isRvGated", new e_2.a_2("isRvGated", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("audiostatus", new e_2.a_2("audiostatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("audiopreferredTime", new e_2.a_2("audiopreferredTime", "TEXT", false, 0, null, 1));
        _columnsProfile.put("audiocanMeet", new e_2.a_2("audiocanMeet", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("audiocanMeetGamified", new e_2.a_2("audiocanMeetGamified", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chathideMessage", new e_2.a_2("chathideMessage", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatunreadChatCount", new e_2.a_2("chatunreadChatCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatunreadMessagesCount", new e_2.a_2("chatunreadMessagesCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatunreadVideoCallCount", new e_2.a_2("chatunreadVideoCallCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatdisplayNameChat", new e_2.a_2("chatdisplayNameChat", "TEXT", false, 0, null, 1));
        _columnsProfile.put("chathideMessageInWindow", new e_2.a_2("chathideMessageInWindow", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatreceiverFilteredOut", new e_2.a_2("chatreceiverFilteredOut", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatcanShowPhotoUploadIcon", new e_2.a_2("chatcanShowPhotoUploadIcon", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("familyincome", new e_2.a_2("familyincome", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familyculturalValues", new e_2.a_2("familyculturalValues", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familytypeOfFamily", new e_2.a_2("familytypeOfFamily", "TEXT", false, 0, null, 1));
        _columnsProfile.put("alnevik", new e_2.a_2("alnevik", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familyaffluenceLevel", new e_2.a_2("familyaffluenceLevel", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familyparentsDetails", new e_2.a_2("familyparentsDetails", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familysiblingsDetails", new e_2.a_2("familysiblingsDetails", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysProfile = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesProfile = new HashSet<e_2.e_3>(0);
        final e_2 _infoProfile = new e_2("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final e_2 _existingProfile = e_2.a(db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.zalvara.android.feature.profile.detail.data.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, e_2.a_2> _columnsProfileType = new HashMap<String, e_2.a_2>(5);
        _columnsProfileType.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsProfileType.put("profileId", new e_2.a_2("profileId", "TEXT", true, 0, null, 1));
        _columnsProfileType.put("refined", new e_2.a_2("refined", "INTEGER", true, 0, null, 1));
        _columnsProfileType.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProfileType.put("date", new e_2.a_2("date", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysProfileType = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesProfileType = new HashSet<e_2.e_3>(0);
        final e_2 _infoProfileType = new e_2("ProfileType", _columnsProfileType, _foreignKeysProfileType, _indicesProfileType);
        final e_2 _existingProfileType = e_2.a(db, "ProfileType");
        if (! _infoProfileType.equals(_existingProfileType)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileType(com.zalvara.android.repo.profile.data.ProfileType).\n"
                  + " Expected:\n" + _infoProfileType + "\n"
                  + " Found:\n" + _existingProfileType);
        }
        final HashMap<String, e_2.a_2> _columnsPhoneDetails = new HashMap<String, e_2.a_2>(13);
        _columnsPhoneDetails.put("profileId", new e_2.a_2("profileId", "TEXT", true, 1, null, 1));
        _columnsPhoneDetails.put("phone", new e_2.a_2("phone", "TEXT", true, 0, null, 1));
        _columnsPhoneDetails.put("emailId", new e_2.a_2("emailId", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("convenientTime", new e_2.a_2("convenientTime", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("fromConvenientHours", new e_2.a_2("fromConvenientHours", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("fromConvenientMinutes", new e_2.a_2("fromConvenientMinutes", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("toConvenientHours", new e_2.a_2("toConvenientHours", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("toConvenientMinutes", new e_2.a_2("toConvenientMinutes", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("lastUpdatedDate", new e_2.a_2("lastUpdatedDate", "INTEGER", false, 0, null, 1));
        _columnsPhoneDetails.put("contactUnavailableText", new e_2.a_2("contactUnavailableText", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("dnd", new e_2.a_2("dnd", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("contactSettingStatus", new e_2.a_2("contactSettingStatus", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("lastSmsSent", new e_2.a_2("lastSmsSent", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPhoneDetails = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPhoneDetails = new HashSet<e_2.e_3>(0);
        final e_2 _infoPhoneDetails = new e_2("phone_details", _columnsPhoneDetails, _foreignKeysPhoneDetails, _indicesPhoneDetails);
        final e_2 _existingPhoneDetails = e_2.a(db, "phone_details");
        if (! _infoPhoneDetails.equals(_existingPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_details(com.zalvara.android.feature.profile.detail.data.PhoneDetails).\n"
                  + " Expected:\n" + _infoPhoneDetails + "\n"
                  + " Found:\n" + _existingPhoneDetails);
        }
        final HashMap<String, e_2.a_2> _columnsInboxData = new HashMap<String, e_2.a_2>(7);
        _columnsInboxData.put("profileId", new e_2.a_2("profileId", "TEXT", true, 1, null, 1));
        _columnsInboxData.put("data", new e_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsInboxData.put("message", new e_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsInboxData.put("profileStatusMessage", new e_2.a_2("profileStatusMessage", "TEXT", false, 0, null, 1));
        _columnsInboxData.put("actionstatusTime", new e_2.a_2("actionstatusTime", "INTEGER", true, 0, null, 1));
        _columnsInboxData.put("actionstatustext", new e_2.a_2("actionstatustext", "TEXT", false, 0, null, 1));
        _columnsInboxData.put("receivedNew", new e_2.a_2("receivedNew", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysInboxData = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesInboxData = new HashSet<e_2.e_3>(0);
        final e_2 _infoInboxData = new e_2("InboxData", _columnsInboxData, _foreignKeysInboxData, _indicesInboxData);
        final e_2 _existingInboxData = e_2.a(db, "InboxData");
        if (! _infoInboxData.equals(_existingInboxData)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxData(com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData).\n"
                  + " Expected:\n" + _infoInboxData + "\n"
                  + " Found:\n" + _existingInboxData);
        }
        final HashMap<String, e_2.a_2> _columnsChatDataDaoModel = new HashMap<String, e_2.a_2>(9);
        _columnsChatDataDaoModel.put("profileId", new e_2.a_2("profileId", "TEXT", true, 1, null, 1));
        _columnsChatDataDaoModel.put("chathideMessage", new e_2.a_2("chathideMessage", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatunreadChatCount", new e_2.a_2("chatunreadChatCount", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatunreadMessagesCount", new e_2.a_2("chatunreadMessagesCount", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatunreadVideoCallCount", new e_2.a_2("chatunreadVideoCallCount", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatdisplayNameChat", new e_2.a_2("chatdisplayNameChat", "TEXT", false, 0, null, 1));
        _columnsChatDataDaoModel.put("chathideMessageInWindow", new e_2.a_2("chathideMessageInWindow", "INTEGER", false, 0, null, 1));
        _columnsChatDataDaoModel.put("chatreceiverFilteredOut", new e_2.a_2("chatreceiverFilteredOut", "INTEGER", false, 0, null, 1));
        _columnsChatDataDaoModel.put("chatcanShowPhotoUploadIcon", new e_2.a_2("chatcanShowPhotoUploadIcon", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysChatDataDaoModel = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesChatDataDaoModel = new HashSet<e_2.e_3>(0);
        final e_2 _infoChatDataDaoModel = new e_2("ChatDataDaoModel", _columnsChatDataDaoModel, _foreignKeysChatDataDaoModel, _indicesChatDataDaoModel);
        final e_2 _existingChatDataDaoModel = e_2.a(db, "ChatDataDaoModel");
        if (! _infoChatDataDaoModel.equals(_existingChatDataDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDataDaoModel(com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel).\n"
                  + " Expected:\n" + _infoChatDataDaoModel + "\n"
                  + " Found:\n" + _existingChatDataDaoModel);
        }
        final HashMap<String, e_2.a_2> _columnsChatMessageDaoModel = new HashMap<String, e_2.a_2>(23);
        _columnsChatMessageDaoModel.put("messageId", new e_2.a_2("messageId", "TEXT", true, 1, null, 1));
        _columnsChatMessageDaoModel.put("from", new e_2.a_2("from", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("to", new e_2.a_2("to", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("messageText", new e_2.a_2("messageText", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("meetingDuration", new e_2.a_2("meetingDuration", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("meetingStatus", new e_2.a_2("meetingStatus", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("actionTime", new e_2.a_2("actionTime", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("deletedTime", new e_2.a_2("deletedTime", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("deliveredTime", new e_2.a_2("deliveredTime", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("readTime", new e_2.a_2("readTime", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("sentTime", new e_2.a_2("sentTime", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("senderName", new e_2.a_2("senderName", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("orderKey", new e_2.a_2("orderKey", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("cometMessageId", new e_2.a_2("cometMessageId", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("cometChatType", new e_2.a_2("cometChatType", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileName", new e_2.a_2("fileName", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileUrl", new e_2.a_2("fileUrl", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileSize", new e_2.a_2("fileSize", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileLocalPath", new e_2.a_2("fileLocalPath", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("isConnectMessage", new e_2.a_2("isConnectMessage", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("profileType", new e_2.a_2("profileType", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("isCannedMessage", new e_2.a_2("isCannedMessage", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysChatMessageDaoModel = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesChatMessageDaoModel = new HashSet<e_2.e_3>(0);
        final e_2 _infoChatMessageDaoModel = new e_2("ChatMessageDaoModel", _columnsChatMessageDaoModel, _foreignKeysChatMessageDaoModel, _indicesChatMessageDaoModel);
        final e_2 _existingChatMessageDaoModel = e_2.a(db, "ChatMessageDaoModel");
        if (! _infoChatMessageDaoModel.equals(_existingChatMessageDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessageDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel).\n"
                  + " Expected:\n" + _infoChatMessageDaoModel + "\n"
                  + " Found:\n" + _existingChatMessageDaoModel);
        }
        final HashMap<String, e_2.a_2> _columnsChatsPaginationIndexDaoModel = new HashMap<String, e_2.a_2>(2);
        _columnsChatsPaginationIndexDaoModel.put("profileId", new e_2.a_2("profileId", "TEXT", true, 1, null, 1));
        _columnsChatsPaginationIndexDaoModel.put("cutOff", new e_2.a_2("cutOff", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysChatsPaginationIndexDaoModel = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesChatsPaginationIndexDaoModel = new HashSet<e_2.e_3>(0);
        final e_2 _infoChatsPaginationIndexDaoModel = new e_2("ChatsPaginationIndexDaoModel", _columnsChatsPaginationIndexDaoModel, _foreignKeysChatsPaginationIndexDaoModel, _indicesChatsPaginationIndexDaoModel);
        final e_2 _existingChatsPaginationIndexDaoModel = e_2.a(db, "ChatsPaginationIndexDaoModel");
        if (! _infoChatsPaginationIndexDaoModel.equals(_existingChatsPaginationIndexDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatsPaginationIndexDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel).\n"
                  + " Expected:\n" + _infoChatsPaginationIndexDaoModel + "\n"
                  + " Found:\n" + _existingChatsPaginationIndexDaoModel);
        }
        final HashMap<String, e_2.a_2> _columnsMeetsLog = new HashMap<String, e_2.a_2>(14);
        _columnsMeetsLog.put("logId", new e_2.a_2("logId", "INTEGER", true, 1, null, 1));
        _columnsMeetsLog.put("profileId", new e_2.a_2("profileId", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("profileName", new e_2.a_2("profileName", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("profilePic", new e_2.a_2("profilePic", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("dorviDorStatus", new e_2.a_2("dorviDorStatus", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("videoCallLog", new e_2.a_2("videoCallLog", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("latestLog", new e_2.a_2("latestLog", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("callType", new e_2.a_2("callType", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("profileGender", new e_2.a_2("profileGender", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("callReason", new e_2.a_2("callReason", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("relationshipStatus", new e_2.a_2("relationshipStatus", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("videoMeetSettings", new e_2.a_2("videoMeetSettings", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("audioMeetSettings", new e_2.a_2("audioMeetSettings", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("hasBlueTick", new e_2.a_2("hasBlueTick", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysMeetsLog = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesMeetsLog = new HashSet<e_2.e_3>(0);
        final e_2 _infoMeetsLog = new e_2("MeetsLog", _columnsMeetsLog, _foreignKeysMeetsLog, _indicesMeetsLog);
        final e_2 _existingMeetsLog = e_2.a(db, "MeetsLog");
        if (! _infoMeetsLog.equals(_existingMeetsLog)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetsLog(com.zalvara.android.feature.chat.meet_tab.MeetsLog).\n"
                  + " Expected:\n" + _infoMeetsLog + "\n"
                  + " Found:\n" + _existingMeetsLog);
        }
        final HashMap<String, e_2.a_2> _columnsMeetSettings = new HashMap<String, e_2.a_2>(9);
        _columnsMeetSettings.put("profileId", new e_2.a_2("profileId", "TEXT", true, 1, null, 1));
        _columnsMeetSettings.put("videostatus", new e_2.a_2("videostatus", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("videopreferredTime", new e_2.a_2("videopreferredTime", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("videocanMeet", new e_2.a_2("videocanMeet", "INTEGER", true, 0, null, 1));
        _columnsMeetSettings.put("videocanMeetGamified", new e_2.a_2("videocanMeetGamified", "INTEGER", true, 0, null, 1));
        _columnsMeetSettings.put("audiostatus", new e_2.a_2("audiostatus", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("audiopreferredTime", new e_2.a_2("audiopreferredTime", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("audiocanMeet", new e_2.a_2("audiocanMeet", "INTEGER", true, 0, null, 1));
        _columnsMeetSettings.put("audiocanMeetGamified", new e_2.a_2("audiocanMeetGamified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysMeetSettings = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesMeetSettings = new HashSet<e_2.e_3>(0);
        final e_2 _infoMeetSettings = new e_2("meet_settings", _columnsMeetSettings, _foreignKeysMeetSettings, _indicesMeetSettings);
        final e_2 _existingMeetSettings = e_2.a(db, "meet_settings");
        if (! _infoMeetSettings.equals(_existingMeetSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "meet_settings(com.zalvara.android.feature.chat.meet_tab.MeetSettings).\n"
                  + " Expected:\n" + _infoMeetSettings + "\n"
                  + " Found:\n" + _existingMeetSettings);
        }
        final HashMap<String, e_2.a_2> _columnsPushNotificationShownDaoModel = new HashMap<String, e_2.a_2>(2);
        _columnsPushNotificationShownDaoModel.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPushNotificationShownDaoModel.put("createdAt", new e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPushNotificationShownDaoModel = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPushNotificationShownDaoModel = new HashSet<e_2.e_3>(0);
        final e_2 _infoPushNotificationShownDaoModel = new e_2("PushNotificationShownDaoModel", _columnsPushNotificationShownDaoModel, _foreignKeysPushNotificationShownDaoModel, _indicesPushNotificationShownDaoModel);
        final e_2 _existingPushNotificationShownDaoModel = e_2.a(db, "PushNotificationShownDaoModel");
        if (! _infoPushNotificationShownDaoModel.equals(_existingPushNotificationShownDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationShownDaoModel(com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel).\n"
                  + " Expected:\n" + _infoPushNotificationShownDaoModel + "\n"
                  + " Found:\n" + _existingPushNotificationShownDaoModel);
        }
        final HashMap<String, e_2.a_2> _columnsBravoZaDaoModel = new HashMap<String, e_2.a_2>(2);
        _columnsBravoZaDaoModel.put("profileId", new e_2.a_2("profileId", "TEXT", true, 1, null, 1));
        _columnsBravoZaDaoModel.put("displayPicture", new e_2.a_2("displayPicture", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysBravoZaDaoModel = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesBravoZaDaoModel = new HashSet<e_2.e_3>(0);
        final e_2 _infoBravoZaDaoModel = new e_2("BravoZaDaoModel", _columnsBravoZaDaoModel, _foreignKeysBravoZaDaoModel, _indicesBravoZaDaoModel);
        final e_2 _existingBravoZaDaoModel = e_2.a(db, "BravoZaDaoModel");
        if (! _infoBravoZaDaoModel.equals(_existingBravoZaDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BravoZaDaoModel(com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel).\n"
                  + " Expected:\n" + _infoBravoZaDaoModel + "\n"
                  + " Found:\n" + _existingBravoZaDaoModel);
        }
        final HashMap<String, e_2.a_2> _columnsFenteRioEvents = new HashMap<String, e_2.a_2>(32);
        _columnsFenteRioEvents.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFenteRioEvents.put("event_type", new e_2.a_2("event_type", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("eventId", new e_2.a_2("eventId", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("description", new e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("status", new e_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("invitationStatus", new e_2.a_2("invitationStatus", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("gender", new e_2.a_2("gender", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("moderatorSessionLink", new e_2.a_2("moderatorSessionLink", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("feedbackUrl", new e_2.a_2("feedbackUrl", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("isRegClose", new e_2.a_2("isRegClose", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("isRegFull", new e_2.a_2("isRegFull", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("isFreeTicket", new e_2.a_2("isFreeTicket", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("isMonetization", new e_2.a_2("isMonetization", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("images", new e_2.a_2("images", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("interestedCount", new e_2.a_2("interestedCount", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("interestedDisplayCount", new e_2.a_2("interestedDisplayCount", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("matchesCount", new e_2.a_2("matchesCount", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("callType", new e_2.a_2("callType", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("joiningDeeplink", new e_2.a_2("joiningDeeplink", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("passStatus", new e_2.a_2("passStatus", "TEXT", false, 0, null, 1));
        _columnsFenteRioEvents.put("datetime", new e_2.a_2("datetime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("endTimeTimestamp", new e_2.a_2("endTimeTimestamp", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("dateTimeInfo", new e_2.a_2("dateTimeInfo", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("endTime", new e_2.a_2("endTime", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("currentDateTime", new e_2.a_2("currentDateTime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("intervalDuration", new e_2.a_2("intervalDuration", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("invitationExpireTime", new e_2.a_2("invitationExpireTime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("moderatorEndTime", new e_2.a_2("moderatorEndTime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("startDate", new e_2.a_2("startDate", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("startTime", new e_2.a_2("startTime", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("cancellationExpireTime", new e_2.a_2("cancellationExpireTime", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysFenteRioEvents = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFenteRioEvents = new HashSet<e_2.e_3>(1);
        // Mirrors the CREATE UNIQUE INDEX in createAllTables: same name, unique flag true, the
        // single column eventId, ascending. Renaming or dropping that index without updating this
        // entry fails validation.
        _indicesFenteRioEvents.add(new e_2.e_3("index_zalvara_live_events_eventId", true, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final e_2 _infoFenteRioEvents = new e_2("zalvara_live_events", _columnsFenteRioEvents, _foreignKeysFenteRioEvents, _indicesFenteRioEvents);
        final e_2 _existingFenteRioEvents = e_2.a(db, "zalvara_live_events");
        if (! _infoFenteRioEvents.equals(_existingFenteRioEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "zalvara_live_events(com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventDataHolder).\n"
                  + " Expected:\n" + _infoFenteRioEvents + "\n"
                  + " Found:\n" + _existingFenteRioEvents);
        }
        final HashMap<String, e_2.a_2> _columnsFenteRioEventTypes = new HashMap<String, e_2.a_2>(2);
        _columnsFenteRioEventTypes.put("eventType", new e_2.a_2("eventType", "TEXT", true, 1, null, 1));
        _columnsFenteRioEventTypes.put("count", new e_2.a_2("count", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysFenteRioEventTypes = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFenteRioEventTypes = new HashSet<e_2.e_3>(0);
        final e_2 _infoFenteRioEventTypes = new e_2("zalvara_live_event_types", _columnsFenteRioEventTypes, _foreignKeysFenteRioEventTypes, _indicesFenteRioEventTypes);
        final e_2 _existingFenteRioEventTypes = e_2.a(db, "zalvara_live_event_types");
        if (! _infoFenteRioEventTypes.equals(_existingFenteRioEventTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "zalvara_live_event_types(com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel).\n"
                  + " Expected:\n" + _infoFenteRioEventTypes + "\n"
                  + " Found:\n" + _existingFenteRioEventTypes);
        }
        final HashMap<String, e_2.a_2> _columnsChatMediaFileLocalStorageDaoModel = new HashMap<String, e_2.a_2>(5);
        _columnsChatMediaFileLocalStorageDaoModel.put("messageID", new e_2.a_2("messageID", "TEXT", true, 1, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("fileType", new e_2.a_2("fileType", "TEXT", true, 0, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("fileSize", new e_2.a_2("fileSize", "TEXT", true, 0, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("fileLocation", new e_2.a_2("fileLocation", "TEXT", true, 0, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("orderKey", new e_2.a_2("orderKey", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysChatMediaFileLocalStorageDaoModel = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesChatMediaFileLocalStorageDaoModel = new HashSet<e_2.e_3>(0);
        final e_2 _infoChatMediaFileLocalStorageDaoModel = new e_2("ChatMediaFileLocalStorageDaoModel", _columnsChatMediaFileLocalStorageDaoModel, _foreignKeysChatMediaFileLocalStorageDaoModel, _indicesChatMediaFileLocalStorageDaoModel);
        final e_2 _existingChatMediaFileLocalStorageDaoModel = e_2.a(db, "ChatMediaFileLocalStorageDaoModel");
        if (! _infoChatMediaFileLocalStorageDaoModel.equals(_existingChatMediaFileLocalStorageDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMediaFileLocalStorageDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMediaFileLocalStorageDaoModel).\n"
                  + " Expected:\n" + _infoChatMediaFileLocalStorageDaoModel + "\n"
                  + " Found:\n" + _existingChatMediaFileLocalStorageDaoModel);
        }
        // Keep this string identical to the CREATE VIEW text in createAllTables, double spaces
        // included. It is the expected value compared with what the open database holds, so a
        // whitespace edit on one side only makes validation fail.
        final m7.g_2 _infoComposedPhoneDetails = new m7.g_2("ComposedPhoneDetails", "CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        final m7.g_2 _existingComposedPhoneDetails = m7.g_2.a(db, "ComposedPhoneDetails");
        if (! _infoComposedPhoneDetails.equals(_existingComposedPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposedPhoneDetails(com.zalvara.android.feature.inbox.phonebook.db.PhonebookDao.ComposedPhoneDetails).\n"
                  + " Expected:\n" + _infoComposedPhoneDetails + "\n"
                  + " Found:\n" + _existingComposedPhoneDetails);
        }
        // The same rule applies to online_meet_member: this text and the CREATE VIEW in
        // createAllTables must match character for character.
        final m7.g_2 _infoOnlineMeetMember = new m7.g_2("online_meet_member", "CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation, profile.blue_tick_verificationhasBlueTick  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        final m7.g_2 _existingOnlineMeetMember = m7.g_2.a(db, "online_meet_member");
        if (! _infoOnlineMeetMember.equals(_existingOnlineMeetMember)) {
          return new RoomOpenHelper.ValidationResult(false, "online_meet_member(com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember).\n"
                  + " Expected:\n" + _infoOnlineMeetMember + "\n"
                  + " Found:\n" + _existingOnlineMeetMember);
        }
        // Reached only when all 16 tables and both views matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd7b66675629204bd38f24bcd0138c0c", "3d4d7aaba01ae8aa042ef2f62e21f99d");
    // The file name and the open callback go into the configuration handed to the factory. The
    // factory comes from DatabaseConfiguration, so whoever builds the database chooses the SQLite
    // layer, not this class.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.context)
        .d(configuration.name)
        .c(_openCallback)
        .b();
    final h_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Views hold no rows of their own, so observers of a view are notified through the tables it
    // reads. For example, a write to phone_details or Profile invalidates composedphonedetails.
    // The keys are lower case even though CREATE VIEW spells ComposedPhoneDetails; SQLite names
    // ignore case, and the tracker looks views up in lower case.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    _viewTables.put("composedphonedetails", new HashSet<String>(Arrays.asList("phone_details","profile")));
    _viewTables.put("online_meet_member", new HashSet<String>(Arrays.asList("meet_settings","profile")));
    // Every table from createAllTables must appear in this list, or writes to it will not notify
    // observers. Views are covered through the map above instead, and room_master_table is not
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ErrorLabelMapping","NotificationEntity","Profile","ProfileType","phone_details","InboxData","ChatDataDaoModel","ChatMessageDaoModel","ChatsPaginationIndexDaoModel","MeetsLog","meet_settings","PushNotificationShownDaoModel","BravoZaDaoModel","zalvara_live_events","zalvara_live_event_types","ChatMediaFileLocalStorageDaoModel");
  }

  /**
   * Creates one DAO per database, lazily. The first read is unsynchronised so later calls skip the
   * lock. volatile makes a DAO published by another thread visible fully built, and the second
   * null check under the lock stops two threads from each creating one. Every DAO getter below
   * follows this pattern.
   */
  @Override
  public NotificationDao eoiNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ErrorLabelMappingDao errorLabels() {
    if (_errorLabelMappingDao != null) {
      return _errorLabelMappingDao;
    } else {
      synchronized(this) {
        if(_errorLabelMappingDao == null) {
          _errorLabelMappingDao = new ErrorLabelMappingDao_Impl(this);
        }
        return _errorLabelMappingDao;
      }
    }
  }

  /**
   * Empties every entity table in one transaction. The views need no DELETE because they read
   * these tables. room_master_table keeps its row, so the stored hash survives.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database rather than the raw handle, so Room's
      // invalidation tracking sees the deletes. Observers of these tables are notified once the
      // transaction ends.
      super.beginTransaction();
      _db.Q0("DELETE FROM `ErrorLabelMapping`");
      _db.Q0("DELETE FROM `NotificationEntity`");
      _db.Q0("DELETE FROM `Profile`");
      _db.Q0("DELETE FROM `ProfileType`");
      _db.Q0("DELETE FROM `phone_details`");
      _db.Q0("DELETE FROM `InboxData`");
      _db.Q0("DELETE FROM `ChatDataDaoModel`");
      _db.Q0("DELETE FROM `ChatMessageDaoModel`");
      _db.Q0("DELETE FROM `ChatsPaginationIndexDaoModel`");
      _db.Q0("DELETE FROM `MeetsLog`");
      _db.Q0("DELETE FROM `meet_settings`");
      _db.Q0("DELETE FROM `PushNotificationShownDaoModel`");
      _db.Q0("DELETE FROM `BravoZaDaoModel`");
      _db.Q0("DELETE FROM `zalvara_live_events`");
      _db.Q0("DELETE FROM `zalvara_live_event_types`");
      _db.Q0("DELETE FROM `ChatMediaFileLocalStorageDaoModel`");
      // Reached only if every DELETE succeeded. If one throws, endTransaction rolls all of them
      // back, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, even when a DELETE throws. The
      // checkpoint and VACUUM below still run before the exception propagates.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file, so cleared rows do
      // not linger in the log. The returned result is closed at once.
      _db.X1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.a2()) {
        // SQLite rejects VACUUM inside an open transaction, which is why it comes only after
        // endTransaction. VACUUM rebuilds the file without the pages freed by the deletes.
        _db.Q0("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorLabelMappingDao.class, ErrorLabelMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileCache.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileTypeDao.class, ProfileTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PhotoRequestDao.class, ProfilePhotoStatusDao.emptyClassList());
    _typeConvertersMap.put(RelationshipDao.class, RelationshipDaoImpl.getEmptyTypeList());
    _typeConvertersMap.put(ContactDetailsRepository.class, PhoneDetailsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InboxDataDao.class, InboxDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetsDao.class, MeetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDetailRepository.class, ProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationShownDao.class, PushNotificationShownDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RvGatingDao.class, RvGatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutableBravoZaDao.class, BravoZaRoomDao.getDependencies());
    _typeConvertersMap.put(LiveEventListingDao.class, LiveEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMediaFileDao.class, ChatMediaFileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatPaginationDao.class, ChatsPaginationIndexDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends l7.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends l7.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l7.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<l7.b_2> getAutoMigrations(
      @NonNull Map<Class<? extends l7.a_2>, l7.a_2> autoMigrationSpecs) {
    // Empty list: every upgrade to version 129 must come from migrations supplied to the builder,
    // or from destructive fallback if that is enabled.
    return new ArrayList<l7.b_2>();
  }

  @Override
  public InboxDataDao inboxDataDao() {
    if (_inboxDataDao != null) {
      return _inboxDataDao;
    } else {
      synchronized(this) {
        if(_inboxDataDao == null) {
          _inboxDataDao = new InboxDataDao_Impl(this);
        }
        return _inboxDataDao;
      }
    }
  }

  @Override
  public ChatDataDao chatDataDao() {
    if (_chatDataDao != null) {
      return _chatDataDao;
    } else {
      synchronized(this) {
        if(_chatDataDao == null) {
          _chatDataDao = new ChatDataDao_Impl(this);
        }
        return _chatDataDao;
      }
    }
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public ChatPaginationDao chatsPaginationIndexDao() {
    if (_chatsPaginationIndexDao != null) {
      return _chatsPaginationIndexDao;
    } else {
      synchronized(this) {
        if(_chatsPaginationIndexDao == null) {
          _chatsPaginationIndexDao = new ChatsPaginationIndexDaoImpl(this);
        }
        return _chatsPaginationIndexDao;
      }
    }
  }

  @Override
  public MeetsDao meetsDao() {
    if (_meetsDao != null) {
      return _meetsDao;
    } else {
      synchronized(this) {
        if(_meetsDao == null) {
          _meetsDao = new MeetsDao_Impl(this);
        }
        return _meetsDao;
      }
    }
  }

  @Override
  public ProfileDetailRepository chatProfileDao() {
    if (_chatProfileDao != null) {
      return _chatProfileDao;
    } else {
      synchronized(this) {
        if(_chatProfileDao == null) {
          _chatProfileDao = new ProfileDaoImpl(this);
        }
        return _chatProfileDao;
      }
    }
  }

  @Override
  public LiveEventListingDao fenteRioEventListingDao() {
    if (_fenteRioEventListingDao != null) {
      return _fenteRioEventListingDao;
    } else {
      synchronized(this) {
        if(_fenteRioEventListingDao == null) {
          _fenteRioEventListingDao = new LiveEventDaoImpl(this);
        }
        return _fenteRioEventListingDao;
      }
    }
  }

  @Override
  public PushNotificationShownDao pushNotificationDao() {
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationShownDaoImpl(this);
        }
        return _pushNotificationDao;
      }
    }
  }

  @Override
  public PhotoRequestDao profilePhotoDao() {
    if (_profilePhotoDao != null) {
      return _profilePhotoDao;
    } else {
      synchronized(this) {
        if(_profilePhotoDao == null) {
          _profilePhotoDao = new ProfilePhotoStatusDao(this);
        }
        return _profilePhotoDao;
      }
    }
  }

  @Override
  public RvGatingDao rvGatingDao() {
    if (_rvGatingDao != null) {
      return _rvGatingDao;
    } else {
      synchronized(this) {
        if(_rvGatingDao == null) {
          _rvGatingDao = new RvGatingDao_Impl(this);
        }
        return _rvGatingDao;
      }
    }
  }

  @Override
  public RelationshipDao relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new RelationshipDaoImpl(this);
        }
        return _relationshipDao;
      }
    }
  }

  @Override
  public MutableBravoZaDao bravoZaDao() {
    if (_bravoZaDao != null) {
      return _bravoZaDao;
    } else {
      synchronized(this) {
        if(_bravoZaDao == null) {
          _bravoZaDao = new BravoZaRoomDao(this);
        }
        return _bravoZaDao;
      }
    }
  }

  @Override
  public ChatMediaFileDao chatMediaStorageDao() {
    if (_chatMediaFileLocalStorageDao != null) {
      return _chatMediaFileLocalStorageDao;
    } else {
      synchronized(this) {
        if(_chatMediaFileLocalStorageDao == null) {
          _chatMediaFileLocalStorageDao = new ChatMediaFileDaoImpl(this);
        }
        return _chatMediaFileLocalStorageDao;
      }
    }
  }

  @Override
  public ContactDetailsRepository phonebookDao() {
    if (_phonebookDao != null) {
      return _phonebookDao;
    } else {
      synchronized(this) {
        if(_phonebookDao == null) {
          _phonebookDao = new PhoneDetailsDaoImpl(this);
        }
        return _phonebookDao;
      }
    }
  }

  @Override
  public ProfileTypeDao profileTypeDao() {
    if (_profileTypeDao != null) {
      return _profileTypeDao;
    } else {
      synchronized(this) {
        if(_profileTypeDao == null) {
          _profileTypeDao = new ProfileTypeDaoImpl(this);
        }
        return _profileTypeDao;
      }
    }
  }

  @Override
  public ProfileCache profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }
}
