/*
 * Room's concrete database for RoomAppDatabase: it builds the SQLite open helper, writes the
 * schema of sixteen tables, four views and two Profile triggers, checks an existing file against
 * the expected tables and two of the views, and hands out DAO implementations bound to this
 * instance. Control starts in createOpenHelper, whose RoomOpenHelper delegate creates or drops the
 * schema, validates it, and forwards create, open and destructive-drop events to the registered
 * callbacks. onOpen stores the database handle and starts the tracker from
 * createInvalidationTracker, which maps each view to the tables it reads. Each DAO getter builds
 * its implementation on first call and caches it in a volatile field. clearAllTables deletes every
 * row of the sixteen tables in one transaction.
 */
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
import app.profile.ProfileDaoImpl;
import app.profile.ProfileDetailRepository;
import app.bravoza.BravoZaRoomDao;
import app.bravoza.MutableBravoZaDao;
import contactdetails.ContactDetailsRepository;
import contactdetails.PhoneDetailsDaoImpl;
import zalvara.liveevents.dao.LiveEventDaoImpl;
import zalvara.liveevents.dao.FenteRioEventListingDao2;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.profile.db.ProfileCache;
import app.profile.db.ProfileDao_Impl;
import app.profile.db.RelationshipDao;
import app.profile4.PhotoRequestDao;
import app.profile4.ProfilePhotoStatusDao;
import app.chat.labels.ProfileTypeDao;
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
 * Every DAO field below starts null and is written at most once, by its own getter, while that
 * getter holds the monitor of this instance. The same monitor guards all eighteen getters, so
 * first calls to two different getters from two threads take turns, while later calls take no lock
 * at all. The fields are volatile so that a thread which sees a non-null reference outside the
 * lock also sees the fully built DAO behind it.
 */
@SuppressWarnings("unchecked")
public final class RoomAppDatabase_Impl extends RoomAppDatabase {
  /**
   * Set once by errorLabels() to an ErrorLabelMappingDao_Impl; null until that first call.
   */
  private volatile ErrorLabelMappingDao _errorLabelMappingDao;

  /**
   * Set once by eoiNotificationDao() to a NotificationDao_Impl, although the getter's name and the
   * field's name differ.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Typed as ProfileCache but filled by profileDao() with a ProfileDao_Impl;
   * getRequiredTypeConverters also uses ProfileCache.class as the key for it.
   */
  private volatile ProfileCache _profileDao;

  /**
   * Set once by profileTypeDao() to a ProfileTypeDaoImpl.
   */
  private volatile ProfileTypeDao _profileTypeDao;

  /**
   * Holds the ContactDetailsRepository that phonebookDao() builds as a PhoneDetailsDaoImpl; the
   * field's name and its type do not match, so tracing callers by type finds its uses.
   */
  private volatile ContactDetailsRepository _phonebookDao;

  /**
   * Set once by inboxDataDao() to an InboxDataDao_Impl.
   */
  private volatile InboxDataDao _inboxDataDao;

  /**
   * Set once by chatDataDao() to a ChatDataDao_Impl.
   */
  private volatile ChatDataDao _chatDataDao;

  /**
   * Set once by chatMessageDao() to a ChatMessageDaoImpl.
   */
  private volatile ChatMessageDao _chatMessageDao;

  /**
   * Filled by chatsPaginationIndexDao() with a ChatsPaginationIndexDaoImpl, although the field's
   * type is ChatPaginationDao.
   */
  private volatile ChatPaginationDao _chatsPaginationIndexDao;

  /**
   * Set once by meetsDao() to a MeetsDao_Impl.
   */
  private volatile MeetsDao _meetsDao;

  /**
   * Set by chatProfileDao() to app.profile.ProfileDaoImpl, the imported class; it is not the same
   * class as the app.profile.db.ProfileDaoImpl that fills _relationshipDao.
   */
  private volatile ProfileDetailRepository _chatProfileDao;

  /**
   * Set by fenteRioEventListingDao() to a LiveEventDaoImpl.
   */
  private volatile FenteRioEventListingDao2 _fenteRioEventListingDao;

  /**
   * Set once by pushNotificationDao() to a PushNotificationShownDaoImpl.
   */
  private volatile PushNotificationShownDao _pushNotificationDao;

  /**
   * Set by profilePhotoDao() to a ProfilePhotoStatusDao, the same class whose emptyClassList()
   * supplies the converter list for PhotoRequestDao.
   */
  private volatile PhotoRequestDao _profilePhotoDao;

  /**
   * Set once by rvGatingDao() to an RvGatingDao_Impl.
   */
  private volatile RvGatingDao _rvGatingDao;

  /**
   * Set by relationshipDao() to app.profile.db.ProfileDaoImpl. The class is written out in full
   * because the simple name ProfileDaoImpl is imported from app.profile.
   */
  private volatile RelationshipDao _relationshipDao;

  /**
   * Set by bravoZaDao() to a BravoZaRoomDao, whose getDependencies() is also the converter list
   * for MutableBravoZaDao.
   */
  private volatile MutableBravoZaDao _bravoZaDao;

  /**
   * Set by chatMediaStorageDao() to a ChatMediaFileDaoImpl.
   */
  private volatile ChatMediaFileDao _chatMediaFileLocalStorageDao;

  /**
   * Builds the helper that owns every connection to the file. Nothing is opened here: the
   * RoomOpenHelper becomes the SupportSQLiteOpenHelper callback, so creation, migration, the
   * identity check and validation run later, when a readable or writable database is first
   * requested. The configuration passed in by the builder supplies the context, the file name and
   * the helper factory, so the same delegate serves whatever helper that factory returns.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 132. RoomOpenHelper compares it with the version stored in the file. On a new
    // file it runs createAllTables and then onCreate. A higher number starts migration, or
    // dropAllTables followed by createAllTables if destructive fallback is allowed. Any change to
    // a CREATE statement below needs a higher number, a matching change in onValidateSchema and a
    // new identity hash; without them, existing installs fail at open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(132) {
      // Creates the schema on a file that has none, and rebuilds it after dropAllTables during a
      // destructive fallback. Tables, triggers, the index and room_master_table use IF NOT EXISTS,
      // but the four CREATE VIEW statements do not, so this succeeds only where those views are
      // absent. Each trigger comes after the Profile table it attaches to, and each view comes
      // after the tables it reads. These statements must stay in step with onValidateSchema: a
      // change to a column type, nullability or key made here alone makes the file fail validation
      // after the next migration.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // One row per code. code may not be null, while header and message may be. The key makes a
        // second row with the same code collide, and what happens then depends on the conflict
        // strategy of the DAO that writes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))");
        // Keyed by timeStamp, a TEXT column, so two notifications that carry the same timestamp
        // string are one row. Any ORDER BY on this column compares text, so "9" sorts after "10".
        // All seven columns are NOT NULL, so every field needs a value on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`timeStamp` TEXT NOT NULL, `type` TEXT NOT NULL, `pid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Several Profile columns share names with columns in InboxData, meet_settings and
        // ChatDataDaoModel, such as actionstatusTime, receivedNew, videocanMeet and
        // chatunreadChatCount. Here they are nullable, while their own tables declare them NOT
        // NULL. Values moved from Profile into those tables can therefore be null and need a
        // default.
        // ProfileCache's given queries read a flat profile's names (displayName, gender, photos, photoStatus,
        // relationshipStatus, profileMembershipErrorMsg): plain columns that the two triggers after it copy from the
        // columns that hold those values on each insert and update (the SQLite of Android 11 and earlier has no
        // generated columns). They are listed in the Profile entity's validation below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `sections` TEXT NOT NULL, `gatedData` TEXT, `basicage` INTEGER NOT NULL, `basicdisplayName` TEXT NOT NULL, `basicfirstName` TEXT, `basiclastName` TEXT, `basicgender` TEXT NOT NULL, `userName` TEXT NOT NULL, `basicvipName` TEXT, `basicdisplayNameChat` TEXT, `accountastro_profile` INTEGER NOT NULL, `accounthidden` INTEGER NOT NULL, `accountmemberlogin` TEXT NOT NULL, `accountmembership` TEXT NOT NULL, `accountmembershipTag` TEXT NOT NULL, `accountpostedBy` TEXT NOT NULL, `accountscreened` INTEGER NOT NULL, `accountstatus` TEXT, `accountisPromoted` INTEGER NOT NULL, `briefInfomatchCount` INTEGER, `briefInfoage` TEXT NOT NULL, `briefInfoheight` TEXT NOT NULL, `briefInfoprofession` TEXT, `briefInfomotherTongue` TEXT NOT NULL, `briefInfolocation` TEXT NOT NULL, `briefInfocaste` TEXT, `briefInforeligion` TEXT, `briefInfoannualIncome` TEXT, `briefInfodistanceInfo` TEXT, `briefInfoshouldShowChatText` INTEGER NOT NULL, `briefInfoshouldShowMatch` INTEGER NOT NULL, `briefInfoisNri` INTEGER NOT NULL, `chatDetailsicon_status` TEXT, `chatDetailslastonlinestatus_time` INTEGER NOT NULL, `chatDetailslastOnlineText` TEXT, `horoscopedomain` TEXT, `horoscopeis_protected` INTEGER, `horoscopelinks` TEXT, `horoscopemessage` TEXT, `horoscopeuploaded_link` TEXT, `horoscopeshow_astro` INTEGER, `otherse` TEXT NOT NULL, `otherhidden_reason` TEXT, `otheris_name_lock` INTEGER NOT NULL, `othermaskNewProfile` INTEGER NOT NULL, `otherborderType` TEXT, `othermatchTag` TEXT, `photoDetailsdisplayStatus` TEXT NOT NULL, `photoDetailsphotos` TEXT NOT NULL, `photoDetailsstatus` TEXT NOT NULL, `photoDetailscount` INTEGER, `photoDetailsalbumStatus` TEXT, `relationshipActions_can_cancel` INTEGER NOT NULL, `relationshipActions_can_chat` INTEGER NOT NULL, `relationshipActions_can_send_reminder` INTEGER NOT NULL, `relationshipActions_contactstatus` TEXT NOT NULL, `relationshipActions_maybe` INTEGER NOT NULL, `relationshipActions_ignored` INTEGER NOT NULL, `relationshipActions_can_communicate` INTEGER NOT NULL, `relationshipActions_blocked_timestamp` INTEGER, `relationshipActions_action_date` INTEGER, `block_connect` INTEGER NOT NULL, `just_joined` INTEGER NOT NULL, `relationshipActions_is_reported` INTEGER NOT NULL, `relationshipActions_is_filtered` INTEGER NOT NULL, `relationshipActions_is_super` INTEGER NOT NULL, `can_show_decline_prompt` INTEGER NOT NULL, `relationshipAction_canRemind_new` TEXT, `verificationis_digital_id_proof_verified` INTEGER NOT NULL, `verificationshield_state` TEXT NOT NULL, `verificationverified_proofs` TEXT NOT NULL, `blue_tick_verificationisEligible` INTEGER, `blue_tick_verificationisIdVerified` INTEGER, `blue_tick_verificationhasPaid` INTEGER, `blue_tick_verificationhasBlueTick` INTEGER, `blue_tick_verificationvalidTill` INTEGER, `blue_tick_verificationcanPitchMembership` INTEGER, `blue_tick_verificationisFree` INTEGER, `blue_tick_verificationverifiedProof` TEXT, `data` TEXT, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER, `actionstatustext` TEXT, `receivedNew` INTEGER, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER, `videocanMeetGamified` INTEGER, `isRvGated` INTEGER, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER, `audiocanMeetGamified` INTEGER, `chathideMessage` INTEGER, `chatunreadChatCount` INTEGER, `chatunreadMessagesCount` INTEGER, `chatunreadVideoCallCount` INTEGER, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, `chatcanShowPhotoUploadIcon` INTEGER, `familyincome` TEXT, `familyculturalValues` TEXT, `familytypeOfFamily` TEXT, `alnevik` TEXT, `familyaffluenceLevel` TEXT, `familyparentsDetails` TEXT, `familysiblingsDetails` TEXT, `displayName` TEXT, `gender` TEXT, `photos` TEXT, `photoStatus` TEXT, `relationshipStatus` TEXT, `profileMembershipErrorMsg` TEXT, PRIMARY KEY(`id`))");
        // After each insert into Profile, this trigger copies six source columns into the flat
        // columns of the same row, matched by id: basicdisplayName to displayName, basicgender to
        // gender, photoDetailsphotos to photos, photoDetailsstatus to photoStatus,
        // relationshipActions_contactstatus to relationshipStatus, and accountmembershipTag to
        // profileMembershipErrorMsg. Any value an insert writes directly into a flat column is
        // overwritten. An INSERT OR REPLACE of an existing id deletes the row and inserts it
        // again, so it fires this trigger too. The trigger's own UPDATE sets only flat columns,
        // and none of them is in profile_flat_update's OF list, so it does not set that trigger
        // off.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `profile_flat_insert` AFTER INSERT ON `Profile` BEGIN UPDATE `Profile` SET `displayName` = NEW.`basicdisplayName`, `gender` = NEW.`basicgender`, `photos` = NEW.`photoDetailsphotos`, `photoStatus` = NEW.`photoDetailsstatus`, `relationshipStatus` = NEW.`relationshipActions_contactstatus`, `profileMembershipErrorMsg` = NEW.`accountmembershipTag` WHERE `id` = NEW.`id`; END");
        // Fires only when an UPDATE names at least one of the six source columns in its SET list,
        // even if the value written equals the old one; it then copies all six into the flat
        // columns again. An update that writes a flat column alone, for example SET displayName =
        // 'x', does not fire it. In that case displayName keeps 'x' until the next insert or the
        // next update of a source column. Adding a flat column means changing both triggers, the
        // Profile statement and the Profile validation map together.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `profile_flat_update` AFTER UPDATE OF `basicdisplayName`, `basicgender`, `photoDetailsphotos`, `photoDetailsstatus`, `relationshipActions_contactstatus`, `accountmembershipTag` ON `Profile` BEGIN UPDATE `Profile` SET `displayName` = NEW.`basicdisplayName`, `gender` = NEW.`basicgender`, `photos` = NEW.`photoDetailsphotos`, `photoStatus` = NEW.`photoDetailsstatus`, `relationshipStatus` = NEW.`relationshipActions_contactstatus`, `profileMembershipErrorMsg` = NEW.`accountmembershipTag` WHERE `id` = NEW.`id`; END");
        // Keyed by id, not by profileId, so one profile can have several rows, one for each
        // distinct id. refined and date are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileType` (`type` TEXT NOT NULL, `profileId` TEXT NOT NULL, `refined` INTEGER NOT NULL, `id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per profileId, the column that ComposedPhoneDetails joins on. phone, dnd and the
        // four convenient hour and minute integers are NOT NULL, while lastUpdatedDate may be
        // null. There is no foreign key to Profile, so a row stays here when its Profile row is
        // deleted. It then drops out of ComposedPhoneDetails, whose inner join needs a matching
        // Profile id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_details` (`profileId` TEXT NOT NULL, `phone` TEXT NOT NULL, `emailId` TEXT, `convenientTime` TEXT, `fromConvenientHours` INTEGER NOT NULL, `fromConvenientMinutes` INTEGER NOT NULL, `toConvenientHours` INTEGER NOT NULL, `toConvenientMinutes` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `contactUnavailableText` TEXT, `dnd` INTEGER NOT NULL, `contactSettingStatus` TEXT, `lastSmsSent` TEXT, PRIMARY KEY(`profileId`))");
        // One row per profileId, with no foreign key to Profile. Deleting a Profile row leaves its
        // InboxData row in place unless the caller deletes it as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InboxData` (`profileId` TEXT NOT NULL, `data` TEXT NOT NULL, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER NOT NULL, `actionstatustext` TEXT, `receivedNew` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // One row per profileId. The first four counters and flags after the key are NOT NULL,
        // while chatdisplayNameChat and the last three flags may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDataDaoModel` (`profileId` TEXT NOT NULL, `chathideMessage` INTEGER NOT NULL, `chatunreadChatCount` INTEGER NOT NULL, `chatunreadMessagesCount` INTEGER NOT NULL, `chatunreadVideoCallCount` INTEGER NOT NULL, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, `chatcanShowPhotoUploadIcon` INTEGER, PRIMARY KEY(`profileId`))");
        // Keyed by messageId. `from` and `to` are SQL keywords and must stay quoted with
        // backquotes, as here, in any query that names them. deliveredTime, readTime and sentTime
        // are nullable, while actionTime, deletedTime, orderKey and cometMessageId are NOT NULL
        // integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageDaoModel` (`messageId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `messageText` TEXT NOT NULL, `meetingDuration` TEXT NOT NULL, `meetingStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `deliveredTime` INTEGER, `readTime` INTEGER, `sentTime` INTEGER, `senderName` TEXT, `orderKey` INTEGER NOT NULL, `cometMessageId` INTEGER NOT NULL, `cometChatType` TEXT, `fileName` TEXT, `fileUrl` TEXT, `fileSize` INTEGER, `fileLocalPath` TEXT, `isConnectMessage` INTEGER NOT NULL, `profileType` TEXT NOT NULL, `isCannedMessage` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // One NOT NULL cutOff integer per profileId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatsPaginationIndexDaoModel` (`profileId` TEXT NOT NULL, `cutOff` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // logId is an INTEGER primary key, so SQLite makes it an alias of the rowid. Without
        // AUTOINCREMENT, an auto-assigned id can reuse the number of a deleted highest row, unlike
        // in zalvara_live_events.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MeetsLog` (`logId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `profilePic` TEXT, `dorviDorStatus` TEXT NOT NULL, `videoCallLog` TEXT NOT NULL, `latestLog` TEXT, `callType` TEXT, `profileGender` TEXT NOT NULL, `callReason` TEXT NOT NULL, `relationshipStatus` TEXT, `videoMeetSettings` TEXT NOT NULL, `audioMeetSettings` TEXT NOT NULL, `hasBlueTick` INTEGER NOT NULL, PRIMARY KEY(`logId`))");
        // One row per profileId. The status and preferredTime columns may be null, but the four
        // canMeet flags may not. online_meet_member inner-joins this table to Profile on
        // profileId, so a settings row whose profile is absent from Profile never appears in that
        // view.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meet_settings` (`profileId` TEXT NOT NULL, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER NOT NULL, `videocanMeetGamified` INTEGER NOT NULL, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER NOT NULL, `audiocanMeetGamified` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // Keyed by the text id of a shown push, with createdAt as a NOT NULL integer. A second row
        // for the same id collides on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationShownDaoModel` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One nullable displayPicture per profileId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BravoZaDaoModel` (`profileId` TEXT NOT NULL, `displayPicture` TEXT, PRIMARY KEY(`profileId`))");
        // id is a surrogate key with AUTOINCREMENT. SQLite tracks the highest id ever used in
        // sqlite_sequence and does not hand out a lower one, so ids are not reused after deletes.
        // The event's own identity is eventId, kept unique by the index created next. With an OR
        // REPLACE insert that leaves id to be assigned, a row with a known eventId deletes the
        // older row and takes a fresh id, so id is not stable for one event.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zalvara_live_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `invitationStatus` TEXT NOT NULL, `gender` TEXT NOT NULL, `moderatorSessionLink` TEXT NOT NULL, `feedbackUrl` TEXT NOT NULL, `isRegClose` INTEGER NOT NULL, `isRegFull` INTEGER NOT NULL, `isFreeTicket` INTEGER NOT NULL, `isMonetization` INTEGER NOT NULL, `images` TEXT NOT NULL, `interestedCount` INTEGER NOT NULL, `interestedDisplayCount` INTEGER NOT NULL, `matchesCount` INTEGER NOT NULL, `callType` TEXT NOT NULL, `joiningDeeplink` TEXT NOT NULL, `passStatus` TEXT, `datetime` INTEGER NOT NULL, `endTimeTimestamp` INTEGER NOT NULL, `dateTimeInfo` TEXT NOT NULL, `endTime` TEXT NOT NULL, `currentDateTime` INTEGER NOT NULL, `intervalDuration` TEXT NOT NULL, `invitationExpireTime` INTEGER NOT NULL, `moderatorEndTime` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `cancellationExpireTime` INTEGER NOT NULL)");
        // Unique index on eventId; a second row with the same eventId violates it. Its uniqueness,
        // column and ASC order are repeated in the validation set, and any change here must be
        // made there as well.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zalvara_live_events_eventId` ON `zalvara_live_events` (`eventId`)");
        // One NOT NULL count per eventType text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zalvara_live_event_types` (`eventType` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`eventType`))");
        // Keyed by messageID, spelled with a capital ID, unlike messageId in ChatMessageDaoModel.
        // fileSize is TEXT here but INTEGER there, so a number copied from that table into this
        // one is stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMediaFileLocalStorageDaoModel` (`messageID` TEXT NOT NULL, `fileType` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `fileLocation` TEXT NOT NULL, `orderKey` INTEGER NOT NULL, PRIMARY KEY(`messageID`))");
        // Adds eight Profile columns to every phone_details column. Because phone_details.*
        // already includes profileId, each row carries the same value twice, as profileId and as
        // id. The inner join drops phone rows whose profile is not in Profile. `profile` resolves
        // to the Profile table because SQLite table names ignore case. The bare
        // accountmembershipTag resolves only while phone_details has no column of that name. The
        // text must match the validation copy below character for character, double spaces
        // included.
        db.execSQL("CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        // Returns every meet_settings column plus thirteen Profile columns for each settings row
        // whose profileId exists in Profile. Four of those columns are unqualified and resolve
        // only because meet_settings has no column of the same name. Adding such a column to
        // meet_settings would make them ambiguous. The text must also match its validation copy
        // exactly.
        db.execSQL("CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation, profile.blue_tick_verificationhasBlueTick  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        // ProfileCache reads a profile's sections from profileSections (id, sections), which Profile holds.
        db.execSQL("CREATE VIEW `profileSections` AS SELECT id, sections FROM Profile");
        // ProfileCache's mark-as-viewed state of a profile, from Profile's relationship and flags.
        db.execSQL("CREATE VIEW `profileState` AS SELECT id, relationshipActions_contactstatus AS contactStatus, othermaskNewProfile AS maskNewProfile, accounthidden AS hidden, isRvGated FROM Profile");
        // Room's own bookkeeping table. It uses IF NOT EXISTS because a destructive drop leaves
        // this table in place, so it already exists when createAllTables runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper compares, on every open, with the hash it
        // was given alongside this delegate; OR REPLACE keeps a single row. If the stored value
        // matches neither that hash nor the legacy one, opening throws instead of using the file.
        // This string and the constructor argument must therefore change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '234f6c8aefd968afd14e7b28ca2af276')");
      }

      // Used by RoomOpenHelper when it falls back to a destructive rebuild. Drops the sixteen
      // tables, then the four views. profile_flat_insert, profile_flat_update and the eventId
      // index disappear with their tables, so they need no statements of their own.
      // room_master_table is kept, and createAllTables later replaces its row. Dropping Profile
      // before the views that read it is allowed, because SQLite does not check views when a table
      // is dropped.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ErrorLabelMapping`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
        db.execSQL("DROP TABLE IF EXISTS `ProfileType`");
        db.execSQL("DROP TABLE IF EXISTS `phone_details`");
        db.execSQL("DROP TABLE IF EXISTS `InboxData`");
        db.execSQL("DROP TABLE IF EXISTS `ChatDataDaoModel`");
        db.execSQL("DROP TABLE IF EXISTS `ChatMessageDaoModel`");
        db.execSQL("DROP TABLE IF EXISTS `ChatsPaginationIndexDaoModel`");
        db.execSQL("DROP TABLE IF EXISTS `MeetsLog`");
        db.execSQL("DROP TABLE IF EXISTS `meet_settings`");
        db.execSQL("DROP TABLE IF EXISTS `PushNotificationShownDaoModel`");
        db.execSQL("DROP TABLE IF EXISTS `BravoZaDaoModel`");
        db.execSQL("DROP TABLE IF EXISTS `zalvara_live_events`");
        db.execSQL("DROP TABLE IF EXISTS `zalvara_live_event_types`");
        db.execSQL("DROP TABLE IF EXISTS `ChatMediaFileLocalStorageDaoModel`");
        db.execSQL("DROP VIEW IF EXISTS `ComposedPhoneDetails`");
        db.execSQL("DROP VIEW IF EXISTS `online_meet_member`");
        db.execSQL("DROP VIEW IF EXISTS `profileSections`");
        db.execSQL("DROP VIEW IF EXISTS `profileState`");
        // mCallbacks is null when the builder registered no callbacks. Each callback gets
        // onDestructiveMigration with the emptied database, before createAllTables runs, in the
        // order the callbacks were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, on a file that createAllTables has just given its schema, and forwards to each
      // callback's onCreate. A callback that seeds rows here writes into tables whose triggers
      // already exist, so Profile inserts made there fill the flat columns too.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Same null guard: with no callbacks registered, nothing is forwarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Stored first, so the handle RoomDatabase keeps is in place while the tracker and the
        // callbacks below use the database.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection, so observed queries learn of writes
        // to the tables listed in createInvalidationTracker. It runs on every open.
        internalInitInvalidationTracker(db);
        // Callbacks run last, after the handle and the tracker are set, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration. It removes only triggers whose names carry Room's FTS
      // content-sync prefix. profile_flat_insert and profile_flat_update do not carry it, so they
      // stay, and with no FTS tables in this schema there is nothing for it to drop.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // There is no post-migration step. A migration that rebuilds Profile by copying it into a
      // new table and dropping the old one loses profile_flat_insert and profile_flat_update,
      // because SQLite drops triggers with their table. Such a migration has to create both
      // triggers again itself.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper after migrations. A false result makes it throw with the message,
      // so a file whose schema differs is not handed to the DAOs. For each of the sixteen tables
      // it builds the expected TableInfo, reads the actual one with TableInfo.read, and returns at
      // the first difference, so each failure reports one table. TableInfo covers columns, keys,
      // foreign keys and indices, but not triggers or AUTOINCREMENT, so changes to those pass this
      // check. The two joined views are compared by their SQL text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Each Column holds the name, the affinity, the NOT NULL flag and the position in the
        // primary key, with 0 for columns outside the key. Here code is TEXT NOT NULL and the
        // first key column, matching PRIMARY KEY(`code`) in createAllTables, while header and
        // message are nullable.
        final HashMap<String, TableInfo.Column> _columnsErrorLabelMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsErrorLabelMapping.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsErrorLabelMapping.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsErrorLabelMapping.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        // Empty sets still take part in the comparison. TableInfo.read returns the foreign keys
        // and indices it finds, so an index added to the CREATE statement without an entry here
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorLabelMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorLabelMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorLabelMapping = new TableInfo("ErrorLabelMapping", _columnsErrorLabelMapping, _foreignKeysErrorLabelMapping, _indicesErrorLabelMapping);
        // A table absent from the file reads back with no columns, so it fails the comparison
        // below rather than throwing here.
        final TableInfo _existingErrorLabelMapping = TableInfo.read(db, "ErrorLabelMapping");
        if (! _infoErrorLabelMapping.equals(_existingErrorLabelMapping)) {
          // The message names the table, then the entity class in parentheses, then both
          // descriptions. This is the text that appears in the error thrown on open.
          return new RoomOpenHelper.ValidationResult(false, "ErrorLabelMapping(com.zalvara.android.data.Dao.ErrorLabelMapping).\n"
                  + " Expected:\n" + _infoErrorLabelMapping + "\n"
                  + " Found:\n" + _existingErrorLabelMapping);
        }
        // All seven columns are NOT NULL, in step with the CREATE statement, and timeStamp alone
        // is the key.
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsNotificationEntity.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 1, null, 1));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsNotificationEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(db, "NotificationEntity");
        if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.zalvara.android.data.Dao.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // The flat columns at the end of this map must stay nullable TEXT, because the CREATE
        // statement declares them without NOT NULL. The triggers fill them, but validation sees
        // only their declared type.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(116);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // sections is NOT NULL TEXT, and the profileSections view passes it on together with id.
        _columnsProfile.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, 1));
        _columnsProfile.put("gatedData", new TableInfo.Column("gatedData", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basicage", new TableInfo.Column("basicage", "INTEGER", true, 0, null, 1));
        // basicdisplayName is NOT NULL, so every inserted Profile has a name for the triggers to
        // copy, yet its flat copy displayName is declared nullable further down.
        _columnsProfile.put("basicdisplayName", new TableInfo.Column("basicdisplayName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("basicfirstName", new TableInfo.Column("basicfirstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basiclastName", new TableInfo.Column("basiclastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basicgender", new TableInfo.Column("basicgender", "TEXT", true, 0, null, 1));
        _columnsProfile.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("basicvipName", new TableInfo.Column("basicvipName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("basicdisplayNameChat", new TableInfo.Column("basicdisplayNameChat", "TEXT", false, 0, null, 1));
        _columnsProfile.put("accountastro_profile", new TableInfo.Column("accountastro_profile", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("accounthidden", new TableInfo.Column("accounthidden", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("accountmemberlogin", new TableInfo.Column("accountmemberlogin", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountmembership", new TableInfo.Column("accountmembership", "TEXT", true, 0, null, 1));
        // accountmembershipTag is NOT NULL. The triggers copy it into profileMembershipErrorMsg,
        // and ComposedPhoneDetails selects it directly.
        _columnsProfile.put("accountmembershipTag", new TableInfo.Column("accountmembershipTag", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountpostedBy", new TableInfo.Column("accountpostedBy", "TEXT", true, 0, null, 1));
        _columnsProfile.put("accountscreened", new TableInfo.Column("accountscreened", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("accountstatus", new TableInfo.Column("accountstatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("accountisPromoted", new TableInfo.Column("accountisPromoted", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("briefInfomatchCount", new TableInfo.Column("briefInfomatchCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("briefInfoage", new TableInfo.Column("briefInfoage", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfoheight", new TableInfo.Column("briefInfoheight", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfoprofession", new TableInfo.Column("briefInfoprofession", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfomotherTongue", new TableInfo.Column("briefInfomotherTongue", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfolocation", new TableInfo.Column("briefInfolocation", "TEXT", true, 0, null, 1));
        _columnsProfile.put("briefInfocaste", new TableInfo.Column("briefInfocaste", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInforeligion", new TableInfo.Column("briefInforeligion", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfoannualIncome", new TableInfo.Column("briefInfoannualIncome", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfodistanceInfo", new TableInfo.Column("briefInfodistanceInfo", "TEXT", false, 0, null, 1));
        _columnsProfile.put("briefInfoshouldShowChatText", new TableInfo.Column("briefInfoshouldShowChatText", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("briefInfoshouldShowMatch", new TableInfo.Column("briefInfoshouldShowMatch", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("briefInfoisNri", new TableInfo.Column("briefInfoisNri", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("chatDetailsicon_status", new TableInfo.Column("chatDetailsicon_status", "TEXT", false, 0, null, 1));
        _columnsProfile.put("chatDetailslastonlinestatus_time", new TableInfo.Column("chatDetailslastonlinestatus_time", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("chatDetailslastOnlineText", new TableInfo.Column("chatDetailslastOnlineText", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopedomain", new TableInfo.Column("horoscopedomain", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopeis_protected", new TableInfo.Column("horoscopeis_protected", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("horoscopelinks", new TableInfo.Column("horoscopelinks", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopemessage", new TableInfo.Column("horoscopemessage", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopeuploaded_link", new TableInfo.Column("horoscopeuploaded_link", "TEXT", false, 0, null, 1));
        _columnsProfile.put("horoscopeshow_astro", new TableInfo.Column("horoscopeshow_astro", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("otherse", new TableInfo.Column("otherse", "TEXT", true, 0, null, 1));
        _columnsProfile.put("otherhidden_reason", new TableInfo.Column("otherhidden_reason", "TEXT", false, 0, null, 1));
        _columnsProfile.put("otheris_name_lock", new TableInfo.Column("otheris_name_lock", "INTEGER", true, 0, null, 1));
        // othermaskNewProfile, like accounthidden above, is NOT NULL, and profileState exposes the
        // two renamed as maskNewProfile and hidden.
        _columnsProfile.put("othermaskNewProfile", new TableInfo.Column("othermaskNewProfile", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("otherborderType", new TableInfo.Column("otherborderType", "TEXT", false, 0, null, 1));
        _columnsProfile.put("othermatchTag", new TableInfo.Column("othermatchTag", "TEXT", false, 0, null, 1));
        _columnsProfile.put("photoDetailsdisplayStatus", new TableInfo.Column("photoDetailsdisplayStatus", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photoDetailsphotos", new TableInfo.Column("photoDetailsphotos", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photoDetailsstatus", new TableInfo.Column("photoDetailsstatus", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photoDetailscount", new TableInfo.Column("photoDetailscount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("photoDetailsalbumStatus", new TableInfo.Column("photoDetailsalbumStatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_cancel", new TableInfo.Column("relationshipActions_can_cancel", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_chat", new TableInfo.Column("relationshipActions_can_chat", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_send_reminder", new TableInfo.Column("relationshipActions_can_send_reminder", "INTEGER", true, 0, null, 1));
        // relationshipActions_contactstatus is NOT NULL. Both triggers copy it into
        // relationshipStatus, and profileState exposes it as contactStatus.
        _columnsProfile.put("relationshipActions_contactstatus", new TableInfo.Column("relationshipActions_contactstatus", "TEXT", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_maybe", new TableInfo.Column("relationshipActions_maybe", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_ignored", new TableInfo.Column("relationshipActions_ignored", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_can_communicate", new TableInfo.Column("relationshipActions_can_communicate", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_blocked_timestamp", new TableInfo.Column("relationshipActions_blocked_timestamp", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("relationshipActions_action_date", new TableInfo.Column("relationshipActions_action_date", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("block_connect", new TableInfo.Column("block_connect", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("just_joined", new TableInfo.Column("just_joined", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_is_reported", new TableInfo.Column("relationshipActions_is_reported", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_is_filtered", new TableInfo.Column("relationshipActions_is_filtered", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipActions_is_super", new TableInfo.Column("relationshipActions_is_super", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("can_show_decline_prompt", new TableInfo.Column("can_show_decline_prompt", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("relationshipAction_canRemind_new", new TableInfo.Column("relationshipAction_canRemind_new", "TEXT", false, 0, null, 1));
        _columnsProfile.put("verificationis_digital_id_proof_verified", new TableInfo.Column("verificationis_digital_id_proof_verified", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("verificationshield_state", new TableInfo.Column("verificationshield_state", "TEXT", true, 0, null, 1));
        _columnsProfile.put("verificationverified_proofs", new TableInfo.Column("verificationverified_proofs", "TEXT", true, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationisEligible", new TableInfo.Column("blue_tick_verificationisEligible", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationisIdVerified", new TableInfo.Column("blue_tick_verificationisIdVerified", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationhasPaid", new TableInfo.Column("blue_tick_verificationhasPaid", "INTEGER", false, 0, null, 1));
        // blue_tick_verificationhasBlueTick may be null, and online_meet_member passes it through
        // unchanged, so readers of the view get null for profiles without a value.
        _columnsProfile.put("blue_tick_verificationhasBlueTick", new TableInfo.Column("blue_tick_verificationhasBlueTick", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationvalidTill", new TableInfo.Column("blue_tick_verificationvalidTill", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationcanPitchMembership", new TableInfo.Column("blue_tick_verificationcanPitchMembership", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationisFree", new TableInfo.Column("blue_tick_verificationisFree", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("blue_tick_verificationverifiedProof", new TableInfo.Column("blue_tick_verificationverifiedProof", "TEXT", false, 0, null, 1));
        _columnsProfile.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsProfile.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsProfile.put("profileStatusMessage", new TableInfo.Column("profileStatusMessage", "TEXT", false, 0, null, 1));
        _columnsProfile.put("actionstatusTime", new TableInfo.Column("actionstatusTime", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("actionstatustext", new TableInfo.Column("actionstatustext", "TEXT", false, 0, null, 1));
        _columnsProfile.put("receivedNew", new TableInfo.Column("receivedNew", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("videostatus", new TableInfo.Column("videostatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("videopreferredTime", new TableInfo.Column("videopreferredTime", "TEXT", false, 0, null, 1));
        _columnsProfile.put("videocanMeet", new TableInfo.Column("videocanMeet", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("videocanMeetGamified", new TableInfo.Column("videocanMeetGamified", "INTEGER", false, 0, null, 1));
        // isRvGated has no NOT NULL and no default, so profileState returns null for it on any
        // Profile row inserted without a value.
        _columnsProfile.put("isRvGated", new TableInfo.Column("isRvGated", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("audiostatus", new TableInfo.Column("audiostatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("audiopreferredTime", new TableInfo.Column("audiopreferredTime", "TEXT", false, 0, null, 1));
        _columnsProfile.put("audiocanMeet", new TableInfo.Column("audiocanMeet", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("audiocanMeetGamified", new TableInfo.Column("audiocanMeetGamified", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chathideMessage", new TableInfo.Column("chathideMessage", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatunreadChatCount", new TableInfo.Column("chatunreadChatCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatunreadMessagesCount", new TableInfo.Column("chatunreadMessagesCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatunreadVideoCallCount", new TableInfo.Column("chatunreadVideoCallCount", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatdisplayNameChat", new TableInfo.Column("chatdisplayNameChat", "TEXT", false, 0, null, 1));
        _columnsProfile.put("chathideMessageInWindow", new TableInfo.Column("chathideMessageInWindow", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatreceiverFilteredOut", new TableInfo.Column("chatreceiverFilteredOut", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("chatcanShowPhotoUploadIcon", new TableInfo.Column("chatcanShowPhotoUploadIcon", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("familyincome", new TableInfo.Column("familyincome", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familyculturalValues", new TableInfo.Column("familyculturalValues", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familytypeOfFamily", new TableInfo.Column("familytypeOfFamily", "TEXT", false, 0, null, 1));
        _columnsProfile.put("alnevik", new TableInfo.Column("alnevik", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familyaffluenceLevel", new TableInfo.Column("familyaffluenceLevel", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familyparentsDetails", new TableInfo.Column("familyparentsDetails", "TEXT", false, 0, null, 1));
        _columnsProfile.put("familysiblingsDetails", new TableInfo.Column("familysiblingsDetails", "TEXT", false, 0, null, 1));
        // The flat columns begin here. Each is filled by the triggers from one source column, so
        // renaming one of them means changing both triggers as well.
        _columnsProfile.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsProfile.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        _columnsProfile.put("photoStatus", new TableInfo.Column("photoStatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("relationshipStatus", new TableInfo.Column("relationshipStatus", "TEXT", false, 0, null, 1));
        _columnsProfile.put("profileMembershipErrorMsg", new TableInfo.Column("profileMembershipErrorMsg", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "Profile");
        // Profile is the largest check. Its expected description in the message lists every
        // column, so comparing it with the Found part shows which column differs.
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.zalvara.android.feature.profile.detail.data.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Key position 1 goes to id, the fourth column put, because the position counts within the
        // primary key, not within the table.
        final HashMap<String, TableInfo.Column> _columnsProfileType = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsProfileType.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, 1));
        _columnsProfileType.put("refined", new TableInfo.Column("refined", "INTEGER", true, 0, null, 1));
        _columnsProfileType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProfileType.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileType = new TableInfo("ProfileType", _columnsProfileType, _foreignKeysProfileType, _indicesProfileType);
        final TableInfo _existingProfileType = TableInfo.read(db, "ProfileType");
        if (! _infoProfileType.equals(_existingProfileType)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileType(com.zalvara.android.repo.profile.data.ProfileType).\n"
                  + " Expected:\n" + _infoProfileType + "\n"
                  + " Found:\n" + _existingProfileType);
        }
        // The TableInfo name must be the SQL name phone_details, not the entity class name
        // PhoneDetails that appears in the message. All thirteen columns are listed with their own
        // nullability.
        final HashMap<String, TableInfo.Column> _columnsPhoneDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsPhoneDetails.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsPhoneDetails.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsPhoneDetails.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("convenientTime", new TableInfo.Column("convenientTime", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("fromConvenientHours", new TableInfo.Column("fromConvenientHours", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("fromConvenientMinutes", new TableInfo.Column("fromConvenientMinutes", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("toConvenientHours", new TableInfo.Column("toConvenientHours", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("toConvenientMinutes", new TableInfo.Column("toConvenientMinutes", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "INTEGER", false, 0, null, 1));
        _columnsPhoneDetails.put("contactUnavailableText", new TableInfo.Column("contactUnavailableText", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("dnd", new TableInfo.Column("dnd", "INTEGER", true, 0, null, 1));
        _columnsPhoneDetails.put("contactSettingStatus", new TableInfo.Column("contactSettingStatus", "TEXT", false, 0, null, 1));
        _columnsPhoneDetails.put("lastSmsSent", new TableInfo.Column("lastSmsSent", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneDetails = new TableInfo("phone_details", _columnsPhoneDetails, _foreignKeysPhoneDetails, _indicesPhoneDetails);
        final TableInfo _existingPhoneDetails = TableInfo.read(db, "phone_details");
        if (! _infoPhoneDetails.equals(_existingPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_details(com.zalvara.android.feature.profile.detail.data.PhoneDetails).\n"
                  + " Expected:\n" + _infoPhoneDetails + "\n"
                  + " Found:\n" + _existingPhoneDetails);
        }
        // Of the seven InboxData columns, profileId, data, actionstatusTime and receivedNew are
        // expected NOT NULL and the other three nullable. The key is profileId alone.
        final HashMap<String, TableInfo.Column> _columnsInboxData = new HashMap<String, TableInfo.Column>(7);
        _columnsInboxData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsInboxData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsInboxData.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsInboxData.put("profileStatusMessage", new TableInfo.Column("profileStatusMessage", "TEXT", false, 0, null, 1));
        _columnsInboxData.put("actionstatusTime", new TableInfo.Column("actionstatusTime", "INTEGER", true, 0, null, 1));
        _columnsInboxData.put("actionstatustext", new TableInfo.Column("actionstatustext", "TEXT", false, 0, null, 1));
        _columnsInboxData.put("receivedNew", new TableInfo.Column("receivedNew", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxData = new TableInfo("InboxData", _columnsInboxData, _foreignKeysInboxData, _indicesInboxData);
        final TableInfo _existingInboxData = TableInfo.read(db, "InboxData");
        if (! _infoInboxData.equals(_existingInboxData)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxData(com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData).\n"
                  + " Expected:\n" + _infoInboxData + "\n"
                  + " Found:\n" + _existingInboxData);
        }
        // ChatDataDaoModel expects four NOT NULL integers after the key and four nullable columns.
        // The names repeat Profile's chat-prefixed columns, but each table is checked only against
        // its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChatDataDaoModel = new HashMap<String, TableInfo.Column>(9);
        _columnsChatDataDaoModel.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsChatDataDaoModel.put("chathideMessage", new TableInfo.Column("chathideMessage", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatunreadChatCount", new TableInfo.Column("chatunreadChatCount", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatunreadMessagesCount", new TableInfo.Column("chatunreadMessagesCount", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatunreadVideoCallCount", new TableInfo.Column("chatunreadVideoCallCount", "INTEGER", true, 0, null, 1));
        _columnsChatDataDaoModel.put("chatdisplayNameChat", new TableInfo.Column("chatdisplayNameChat", "TEXT", false, 0, null, 1));
        _columnsChatDataDaoModel.put("chathideMessageInWindow", new TableInfo.Column("chathideMessageInWindow", "INTEGER", false, 0, null, 1));
        _columnsChatDataDaoModel.put("chatreceiverFilteredOut", new TableInfo.Column("chatreceiverFilteredOut", "INTEGER", false, 0, null, 1));
        _columnsChatDataDaoModel.put("chatcanShowPhotoUploadIcon", new TableInfo.Column("chatcanShowPhotoUploadIcon", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDataDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDataDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDataDaoModel = new TableInfo("ChatDataDaoModel", _columnsChatDataDaoModel, _foreignKeysChatDataDaoModel, _indicesChatDataDaoModel);
        final TableInfo _existingChatDataDaoModel = TableInfo.read(db, "ChatDataDaoModel");
        if (! _infoChatDataDaoModel.equals(_existingChatDataDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDataDaoModel(com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel).\n"
                  + " Expected:\n" + _infoChatDataDaoModel + "\n"
                  + " Found:\n" + _existingChatDataDaoModel);
        }
        // Map keys are plain names. `from` and `to` need quotes only inside SQL, and TableInfo
        // compares the names as they are read from the file.
        final HashMap<String, TableInfo.Column> _columnsChatMessageDaoModel = new HashMap<String, TableInfo.Column>(23);
        _columnsChatMessageDaoModel.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsChatMessageDaoModel.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("messageText", new TableInfo.Column("messageText", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("meetingDuration", new TableInfo.Column("meetingDuration", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("deliveredTime", new TableInfo.Column("deliveredTime", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("orderKey", new TableInfo.Column("orderKey", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("cometMessageId", new TableInfo.Column("cometMessageId", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("cometChatType", new TableInfo.Column("cometChatType", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("fileLocalPath", new TableInfo.Column("fileLocalPath", "TEXT", false, 0, null, 1));
        _columnsChatMessageDaoModel.put("isConnectMessage", new TableInfo.Column("isConnectMessage", "INTEGER", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("profileType", new TableInfo.Column("profileType", "TEXT", true, 0, null, 1));
        _columnsChatMessageDaoModel.put("isCannedMessage", new TableInfo.Column("isCannedMessage", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessageDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessageDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessageDaoModel = new TableInfo("ChatMessageDaoModel", _columnsChatMessageDaoModel, _foreignKeysChatMessageDaoModel, _indicesChatMessageDaoModel);
        final TableInfo _existingChatMessageDaoModel = TableInfo.read(db, "ChatMessageDaoModel");
        if (! _infoChatMessageDaoModel.equals(_existingChatMessageDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessageDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel).\n"
                  + " Expected:\n" + _infoChatMessageDaoModel + "\n"
                  + " Found:\n" + _existingChatMessageDaoModel);
        }
        // Two columns, both NOT NULL, with profileId as the key.
        final HashMap<String, TableInfo.Column> _columnsChatsPaginationIndexDaoModel = new HashMap<String, TableInfo.Column>(2);
        _columnsChatsPaginationIndexDaoModel.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsChatsPaginationIndexDaoModel.put("cutOff", new TableInfo.Column("cutOff", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatsPaginationIndexDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatsPaginationIndexDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatsPaginationIndexDaoModel = new TableInfo("ChatsPaginationIndexDaoModel", _columnsChatsPaginationIndexDaoModel, _foreignKeysChatsPaginationIndexDaoModel, _indicesChatsPaginationIndexDaoModel);
        final TableInfo _existingChatsPaginationIndexDaoModel = TableInfo.read(db, "ChatsPaginationIndexDaoModel");
        if (! _infoChatsPaginationIndexDaoModel.equals(_existingChatsPaginationIndexDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatsPaginationIndexDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel).\n"
                  + " Expected:\n" + _infoChatsPaginationIndexDaoModel + "\n"
                  + " Found:\n" + _existingChatsPaginationIndexDaoModel);
        }
        // logId is expected as an INTEGER, NOT NULL column at key position 1, matching the
        // rowid-alias key created above.
        final HashMap<String, TableInfo.Column> _columnsMeetsLog = new HashMap<String, TableInfo.Column>(14);
        _columnsMeetsLog.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, 1));
        _columnsMeetsLog.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("profilePic", new TableInfo.Column("profilePic", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("dorviDorStatus", new TableInfo.Column("dorviDorStatus", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("videoCallLog", new TableInfo.Column("videoCallLog", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("latestLog", new TableInfo.Column("latestLog", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("profileGender", new TableInfo.Column("profileGender", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("callReason", new TableInfo.Column("callReason", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("relationshipStatus", new TableInfo.Column("relationshipStatus", "TEXT", false, 0, null, 1));
        _columnsMeetsLog.put("videoMeetSettings", new TableInfo.Column("videoMeetSettings", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("audioMeetSettings", new TableInfo.Column("audioMeetSettings", "TEXT", true, 0, null, 1));
        _columnsMeetsLog.put("hasBlueTick", new TableInfo.Column("hasBlueTick", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetsLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeetsLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetsLog = new TableInfo("MeetsLog", _columnsMeetsLog, _foreignKeysMeetsLog, _indicesMeetsLog);
        final TableInfo _existingMeetsLog = TableInfo.read(db, "MeetsLog");
        if (! _infoMeetsLog.equals(_existingMeetsLog)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetsLog(com.zalvara.android.feature.chat.meet_tab.MeetsLog).\n"
                  + " Expected:\n" + _infoMeetsLog + "\n"
                  + " Found:\n" + _existingMeetsLog);
        }
        // meet_settings expects the four canMeet flags as NOT NULL and the status and
        // preferredTime TEXT columns as nullable.
        final HashMap<String, TableInfo.Column> _columnsMeetSettings = new HashMap<String, TableInfo.Column>(9);
        _columnsMeetSettings.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsMeetSettings.put("videostatus", new TableInfo.Column("videostatus", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("videopreferredTime", new TableInfo.Column("videopreferredTime", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("videocanMeet", new TableInfo.Column("videocanMeet", "INTEGER", true, 0, null, 1));
        _columnsMeetSettings.put("videocanMeetGamified", new TableInfo.Column("videocanMeetGamified", "INTEGER", true, 0, null, 1));
        _columnsMeetSettings.put("audiostatus", new TableInfo.Column("audiostatus", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("audiopreferredTime", new TableInfo.Column("audiopreferredTime", "TEXT", false, 0, null, 1));
        _columnsMeetSettings.put("audiocanMeet", new TableInfo.Column("audiocanMeet", "INTEGER", true, 0, null, 1));
        _columnsMeetSettings.put("audiocanMeetGamified", new TableInfo.Column("audiocanMeetGamified", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeetSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetSettings = new TableInfo("meet_settings", _columnsMeetSettings, _foreignKeysMeetSettings, _indicesMeetSettings);
        final TableInfo _existingMeetSettings = TableInfo.read(db, "meet_settings");
        if (! _infoMeetSettings.equals(_existingMeetSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "meet_settings(com.zalvara.android.feature.chat.meet_tab.MeetSettings).\n"
                  + " Expected:\n" + _infoMeetSettings + "\n"
                  + " Found:\n" + _existingMeetSettings);
        }
        // Two NOT NULL columns, with the text id as the key.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationShownDaoModel = new HashMap<String, TableInfo.Column>(2);
        _columnsPushNotificationShownDaoModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPushNotificationShownDaoModel.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationShownDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationShownDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationShownDaoModel = new TableInfo("PushNotificationShownDaoModel", _columnsPushNotificationShownDaoModel, _foreignKeysPushNotificationShownDaoModel, _indicesPushNotificationShownDaoModel);
        final TableInfo _existingPushNotificationShownDaoModel = TableInfo.read(db, "PushNotificationShownDaoModel");
        if (! _infoPushNotificationShownDaoModel.equals(_existingPushNotificationShownDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationShownDaoModel(com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel).\n"
                  + " Expected:\n" + _infoPushNotificationShownDaoModel + "\n"
                  + " Found:\n" + _existingPushNotificationShownDaoModel);
        }
        // displayPicture is the only nullable column of this table.
        final HashMap<String, TableInfo.Column> _columnsBravoZaDaoModel = new HashMap<String, TableInfo.Column>(2);
        _columnsBravoZaDaoModel.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsBravoZaDaoModel.put("displayPicture", new TableInfo.Column("displayPicture", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBravoZaDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBravoZaDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBravoZaDaoModel = new TableInfo("BravoZaDaoModel", _columnsBravoZaDaoModel, _foreignKeysBravoZaDaoModel, _indicesBravoZaDaoModel);
        final TableInfo _existingBravoZaDaoModel = TableInfo.read(db, "BravoZaDaoModel");
        if (! _infoBravoZaDaoModel.equals(_existingBravoZaDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BravoZaDaoModel(com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel).\n"
                  + " Expected:\n" + _infoBravoZaDaoModel + "\n"
                  + " Found:\n" + _existingBravoZaDaoModel);
        }
        // id is expected as an INTEGER column at key position 1. AUTOINCREMENT does not show in
        // this comparison, so the CREATE statement would still pass without it.
        final HashMap<String, TableInfo.Column> _columnsFenteRioEvents = new HashMap<String, TableInfo.Column>(32);
        _columnsFenteRioEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFenteRioEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("invitationStatus", new TableInfo.Column("invitationStatus", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("moderatorSessionLink", new TableInfo.Column("moderatorSessionLink", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("feedbackUrl", new TableInfo.Column("feedbackUrl", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("isRegClose", new TableInfo.Column("isRegClose", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("isRegFull", new TableInfo.Column("isRegFull", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("isFreeTicket", new TableInfo.Column("isFreeTicket", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("isMonetization", new TableInfo.Column("isMonetization", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("interestedCount", new TableInfo.Column("interestedCount", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("interestedDisplayCount", new TableInfo.Column("interestedDisplayCount", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("matchesCount", new TableInfo.Column("matchesCount", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("joiningDeeplink", new TableInfo.Column("joiningDeeplink", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("passStatus", new TableInfo.Column("passStatus", "TEXT", false, 0, null, 1));
        _columnsFenteRioEvents.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("endTimeTimestamp", new TableInfo.Column("endTimeTimestamp", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("dateTimeInfo", new TableInfo.Column("dateTimeInfo", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("currentDateTime", new TableInfo.Column("currentDateTime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("intervalDuration", new TableInfo.Column("intervalDuration", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("invitationExpireTime", new TableInfo.Column("invitationExpireTime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("moderatorEndTime", new TableInfo.Column("moderatorEndTime", "INTEGER", true, 0, null, 1));
        _columnsFenteRioEvents.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
        _columnsFenteRioEvents.put("cancellationExpireTime", new TableInfo.Column("cancellationExpireTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenteRioEvents = new HashSet<TableInfo.ForeignKey>(0);
        // The table's one index: unique, over eventId, ascending. Uniqueness, column list and
        // order all take part in the comparison.
        final HashSet<TableInfo.Index> _indicesFenteRioEvents = new HashSet<TableInfo.Index>(1);
        _indicesFenteRioEvents.add(new TableInfo.Index("index_zalvara_live_events_eventId", true, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final TableInfo _infoFenteRioEvents = new TableInfo("zalvara_live_events", _columnsFenteRioEvents, _foreignKeysFenteRioEvents, _indicesFenteRioEvents);
        final TableInfo _existingFenteRioEvents = TableInfo.read(db, "zalvara_live_events");
        if (! _infoFenteRioEvents.equals(_existingFenteRioEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "zalvara_live_events(com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventDataHolder).\n"
                  + " Expected:\n" + _infoFenteRioEvents + "\n"
                  + " Found:\n" + _existingFenteRioEvents);
        }
        // An eventType text key with a NOT NULL count.
        final HashMap<String, TableInfo.Column> _columnsFenteRioEventTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsFenteRioEventTypes.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 1, null, 1));
        _columnsFenteRioEventTypes.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenteRioEventTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFenteRioEventTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFenteRioEventTypes = new TableInfo("zalvara_live_event_types", _columnsFenteRioEventTypes, _foreignKeysFenteRioEventTypes, _indicesFenteRioEventTypes);
        final TableInfo _existingFenteRioEventTypes = TableInfo.read(db, "zalvara_live_event_types");
        if (! _infoFenteRioEventTypes.equals(_existingFenteRioEventTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "zalvara_live_event_types(com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel).\n"
                  + " Expected:\n" + _infoFenteRioEventTypes + "\n"
                  + " Found:\n" + _existingFenteRioEventTypes);
        }
        // messageID is the key, and fileSize is expected as TEXT, unlike the INTEGER fileSize of
        // ChatMessageDaoModel.
        final HashMap<String, TableInfo.Column> _columnsChatMediaFileLocalStorageDaoModel = new HashMap<String, TableInfo.Column>(5);
        _columnsChatMediaFileLocalStorageDaoModel.put("messageID", new TableInfo.Column("messageID", "TEXT", true, 1, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("fileLocation", new TableInfo.Column("fileLocation", "TEXT", true, 0, null, 1));
        _columnsChatMediaFileLocalStorageDaoModel.put("orderKey", new TableInfo.Column("orderKey", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMediaFileLocalStorageDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMediaFileLocalStorageDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMediaFileLocalStorageDaoModel = new TableInfo("ChatMediaFileLocalStorageDaoModel", _columnsChatMediaFileLocalStorageDaoModel, _foreignKeysChatMediaFileLocalStorageDaoModel, _indicesChatMediaFileLocalStorageDaoModel);
        final TableInfo _existingChatMediaFileLocalStorageDaoModel = TableInfo.read(db, "ChatMediaFileLocalStorageDaoModel");
        if (! _infoChatMediaFileLocalStorageDaoModel.equals(_existingChatMediaFileLocalStorageDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMediaFileLocalStorageDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMediaFileLocalStorageDaoModel).\n"
                  + " Expected:\n" + _infoChatMediaFileLocalStorageDaoModel + "\n"
                  + " Found:\n" + _existingChatMediaFileLocalStorageDaoModel);
        }
        // ViewInfo holds a view's name and its CREATE text, and ViewInfo.read takes the text
        // stored in sqlite_master. The two strings are compared exactly, so any edit to the view
        // in createAllTables must be copied here unchanged, spacing included.
        final androidx.room.util.ViewInfo _infoComposedPhoneDetails = new androidx.room.util.ViewInfo("ComposedPhoneDetails", "CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        // A view absent from the file reads back with no SQL, which also fails the comparison.
        final androidx.room.util.ViewInfo _existingComposedPhoneDetails = androidx.room.util.ViewInfo.read(db, "ComposedPhoneDetails");
        if (! _infoComposedPhoneDetails.equals(_existingComposedPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposedPhoneDetails(com.zalvara.android.feature.inbox.phonebook.db.PhonebookDao.ComposedPhoneDetails).\n"
                  + " Expected:\n" + _infoComposedPhoneDetails + "\n"
                  + " Found:\n" + _existingComposedPhoneDetails);
        }
        // The same text comparison for online_meet_member. Its double spaces before and after
        // `from` are part of the text that must match.
        final androidx.room.util.ViewInfo _infoOnlineMeetMember = new androidx.room.util.ViewInfo("online_meet_member", "CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation, profile.blue_tick_verificationhasBlueTick  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        final androidx.room.util.ViewInfo _existingOnlineMeetMember = androidx.room.util.ViewInfo.read(db, "online_meet_member");
        if (! _infoOnlineMeetMember.equals(_existingOnlineMeetMember)) {
          return new RoomOpenHelper.ValidationResult(false, "online_meet_member(com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember).\n"
                  + " Expected:\n" + _infoOnlineMeetMember + "\n"
                  + " Found:\n" + _existingOnlineMeetMember);
        }
        // Reached only when all sixteen tables and both checked views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "234f6c8aefd968afd14e7b28ca2af276", "3d4d7aaba01ae8aa042ef2f62e21f99d");
    // The helper gets the builder's context and file name, with the RoomOpenHelper as its
    // callback; that callback is how the delegate above gets called.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the kind of helper is chosen there;
    // this method only wires the callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists what the tracker watches. Each view maps to the tables it reads, so an observer of a
   * view is told of writes to those tables. For example, an insert into meet_settings invalidates
   * queries on online_meet_member, and any write to Profile invalidates all four views. View keys
   * and table names are lower case, the form the tracker uses when it looks names up.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS tables, so there are no shadow tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(3);
    // composedphonedetails reads phone_details and profile, so a write to either one refreshes its
    // observers.
    _viewTables.put("composedphonedetails", new HashSet<String>(Arrays.asList("phone_details","profile")));
    _viewTables.put("online_meet_member", new HashSet<String>(Arrays.asList("meet_settings","profile")));
    // profilestate and profilesections read only profile, so writes to Profile are what refresh
    // them.
    _viewTables.put("profilestate", new HashSet<String>(Arrays.asList("profile")));
    _viewTables.put("profilesections", new HashSet<String>(Arrays.asList("profile")));
    // The sixteen observed tables, the same set that createAllTables makes. The views are not
    // listed here, because the map above resolves them to these tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ErrorLabelMapping","NotificationEntity","Profile","ProfileType","phone_details","InboxData","ChatDataDaoModel","ChatMessageDaoModel","ChatsPaginationIndexDaoModel","MeetsLog","meet_settings","PushNotificationShownDaoModel","BravoZaDaoModel","zalvara_live_events","zalvara_live_event_types","ChatMediaFileLocalStorageDaoModel");
  }

  /**
   * Returns the single NotificationDao_Impl of this database, built on first use. The unlocked
   * read of the volatile field serves every call after the first. A thread that finds null takes
   * this instance's lock and checks again, so two threads racing on the first call build only one
   * DAO. The other DAO getters below follow the same steps.
   */
  @Override
  public NotificationDao eoiNotificationDao() {
    // Fast path: after the first call the field is non-null and no lock is taken.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // The lock is the database object itself, the same one every other getter uses.
      synchronized(this) {
        // Second check: another thread may have filled the field while this one waited for the
        // lock.
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets whichever object was stored first, by this
        // thread or by the one that won the race.
        return _notificationDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, here of an ErrorLabelMappingDao_Impl.
   */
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
   * Empties all sixteen tables but keeps the schema, the views, the triggers, the index and
   * room_master_table. It must not run on the main thread; the check below throws there unless the
   * builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database can itself cause creation or migration if the file was not
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's beginTransaction is used rather than the connection's, so Room's
      // invalidation bookkeeping wraps the deletes and observers of these tables are refreshed
      // afterwards.
      super.beginTransaction();
      // DELETE without WHERE removes rows only. Profile's triggers fire on insert and update, not
      // on delete, so they do nothing here. The order of the deletes does not change the result,
      // since no foreign keys tie the tables together.
      _db.execSQL("DELETE FROM `ErrorLabelMapping`");
      _db.execSQL("DELETE FROM `NotificationEntity`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `ProfileType`");
      _db.execSQL("DELETE FROM `phone_details`");
      _db.execSQL("DELETE FROM `InboxData`");
      _db.execSQL("DELETE FROM `ChatDataDaoModel`");
      _db.execSQL("DELETE FROM `ChatMessageDaoModel`");
      _db.execSQL("DELETE FROM `ChatsPaginationIndexDaoModel`");
      _db.execSQL("DELETE FROM `MeetsLog`");
      _db.execSQL("DELETE FROM `meet_settings`");
      _db.execSQL("DELETE FROM `PushNotificationShownDaoModel`");
      _db.execSQL("DELETE FROM `BravoZaDaoModel`");
      // Clearing zalvara_live_events leaves its sqlite_sequence entry, so new rows continue
      // numbering above the old highest id.
      _db.execSQL("DELETE FROM `zalvara_live_events`");
      _db.execSQL("DELETE FROM `zalvara_live_event_types`");
      _db.execSQL("DELETE FROM `ChatMediaFileLocalStorageDaoModel`");
      // Without this call, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed. The checkpoint and
      // VACUUM below also run in that case, before the exception leaves the method.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If clearAllTables was called within an
      // outer transaction, endTransaction above ends only the inner one, the connection is still
      // in a transaction, and the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space held by the deleted rows is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface returned by a getter to the converter classes its implementation asks
   * for. RoomDatabase reads this map while initialising, to match it against the converters given
   * to the builder. The key is the interface type, not the implementation: ProfileCache.class, for
   * example, points at ProfileDao_Impl's list.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorLabelMappingDao.class, ErrorLabelMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileCache.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileTypeDao.class, ProfileTypeDaoImpl.getRequiredConverters());
    // PhotoRequestDao's list comes from ProfilePhotoStatusDao.emptyClassList(), from the same
    // class that profilePhotoDao() instantiates.
    _typeConvertersMap.put(PhotoRequestDao.class, ProfilePhotoStatusDao.emptyClassList());
    // RelationshipDao takes its list from app.profile.db.ProfileDaoImpl, written in full. The
    // imported ProfileDaoImpl used for ProfileDetailRepository is a different class, in
    // app.profile.
    _typeConvertersMap.put(RelationshipDao.class, app.profile.db.ProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactDetailsRepository.class, PhoneDetailsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InboxDataDao.class, InboxDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetsDao.class, MeetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDetailRepository.class, ProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationShownDao.class, PushNotificationShownDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RvGatingDao.class, RvGatingDao_Impl.getRequiredConverters());
    // MutableBravoZaDao's list is BravoZaRoomDao.getDependencies(), from the same class that
    // bravoZaDao() builds.
    _typeConvertersMap.put(MutableBravoZaDao.class, BravoZaRoomDao.getDependencies());
    _typeConvertersMap.put(FenteRioEventListingDao2.class, LiveEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMediaFileDao.class, ChatMediaFileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatPaginationDao.class, ChatsPaginationIndexDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: there are no auto-migration specs, in line with the empty list from
   * getAutoMigrations.
   */
  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The spec map passed in goes unused, since there are no auto-migrations to configure.
   */
  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: every upgrade to version 130 must come from migrations supplied to the builder,
    // or from destructive fallback if that is enabled.
    return new ArrayList<androidx.room.migration.Migration>();
  }

  /**
   * Lazily builds and caches the InboxDataDao_Impl for this database.
   */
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

  /**
   * One ChatDataDao_Impl per database, made on the first call.
   */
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

  /**
   * Returns the cached ChatMessageDaoImpl, creating it under the database lock on first use.
   */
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

  /**
   * Builds a ChatsPaginationIndexDaoImpl behind the ChatPaginationDao type.
   */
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

  /**
   * Lazily creates the MeetsDao_Impl.
   */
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

  /**
   * Creates app.profile.ProfileDaoImpl, the imported class, for the ProfileDetailRepository type.
   * relationshipDao() builds a different ProfileDaoImpl, from app.profile.db.
   */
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

  /**
   * Returns the LiveEventDaoImpl behind the FenteRioEventListingDao2 type.
   */
  @Override
  public FenteRioEventListingDao2 fenteRioEventListingDao() {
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

  /**
   * Lazily builds the PushNotificationShownDaoImpl.
   */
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

  /**
   * Builds a ProfilePhotoStatusDao for the PhotoRequestDao type.
   */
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

  /**
   * Lazily creates the RvGatingDao_Impl.
   */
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

  /**
   * Builds app.profile.db.ProfileDaoImpl for RelationshipDao. The full name is needed because the
   * simple name ProfileDaoImpl refers to the imported app.profile class.
   */
  @Override
  public RelationshipDao relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new app.profile.db.ProfileDaoImpl(this);
        }
        return _relationshipDao;
      }
    }
  }

  /**
   * Builds a BravoZaRoomDao as the MutableBravoZaDao.
   */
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

  /**
   * Lazily builds the ChatMediaFileDaoImpl.
   */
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

  /**
   * Builds a PhoneDetailsDaoImpl as the ContactDetailsRepository kept in _phonebookDao.
   */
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

  /**
   * Lazily creates the ProfileTypeDaoImpl.
   */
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

  /**
   * Builds a ProfileDao_Impl for the ProfileCache type, with the same locked creation on first use
   * as the getters above.
   */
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
