/*
 * Caches profiles in SQLite through Room. Each Profile is flattened into one profile row of 110
 * columns, with its nested parts side by side and its lists or objects stored as JSON text by
 * ProfileConverters. saveProfiles inserts with INSERT OR REPLACE and saveProfile rewrites an
 * existing row; each runs in a transaction that also copies the profiles' call settings into
 * meet_settings. Reads select whole rows, and one cursor converter rebuilds them, treating an
 * optional part as absent only when all its columns are NULL. Queries come as blocking calls,
 * LiveData, suspending calls or a Flow, and each pooled statement is released after use.
 */
package app.profile.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.tracking2.MarkAsViewedData;
import com.zalvara.android.feature.profile.detail.data.Account;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Family;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Horoscope;
import com.zalvara.android.feature.profile.detail.data.Link;
import com.zalvara.android.feature.profile.detail.data.Other;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Profile;
import com.zalvara.android.feature.profile.detail.data.ProfileFlags;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.profile.detail.data.chat.Chat;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;
import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.feature.chat.meet_tab.MeetSettings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileCache {
  // Every statement and query runs on this database. saveMeetSettings casts it to RoomAppDatabase
  // to reach meetsDao, so the instance passed to the constructor must be of that type, or each
  // save throws ClassCastException inside its transaction and rolls back.
  private final RoomDatabase __db;

  // saveProfiles uses this adapter. INSERT OR REPLACE first removes any existing row that clashes
  // on the table's key or on a unique column, and then inserts. Saving the same profile twice
  // therefore leaves one row holding the newer values rather than failing with a constraint error.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // One ProfileConverters instance serves both bind methods and the cursor converter. It turns
  // sections, gated data, string lists, horoscope links, the border type, photos, the reminder and
  // the invitation footer into text on write, and parses them back on read. A change to one
  // direction has to be matched in the other.
  private final ProfileConverters __profileConverters = new ProfileConverters();

  // saveProfile uses this adapter. It rewrites the row whose id equals the entity's id and adds
  // nothing. A profile that was never inserted through saveProfiles is therefore not stored by
  // saveProfile.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  // The four statements below are lent out by acquire and given back by release. While one is lent
  // out, Room hands the next caller a freshly compiled statement instead, so two threads never
  // bind the same statement object at the same time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  // Has no placeholders. It removes every row of the profile table in a single statement, run by
  // clearAll.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Writes to profileSections, a table apart from profile. getProfileSections and
  // getInternalProfileSectionTuples read that same table back, so section text saved here is not
  // seen through the sections column of a profile row.
  private final SharedSQLiteStatement __preparedStmtOfSaveSections;

  // The placeholders run status, then message text, then id. updateProfileMessage binds its
  // arguments in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileMessage;

  // Only builds the adapter and statement objects. Their SQL is compiled the first time each one
  // is acquired, so constructing the DAO prepares no statement and touches no table.
  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 110 columns and 110 placeholders. bind fills placeholder n with the value for
        // the nth column listed. Adding or moving a column means changing this list, the update
        // SQL, both bind methods and the cursor converter together; otherwise each later value
        // shifts into the wrong column.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`sections`,`gatedData`,`basicage`,`basicdisplayName`,`basicfirstName`,`basiclastName`,`basicgender`,`userName`,`basicvipName`,`basicdisplayNameChat`,`accountastro_profile`,`accounthidden`,`accountmemberlogin`,`accountmembership`,`accountmembershipTag`,`accountpostedBy`,`accountscreened`,`accountstatus`,`accountisPromoted`,`briefInfomatchCount`,`briefInfoage`,`briefInfoheight`,`briefInfoprofession`,`briefInfomotherTongue`,`briefInfolocation`,`briefInfocaste`,`briefInforeligion`,`briefInfoannualIncome`,`briefInfodistanceInfo`,`briefInfoshouldShowChatText`,`briefInfoshouldShowMatch`,`briefInfoisNri`,`chatDetailsicon_status`,`chatDetailslastonlinestatus_time`,`chatDetailslastOnlineText`,`horoscopedomain`,`horoscopeis_protected`,`horoscopelinks`,`horoscopemessage`,`horoscopeuploaded_link`,`horoscopeshow_astro`,`otherse`,`otherhidden_reason`,`otheris_name_lock`,`othermaskNewProfile`,`otherborderType`,`othermatchTag`,`photoDetailsdisplayStatus`,`photoDetailsphotos`,`photoDetailsstatus`,`photoDetailscount`,`photoDetailsalbumStatus`,`relationshipActions_can_cancel`,`relationshipActions_can_chat`,`relationshipActions_can_send_reminder`,`relationshipActions_contactstatus`,`relationshipActions_maybe`,`relationshipActions_ignored`,`relationshipActions_can_communicate`,`relationshipActions_blocked_timestamp`,`relationshipActions_action_date`,`block_connect`,`just_joined`,`relationshipActions_is_reported`,`relationshipActions_is_filtered`,`relationshipActions_is_super`,`can_show_decline_prompt`,`relationshipAction_canRemind_new`,`verificationis_digital_id_proof_verified`,`verificationshield_state`,`verificationverified_proofs`,`blue_tick_verificationisEligible`,`blue_tick_verificationisIdVerified`,`blue_tick_verificationhasPaid`,`blue_tick_verificationhasBlueTick`,`blue_tick_verificationvalidTill`,`blue_tick_verificationcanPitchMembership`,`blue_tick_verificationisFree`,`blue_tick_verificationverifiedProof`,`data`,`message`,`profileStatusMessage`,`actionstatusTime`,`actionstatustext`,`receivedNew`,`videostatus`,`videopreferredTime`,`videocanMeet`,`videocanMeetGamified`,`isRvGated`,`audiostatus`,`audiopreferredTime`,`audiocanMeet`,`audiocanMeetGamified`,`chathideMessage`,`chatunreadChatCount`,`chatunreadMessagesCount`,`chatunreadVideoCallCount`,`chatdisplayNameChat`,`chathideMessageInWindow`,`chatreceiverFilteredOut`,`chatcanShowPhotoUploadIcon`,`familyincome`,`familyculturalValues`,`familytypeOfFamily`,`alnevik`,`familyaffluenceLevel`,`familyparentsDetails`,`familysiblingsDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Flattens one Profile into the placeholders. Booleans go in as 1 or 0 and nullable values
      // as NULL. Each optional nested part (horoscope, blue tick data, invitation data and
      // details, video and audio settings, flags, chat and family) writes NULL into all of its
      // columns when it is null. That is how the cursor converter later tells an absent part from
      // a present one.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Profile entity) {
        // Values bound with bindString and no null check must not be null: id, display name,
        // gender, user name, member login, membership tag, posted by and the other unchecked
        // texts. The platform's bindString throws IllegalArgumentException for null, which aborts
        // the whole insert.
        statement.bindString(1, entity.getId());
        // Sections are stored as JSON text inside the profile row and bound without a null check.
        // sectionsToJson therefore has to return text for every list, an empty list included.
        final String _tmpJson_2 = __profileConverters.sectionsToJson(entity.getSections());
        statement.bindString(2, _tmpJson_2);
        final String _tmpJson_3 = __profileConverters.gatedDataToJson(entity.getGatedData());
        // Gated data may be absent and is then stored as NULL. It is not a Profile constructor
        // argument, so the reader restores it through setGatedData after building the profile.
        if (_tmpJson_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpJson_3);
        }
        final Basic _tmpBasic = entity.getBasic();
        // Age goes in as a long but is read back with getInt, so it round-trips only within int
        // range. An age of 30 is stored as 30 and comes back as 30.
        statement.bindLong(4, _tmpBasic.getAge());
        statement.bindString(5, _tmpBasic.getDisplayName());
        if (_tmpBasic.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpBasic.getFirstName());
        }
        if (_tmpBasic.getLastName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpBasic.getLastName());
        }
        statement.bindString(8, _tmpBasic.getGender());
        statement.bindString(9, _tmpBasic.getUsername());
        if (_tmpBasic.getVipName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpBasic.getVipName());
        }
        if (_tmpBasic.getDisplayNameChat() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpBasic.getDisplayNameChat());
        }
        final Account _tmpAccount = entity.getAccount();
        // Each boolean is stored as 1 or 0. The reader turns any non-zero value back into true, so
        // a stored 1 reads as true and a stored 0 as false.
        final int _tmp_12 = _tmpAccount.getAstro_profile() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        final int _tmp_13 = _tmpAccount.getHidden() ? 1 : 0;
        statement.bindLong(13, _tmp_13);
        statement.bindString(14, _tmpAccount.getMemberlogin());
        // The membership list is stored as JSON text through stringsToJson. The same converter
        // also serves the verified proofs, the blue tick proofs and the invitation data list, and
        // parseStrings reads all of them back.
        final String _tmpJson_15 = __profileConverters.stringsToJson(_tmpAccount.getMembership());
        statement.bindString(15, _tmpJson_15);
        statement.bindString(16, _tmpAccount.getMembershipTag());
        statement.bindString(17, _tmpAccount.getPostedBy());
        final int _tmp_18 = _tmpAccount.getScreened() ? 1 : 0;
        statement.bindLong(18, _tmp_18);
        // The account status is nullable, so NULL is written for null. The reader checks isNull
        // before getString, so NULL comes back as null.
        if (_tmpAccount.getStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpAccount.getStatus());
        }
        final int _tmp_20 = _tmpAccount.isPromoted() ? 1 : 0;
        statement.bindLong(20, _tmp_20);
        final BriefInfo _tmpBriefInfo = entity.getBriefInfo();
        // matchCount is a nullable Integer, and null stores NULL. The reader checks isNull first,
        // so NULL comes back as null rather than 0. A count of 5 is stored as 5 and read back as
        // 5.
        if (_tmpBriefInfo.getMatchCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmpBriefInfo.getMatchCount());
        }
        statement.bindString(22, _tmpBriefInfo.getAge());
        statement.bindString(23, _tmpBriefInfo.getHeight());
        if (_tmpBriefInfo.getProfession() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpBriefInfo.getProfession());
        }
        statement.bindString(25, _tmpBriefInfo.getMotherTongue());
        statement.bindString(26, _tmpBriefInfo.getLocation());
        if (_tmpBriefInfo.getCaste() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpBriefInfo.getCaste());
        }
        if (_tmpBriefInfo.getReligion() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpBriefInfo.getReligion());
        }
        if (_tmpBriefInfo.getAnnualIncome() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmpBriefInfo.getAnnualIncome());
        }
        if (_tmpBriefInfo.getDistanceInfo() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpBriefInfo.getDistanceInfo());
        }
        // The three brief info flags are not constructor values of BriefInfo. The reader sets them
        // through setters after construction, while here they are read through getters like the
        // other fields.
        final int _tmp_31 = _tmpBriefInfo.getShouldShowChatText() ? 1 : 0;
        statement.bindLong(31, _tmp_31);
        final int _tmp_32 = _tmpBriefInfo.getShouldShowMatch() ? 1 : 0;
        statement.bindLong(32, _tmp_32);
        final int _tmp_33 = _tmpBriefInfo.isNri() ? 1 : 0;
        statement.bindLong(33, _tmp_33);
        final ChatDetails _tmpChatDetails = entity.getChatDetails();
        if (_tmpChatDetails.getIcon_status() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmpChatDetails.getIcon_status());
        }
        // The last online time is a primitive long, stored without a null check and read back with
        // getLong, so its full range survives.
        statement.bindLong(35, _tmpChatDetails.getLastonlinestatus_time());
        if (_tmpChatDetails.getLastOnlineText() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmpChatDetails.getLastOnlineText());
        }
        // A null horoscope writes NULL into all six horoscope columns, 37 to 42. The reader builds
        // a Horoscope only when at least one of them is non-NULL, so a horoscope whose six values
        // all store as NULL also reads back as null.
        final Horoscope _tmpHoroscope = entity.getHoroscope();
        if (_tmpHoroscope != null) {
          if (_tmpHoroscope.getDomain() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpHoroscope.getDomain());
          }
          // is_protected is a nullable Boolean kept in three states: null stores NULL, true stores
          // 1 and false stores 0. The reader maps NULL back to null rather than to false, so an
          // unknown value stays unknown.
          final Integer _tmp_38 = _tmpHoroscope.is_protected() == null ? null : (_tmpHoroscope.is_protected() ? 1 : 0);
          if (_tmp_38 == null) {
            statement.bindNull(38);
          } else {
            statement.bindLong(38, _tmp_38);
          }
          // The links list is stored through linksToJson. If that gives null, the column is NULL,
          // and the reader then hands null to parseLinks.
          final String _tmpJson_39 = __profileConverters.linksToJson(_tmpHoroscope.getLinks());
          if (_tmpJson_39 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpJson_39);
          }
          if (_tmpHoroscope.getMessage() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpHoroscope.getMessage());
          }
          if (_tmpHoroscope.getUploaded_link() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpHoroscope.getUploaded_link());
          }
          final Integer _tmp_42 = _tmpHoroscope.getShow_astro() == null ? null : (_tmpHoroscope.getShow_astro() ? 1 : 0);
          if (_tmp_42 == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmp_42);
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final Other _tmpOther = entity.getOther();
        statement.bindString(43, _tmpOther.getSe());
        if (_tmpOther.getHidden_reason() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmpOther.getHidden_reason());
        }
        final int _tmp_45 = _tmpOther.is_name_lock() ? 1 : 0;
        statement.bindLong(45, _tmp_45);
        final int _tmp_46 = _tmpOther.getMaskNewProfile() ? 1 : 0;
        statement.bindLong(46, _tmp_46);
        // The border type is stored as the text borderTypeToString returns, or as NULL when that
        // is null. parseBorderType turns the text back into a BorderType on read.
        final String _tmpJson_47 = __profileConverters.borderTypeToString(_tmpOther.getBorderType());
        if (_tmpJson_47 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmpJson_47);
        }
        if (_tmpOther.getMatchTag() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmpOther.getMatchTag());
        }
        final PhotoDetails _tmpPhotoDetails = entity.getPhotoDetails();
        statement.bindString(49, _tmpPhotoDetails.getDisplayStatus());
        // The photo list is stored as one JSON text through photosToJson and bound without a null
        // check. The icon tuple query hands this text out raw.
        final String _tmpJson_50 = __profileConverters.photosToJson(_tmpPhotoDetails.getPhotos());
        statement.bindString(50, _tmpJson_50);
        statement.bindString(51, _tmpPhotoDetails.getStatus());
        if (_tmpPhotoDetails.getCount() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmpPhotoDetails.getCount());
        }
        if (_tmpPhotoDetails.getAlbumStatus() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmpPhotoDetails.getAlbumStatus());
        }
        final RelationshipActions _tmpRelationshipActions = entity.getRelationshipActions();
        final int _tmp_54 = _tmpRelationshipActions.getCan_cancel() ? 1 : 0;
        statement.bindLong(54, _tmp_54);
        final int _tmp_55 = _tmpRelationshipActions.getCan_chat() ? 1 : 0;
        statement.bindLong(55, _tmp_55);
        final int _tmp_56 = _tmpRelationshipActions.getCan_send_reminder() ? 1 : 0;
        statement.bindLong(56, _tmp_56);
        statement.bindString(57, _tmpRelationshipActions.getContactStatus());
        final int _tmp_58 = _tmpRelationshipActions.getMaybe() ? 1 : 0;
        statement.bindLong(58, _tmp_58);
        final int _tmp_59 = _tmpRelationshipActions.getIgnored() ? 1 : 0;
        statement.bindLong(59, _tmp_59);
        final int _tmp_60 = _tmpRelationshipActions.getCanCommunicate() ? 1 : 0;
        statement.bindLong(60, _tmp_60);
        // The blocked timestamp and the action date are nullable Longs. Null stores NULL and the
        // reader keeps NULL as null; any other value is stored and read back as a long.
        if (_tmpRelationshipActions.getBlocked_timestamp() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, _tmpRelationshipActions.getBlocked_timestamp());
        }
        if (_tmpRelationshipActions.getAction_date() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, _tmpRelationshipActions.getAction_date());
        }
        final int _tmp_63 = _tmpRelationshipActions.getBlock_connect() ? 1 : 0;
        statement.bindLong(63, _tmp_63);
        final int _tmp_64 = _tmpRelationshipActions.getJust_joined() ? 1 : 0;
        statement.bindLong(64, _tmp_64);
        final int _tmp_65 = _tmpRelationshipActions.is_reported() ? 1 : 0;
        statement.bindLong(65, _tmp_65);
        final int _tmp_66 = _tmpRelationshipActions.is_filtered() ? 1 : 0;
        statement.bindLong(66, _tmp_66);
        final int _tmp_67 = _tmpRelationshipActions.is_super() ? 1 : 0;
        statement.bindLong(67, _tmp_67);
        final int _tmp_68 = _tmpRelationshipActions.getCan_show_decline_prompt() ? 1 : 0;
        statement.bindLong(68, _tmp_68);
        // The reminder object is stored as JSON in the relationshipAction_canRemind_new column,
        // placeholder 69. parseReminder reads it back from that same column.
        final String _tmpJson_69 = __profileConverters.reminderToJson(_tmpRelationshipActions.getReminder());
        if (_tmpJson_69 == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, _tmpJson_69);
        }
        final Verification _tmpVerification = entity.getVerification();
        final int _tmp_70 = _tmpVerification.is_digital_id_proof_verified() ? 1 : 0;
        statement.bindLong(70, _tmp_70);
        statement.bindString(71, _tmpVerification.getShield_state());
        final String _tmpJson_72 = __profileConverters.stringsToJson(_tmpVerification.getVerified_proofs());
        statement.bindString(72, _tmpJson_72);
        // When present, the blue tick data fills placeholders 73 to 80; when it is null, all eight
        // are NULL. Its validTill is a primitive long bound as is, so a present blue tick part
        // never stores NULL there.
        final BlueTickVerificationData _tmpBlueTickVerificationData = entity.getBlueTickVerificationData();
        if (_tmpBlueTickVerificationData != null) {
          final int _tmp_73 = _tmpBlueTickVerificationData.isEligible() ? 1 : 0;
          statement.bindLong(73, _tmp_73);
          final int _tmp_74 = _tmpBlueTickVerificationData.isIdVerified() ? 1 : 0;
          statement.bindLong(74, _tmp_74);
          final int _tmp_75 = _tmpBlueTickVerificationData.getHasPaid() ? 1 : 0;
          statement.bindLong(75, _tmp_75);
          final int _tmp_76 = _tmpBlueTickVerificationData.getHasBlueTick() ? 1 : 0;
          statement.bindLong(76, _tmp_76);
          statement.bindLong(77, _tmpBlueTickVerificationData.getValidTill());
          final int _tmp_78 = _tmpBlueTickVerificationData.getCanPitchMembership() ? 1 : 0;
          statement.bindLong(78, _tmp_78);
          final int _tmp_79 = _tmpBlueTickVerificationData.isFree() ? 1 : 0;
          statement.bindLong(79, _tmp_79);
          final String _tmpJson_80 = __profileConverters.stringsToJson(_tmpBlueTickVerificationData.getVerifiedProof());
          if (_tmpJson_80 == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, _tmpJson_80);
          }
        } else {
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
        }
        // The invitation data's string list and footer both pass through converters that may
        // return null, and each is stored as NULL in that case. A null InvitationData sets all
        // three of its columns to NULL.
        final InvitationData _tmpInvitationData = entity.getInvitationData();
        if (_tmpInvitationData != null) {
          final String _tmpJson_81 = __profileConverters.stringsToJson(_tmpInvitationData.getData());
          if (_tmpJson_81 == null) {
            statement.bindNull(81);
          } else {
            statement.bindString(81, _tmpJson_81);
          }
          final String _tmpJson_82 = __profileConverters.footerToJson(_tmpInvitationData.getMessage());
          if (_tmpJson_82 == null) {
            statement.bindNull(82);
          } else {
            statement.bindString(82, _tmpJson_82);
          }
          if (_tmpInvitationData.getProfileStatusMessage() == null) {
            statement.bindNull(83);
          } else {
            statement.bindString(83, _tmpInvitationData.getProfileStatusMessage());
          }
        } else {
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
        }
        final InvitationDetails _tmpInvitationDetails = entity.getInvitationDetails();
        if (_tmpInvitationDetails != null) {
          // actionstatusTime is bound as a long but read back with getInt, so only values within
          // int range survive the round trip.
          statement.bindLong(84, _tmpInvitationDetails.getActionstatusTime());
          if (_tmpInvitationDetails.getActionstatustext() == null) {
            statement.bindNull(85);
          } else {
            statement.bindString(85, _tmpInvitationDetails.getActionstatustext());
          }
          final int _tmp_86 = _tmpInvitationDetails.getReceivedNew() ? 1 : 0;
          statement.bindLong(86, _tmp_86);
        } else {
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
        }
        // The video call settings fill the video columns, 87 to 90. The audio settings below use
        // the same ZalvaraMeetSettings type in the audio columns, 92 to 95, so the two must not be
        // swapped in either bind method or in the reader.
        final ZalvaraMeetSettings _tmpZalvaraMeetSettings = entity.getZalvaraMeetSettings();
        if (_tmpZalvaraMeetSettings != null) {
          if (_tmpZalvaraMeetSettings.getStatus() == null) {
            statement.bindNull(87);
          } else {
            statement.bindString(87, _tmpZalvaraMeetSettings.getStatus());
          }
          if (_tmpZalvaraMeetSettings.getPreferredTime() == null) {
            statement.bindNull(88);
          } else {
            statement.bindString(88, _tmpZalvaraMeetSettings.getPreferredTime());
          }
          // canMeet and canMeetGamified are primitive booleans, stored as 1 or 0 whenever the
          // settings are present.
          final int _tmp_89 = _tmpZalvaraMeetSettings.isCanMeet() ? 1 : 0;
          statement.bindLong(89, _tmp_89);
          final int _tmp_90 = _tmpZalvaraMeetSettings.isCanMeetGamified() ? 1 : 0;
          statement.bindLong(90, _tmp_90);
        } else {
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
        final ProfileFlags _tmpProfileFlags = entity.getProfileFlags();
        if (_tmpProfileFlags != null) {
          // ProfileFlags has one stored column. Null flags store NULL, and the reader builds
          // ProfileFlags only when isRvGated is non-NULL.
          final int _tmp_91 = _tmpProfileFlags.isRvGated() ? 1 : 0;
          statement.bindLong(91, _tmp_91);
        } else {
          statement.bindNull(91);
        }
        final ZalvaraMeetSettings _tmpAudioMeetSettings = entity.getAudioMeetSettings();
        if (_tmpAudioMeetSettings != null) {
          if (_tmpAudioMeetSettings.getStatus() == null) {
            statement.bindNull(92);
          } else {
            statement.bindString(92, _tmpAudioMeetSettings.getStatus());
          }
          if (_tmpAudioMeetSettings.getPreferredTime() == null) {
            statement.bindNull(93);
          } else {
            statement.bindString(93, _tmpAudioMeetSettings.getPreferredTime());
          }
          final int _tmp_94 = _tmpAudioMeetSettings.isCanMeet() ? 1 : 0;
          statement.bindLong(94, _tmp_94);
          final int _tmp_95 = _tmpAudioMeetSettings.isCanMeetGamified() ? 1 : 0;
          statement.bindLong(95, _tmp_95);
        } else {
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
        }
        // Chat's three unread counts are stored as longs and read back with getInt. Its three
        // nullable Booleans keep null, true and false apart as NULL, 1 and 0.
        final Chat _tmpChat = entity.getChat();
        if (_tmpChat != null) {
          final int _tmp_96 = _tmpChat.getHideMessage() ? 1 : 0;
          statement.bindLong(96, _tmp_96);
          statement.bindLong(97, _tmpChat.getUnreadChatCount());
          statement.bindLong(98, _tmpChat.getUnreadMessagesCount());
          statement.bindLong(99, _tmpChat.getUnreadVideoCallCount());
          if (_tmpChat.getDisplayNameChat() == null) {
            statement.bindNull(100);
          } else {
            statement.bindString(100, _tmpChat.getDisplayNameChat());
          }
          final Integer _tmp_101 = _tmpChat.getHideMessageInWindow() == null ? null : (_tmpChat.getHideMessageInWindow() ? 1 : 0);
          if (_tmp_101 == null) {
            statement.bindNull(101);
          } else {
            statement.bindLong(101, _tmp_101);
          }
          final Integer _tmp_102 = _tmpChat.getReceiverFilteredOut() == null ? null : (_tmpChat.getReceiverFilteredOut() ? 1 : 0);
          if (_tmp_102 == null) {
            statement.bindNull(102);
          } else {
            statement.bindLong(102, _tmp_102);
          }
          final Integer _tmp_103 = _tmpChat.getCanShowPhotoUploadIcon() == null ? null : (_tmpChat.getCanShowPhotoUploadIcon() ? 1 : 0);
          if (_tmp_103 == null) {
            statement.bindNull(103);
          } else {
            statement.bindLong(103, _tmp_103);
          }
        } else {
          statement.bindNull(96);
          statement.bindNull(97);
          statement.bindNull(98);
          statement.bindNull(99);
          statement.bindNull(100);
          statement.bindNull(101);
          statement.bindNull(102);
          statement.bindNull(103);
        }
        // Family's seven nullable strings fill placeholders 104 to 110. Its location goes to the
        // alnevik column, placeholder 107, which the reader reads back as the family location.
        final Family _tmpFamily = entity.getFamily();
        if (_tmpFamily != null) {
          if (_tmpFamily.getIncome() == null) {
            statement.bindNull(104);
          } else {
            statement.bindString(104, _tmpFamily.getIncome());
          }
          if (_tmpFamily.getCulturalValues() == null) {
            statement.bindNull(105);
          } else {
            statement.bindString(105, _tmpFamily.getCulturalValues());
          }
          if (_tmpFamily.getTypeOfFamily() == null) {
            statement.bindNull(106);
          } else {
            statement.bindString(106, _tmpFamily.getTypeOfFamily());
          }
          if (_tmpFamily.getLocation() == null) {
            statement.bindNull(107);
          } else {
            statement.bindString(107, _tmpFamily.getLocation());
          }
          if (_tmpFamily.getAffluenceLevel() == null) {
            statement.bindNull(108);
          } else {
            statement.bindString(108, _tmpFamily.getAffluenceLevel());
          }
          if (_tmpFamily.getParentsDetails() == null) {
            statement.bindNull(109);
          } else {
            statement.bindString(109, _tmpFamily.getParentsDetails());
          }
          if (_tmpFamily.getSiblingsDetails() == null) {
            statement.bindNull(110);
          } else {
            statement.bindString(110, _tmpFamily.getSiblingsDetails());
          }
        } else {
          statement.bindNull(104);
          statement.bindNull(105);
          statement.bindNull(106);
          statement.bindNull(107);
          statement.bindNull(108);
          statement.bindNull(109);
          statement.bindNull(110);
        }
      }
    };
    // Uses the same value positions as the insert, plus a 111th placeholder for WHERE id. With OR
    // REPLACE, if the rewritten row would clash with another row on a unique column, SQLite
    // deletes that other row instead of failing.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET id = ? rewrites the key as well. Placeholder 1 and the WHERE placeholder 111 both
        // get entity.getId(), so the id stays the same.
        return "UPDATE OR REPLACE `Profile` SET `id` = ?,`sections` = ?,`gatedData` = ?,`basicage` = ?,`basicdisplayName` = ?,`basicfirstName` = ?,`basiclastName` = ?,`basicgender` = ?,`userName` = ?,`basicvipName` = ?,`basicdisplayNameChat` = ?,`accountastro_profile` = ?,`accounthidden` = ?,`accountmemberlogin` = ?,`accountmembership` = ?,`accountmembershipTag` = ?,`accountpostedBy` = ?,`accountscreened` = ?,`accountstatus` = ?,`accountisPromoted` = ?,`briefInfomatchCount` = ?,`briefInfoage` = ?,`briefInfoheight` = ?,`briefInfoprofession` = ?,`briefInfomotherTongue` = ?,`briefInfolocation` = ?,`briefInfocaste` = ?,`briefInforeligion` = ?,`briefInfoannualIncome` = ?,`briefInfodistanceInfo` = ?,`briefInfoshouldShowChatText` = ?,`briefInfoshouldShowMatch` = ?,`briefInfoisNri` = ?,`chatDetailsicon_status` = ?,`chatDetailslastonlinestatus_time` = ?,`chatDetailslastOnlineText` = ?,`horoscopedomain` = ?,`horoscopeis_protected` = ?,`horoscopelinks` = ?,`horoscopemessage` = ?,`horoscopeuploaded_link` = ?,`horoscopeshow_astro` = ?,`otherse` = ?,`otherhidden_reason` = ?,`otheris_name_lock` = ?,`othermaskNewProfile` = ?,`otherborderType` = ?,`othermatchTag` = ?,`photoDetailsdisplayStatus` = ?,`photoDetailsphotos` = ?,`photoDetailsstatus` = ?,`photoDetailscount` = ?,`photoDetailsalbumStatus` = ?,`relationshipActions_can_cancel` = ?,`relationshipActions_can_chat` = ?,`relationshipActions_can_send_reminder` = ?,`relationshipActions_contactstatus` = ?,`relationshipActions_maybe` = ?,`relationshipActions_ignored` = ?,`relationshipActions_can_communicate` = ?,`relationshipActions_blocked_timestamp` = ?,`relationshipActions_action_date` = ?,`block_connect` = ?,`just_joined` = ?,`relationshipActions_is_reported` = ?,`relationshipActions_is_filtered` = ?,`relationshipActions_is_super` = ?,`can_show_decline_prompt` = ?,`relationshipAction_canRemind_new` = ?,`verificationis_digital_id_proof_verified` = ?,`verificationshield_state` = ?,`verificationverified_proofs` = ?,`blue_tick_verificationisEligible` = ?,`blue_tick_verificationisIdVerified` = ?,`blue_tick_verificationhasPaid` = ?,`blue_tick_verificationhasBlueTick` = ?,`blue_tick_verificationvalidTill` = ?,`blue_tick_verificationcanPitchMembership` = ?,`blue_tick_verificationisFree` = ?,`blue_tick_verificationverifiedProof` = ?,`data` = ?,`message` = ?,`profileStatusMessage` = ?,`actionstatusTime` = ?,`actionstatustext` = ?,`receivedNew` = ?,`videostatus` = ?,`videopreferredTime` = ?,`videocanMeet` = ?,`videocanMeetGamified` = ?,`isRvGated` = ?,`audiostatus` = ?,`audiopreferredTime` = ?,`audiocanMeet` = ?,`audiocanMeetGamified` = ?,`chathideMessage` = ?,`chatunreadChatCount` = ?,`chatunreadMessagesCount` = ?,`chatunreadVideoCallCount` = ?,`chatdisplayNameChat` = ?,`chathideMessageInWindow` = ?,`chatreceiverFilteredOut` = ?,`chatcanShowPhotoUploadIcon` = ?,`familyincome` = ?,`familyculturalValues` = ?,`familytypeOfFamily` = ?,`alnevik` = ?,`familyaffluenceLevel` = ?,`familyparentsDetails` = ?,`familysiblingsDetails` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 110 exactly as the insertion bind does. A change to one bind method
      // needs the same change in the other, or inserted and updated rows will differ column by
      // column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Profile entity) {
        // The first bind of the id gives the new value of the id column. The last, at placeholder
        // 111, selects the row to rewrite.
        statement.bindString(1, entity.getId());
        final String _tmpJson_2 = __profileConverters.sectionsToJson(entity.getSections());
        statement.bindString(2, _tmpJson_2);
        final String _tmpJson_3 = __profileConverters.gatedDataToJson(entity.getGatedData());
        if (_tmpJson_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpJson_3);
        }
        // basic is used without a null check, so a Profile whose basic part is null throws
        // NullPointerException here. The same holds for account, brief info, chat details, other,
        // photo details, relationship actions and verification further down.
        final Basic _tmpBasic = entity.getBasic();
        statement.bindLong(4, _tmpBasic.getAge());
        statement.bindString(5, _tmpBasic.getDisplayName());
        if (_tmpBasic.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpBasic.getFirstName());
        }
        if (_tmpBasic.getLastName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpBasic.getLastName());
        }
        statement.bindString(8, _tmpBasic.getGender());
        statement.bindString(9, _tmpBasic.getUsername());
        if (_tmpBasic.getVipName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpBasic.getVipName());
        }
        if (_tmpBasic.getDisplayNameChat() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpBasic.getDisplayNameChat());
        }
        final Account _tmpAccount = entity.getAccount();
        final int _tmp_12 = _tmpAccount.getAstro_profile() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        final int _tmp_13 = _tmpAccount.getHidden() ? 1 : 0;
        statement.bindLong(13, _tmp_13);
        statement.bindString(14, _tmpAccount.getMemberlogin());
        final String _tmpJson_15 = __profileConverters.stringsToJson(_tmpAccount.getMembership());
        statement.bindString(15, _tmpJson_15);
        statement.bindString(16, _tmpAccount.getMembershipTag());
        statement.bindString(17, _tmpAccount.getPostedBy());
        final int _tmp_18 = _tmpAccount.getScreened() ? 1 : 0;
        statement.bindLong(18, _tmp_18);
        if (_tmpAccount.getStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpAccount.getStatus());
        }
        final int _tmp_20 = _tmpAccount.isPromoted() ? 1 : 0;
        statement.bindLong(20, _tmp_20);
        // Take a brief info with matchCount null and profession null. Placeholders 21 and 24 get
        // NULL, while age, height, mother tongue and location at 22, 23, 25 and 26 are bound as
        // text and must be present.
        final BriefInfo _tmpBriefInfo = entity.getBriefInfo();
        if (_tmpBriefInfo.getMatchCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmpBriefInfo.getMatchCount());
        }
        statement.bindString(22, _tmpBriefInfo.getAge());
        statement.bindString(23, _tmpBriefInfo.getHeight());
        if (_tmpBriefInfo.getProfession() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpBriefInfo.getProfession());
        }
        statement.bindString(25, _tmpBriefInfo.getMotherTongue());
        statement.bindString(26, _tmpBriefInfo.getLocation());
        if (_tmpBriefInfo.getCaste() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpBriefInfo.getCaste());
        }
        if (_tmpBriefInfo.getReligion() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpBriefInfo.getReligion());
        }
        if (_tmpBriefInfo.getAnnualIncome() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmpBriefInfo.getAnnualIncome());
        }
        if (_tmpBriefInfo.getDistanceInfo() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpBriefInfo.getDistanceInfo());
        }
        final int _tmp_31 = _tmpBriefInfo.getShouldShowChatText() ? 1 : 0;
        statement.bindLong(31, _tmp_31);
        final int _tmp_32 = _tmpBriefInfo.getShouldShowMatch() ? 1 : 0;
        statement.bindLong(32, _tmp_32);
        final int _tmp_33 = _tmpBriefInfo.isNri() ? 1 : 0;
        statement.bindLong(33, _tmp_33);
        final ChatDetails _tmpChatDetails = entity.getChatDetails();
        if (_tmpChatDetails.getIcon_status() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmpChatDetails.getIcon_status());
        }
        statement.bindLong(35, _tmpChatDetails.getLastonlinestatus_time());
        if (_tmpChatDetails.getLastOnlineText() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmpChatDetails.getLastOnlineText());
        }
        // As in the insert, a null horoscope nulls placeholders 37 to 42. An update therefore
        // clears any horoscope stored earlier rather than keeping it.
        final Horoscope _tmpHoroscope = entity.getHoroscope();
        if (_tmpHoroscope != null) {
          if (_tmpHoroscope.getDomain() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpHoroscope.getDomain());
          }
          // A horoscope whose is_protected turns from true to null is stored as NULL. The reader
          // then gives null, not the old true.
          final Integer _tmp_38 = _tmpHoroscope.is_protected() == null ? null : (_tmpHoroscope.is_protected() ? 1 : 0);
          if (_tmp_38 == null) {
            statement.bindNull(38);
          } else {
            statement.bindLong(38, _tmp_38);
          }
          final String _tmpJson_39 = __profileConverters.linksToJson(_tmpHoroscope.getLinks());
          if (_tmpJson_39 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpJson_39);
          }
          if (_tmpHoroscope.getMessage() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpHoroscope.getMessage());
          }
          if (_tmpHoroscope.getUploaded_link() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpHoroscope.getUploaded_link());
          }
          final Integer _tmp_42 = _tmpHoroscope.getShow_astro() == null ? null : (_tmpHoroscope.getShow_astro() ? 1 : 0);
          if (_tmp_42 == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmp_42);
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final Other _tmpOther = entity.getOther();
        statement.bindString(43, _tmpOther.getSe());
        if (_tmpOther.getHidden_reason() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmpOther.getHidden_reason());
        }
        final int _tmp_45 = _tmpOther.is_name_lock() ? 1 : 0;
        statement.bindLong(45, _tmp_45);
        final int _tmp_46 = _tmpOther.getMaskNewProfile() ? 1 : 0;
        statement.bindLong(46, _tmp_46);
        final String _tmpJson_47 = __profileConverters.borderTypeToString(_tmpOther.getBorderType());
        if (_tmpJson_47 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmpJson_47);
        }
        if (_tmpOther.getMatchTag() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmpOther.getMatchTag());
        }
        final PhotoDetails _tmpPhotoDetails = entity.getPhotoDetails();
        statement.bindString(49, _tmpPhotoDetails.getDisplayStatus());
        // The photo JSON replaces the stored text whole. The update writes the photo list as it is
        // now, not a merge with the stored one.
        final String _tmpJson_50 = __profileConverters.photosToJson(_tmpPhotoDetails.getPhotos());
        statement.bindString(50, _tmpJson_50);
        statement.bindString(51, _tmpPhotoDetails.getStatus());
        if (_tmpPhotoDetails.getCount() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmpPhotoDetails.getCount());
        }
        if (_tmpPhotoDetails.getAlbumStatus() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmpPhotoDetails.getAlbumStatus());
        }
        // Relationship actions take placeholders 54 to 69 in the same order as the insert. Contact
        // status is the one text among them bound without a null check.
        final RelationshipActions _tmpRelationshipActions = entity.getRelationshipActions();
        final int _tmp_54 = _tmpRelationshipActions.getCan_cancel() ? 1 : 0;
        statement.bindLong(54, _tmp_54);
        final int _tmp_55 = _tmpRelationshipActions.getCan_chat() ? 1 : 0;
        statement.bindLong(55, _tmp_55);
        final int _tmp_56 = _tmpRelationshipActions.getCan_send_reminder() ? 1 : 0;
        statement.bindLong(56, _tmp_56);
        statement.bindString(57, _tmpRelationshipActions.getContactStatus());
        final int _tmp_58 = _tmpRelationshipActions.getMaybe() ? 1 : 0;
        statement.bindLong(58, _tmp_58);
        final int _tmp_59 = _tmpRelationshipActions.getIgnored() ? 1 : 0;
        statement.bindLong(59, _tmp_59);
        final int _tmp_60 = _tmpRelationshipActions.getCanCommunicate() ? 1 : 0;
        statement.bindLong(60, _tmp_60);
        if (_tmpRelationshipActions.getBlocked_timestamp() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, _tmpRelationshipActions.getBlocked_timestamp());
        }
        if (_tmpRelationshipActions.getAction_date() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, _tmpRelationshipActions.getAction_date());
        }
        final int _tmp_63 = _tmpRelationshipActions.getBlock_connect() ? 1 : 0;
        statement.bindLong(63, _tmp_63);
        final int _tmp_64 = _tmpRelationshipActions.getJust_joined() ? 1 : 0;
        statement.bindLong(64, _tmp_64);
        final int _tmp_65 = _tmpRelationshipActions.is_reported() ? 1 : 0;
        statement.bindLong(65, _tmp_65);
        final int _tmp_66 = _tmpRelationshipActions.is_filtered() ? 1 : 0;
        statement.bindLong(66, _tmp_66);
        final int _tmp_67 = _tmpRelationshipActions.is_super() ? 1 : 0;
        statement.bindLong(67, _tmp_67);
        final int _tmp_68 = _tmpRelationshipActions.getCan_show_decline_prompt() ? 1 : 0;
        statement.bindLong(68, _tmp_68);
        // The reminder JSON goes again to placeholder 69. A null reminder clears the stored one.
        final String _tmpJson_69 = __profileConverters.reminderToJson(_tmpRelationshipActions.getReminder());
        if (_tmpJson_69 == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, _tmpJson_69);
        }
        final Verification _tmpVerification = entity.getVerification();
        final int _tmp_70 = _tmpVerification.is_digital_id_proof_verified() ? 1 : 0;
        statement.bindLong(70, _tmp_70);
        statement.bindString(71, _tmpVerification.getShield_state());
        final String _tmpJson_72 = __profileConverters.stringsToJson(_tmpVerification.getVerified_proofs());
        statement.bindString(72, _tmpJson_72);
        // When blue tick data becomes null on a later update, its eight columns are set to NULL.
        // The row then reads back with no blue tick data.
        final BlueTickVerificationData _tmpBlueTickVerificationData = entity.getBlueTickVerificationData();
        if (_tmpBlueTickVerificationData != null) {
          final int _tmp_73 = _tmpBlueTickVerificationData.isEligible() ? 1 : 0;
          statement.bindLong(73, _tmp_73);
          final int _tmp_74 = _tmpBlueTickVerificationData.isIdVerified() ? 1 : 0;
          statement.bindLong(74, _tmp_74);
          final int _tmp_75 = _tmpBlueTickVerificationData.getHasPaid() ? 1 : 0;
          statement.bindLong(75, _tmp_75);
          final int _tmp_76 = _tmpBlueTickVerificationData.getHasBlueTick() ? 1 : 0;
          statement.bindLong(76, _tmp_76);
          statement.bindLong(77, _tmpBlueTickVerificationData.getValidTill());
          final int _tmp_78 = _tmpBlueTickVerificationData.getCanPitchMembership() ? 1 : 0;
          statement.bindLong(78, _tmp_78);
          final int _tmp_79 = _tmpBlueTickVerificationData.isFree() ? 1 : 0;
          statement.bindLong(79, _tmp_79);
          final String _tmpJson_80 = __profileConverters.stringsToJson(_tmpBlueTickVerificationData.getVerifiedProof());
          if (_tmpJson_80 == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, _tmpJson_80);
          }
        } else {
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
        }
        final InvitationData _tmpInvitationData = entity.getInvitationData();
        if (_tmpInvitationData != null) {
          // The data list, footer and status message are written again as the entity now holds
          // them. A null InvitationData clears all three.
          final String _tmpJson_81 = __profileConverters.stringsToJson(_tmpInvitationData.getData());
          if (_tmpJson_81 == null) {
            statement.bindNull(81);
          } else {
            statement.bindString(81, _tmpJson_81);
          }
          final String _tmpJson_82 = __profileConverters.footerToJson(_tmpInvitationData.getMessage());
          if (_tmpJson_82 == null) {
            statement.bindNull(82);
          } else {
            statement.bindString(82, _tmpJson_82);
          }
          if (_tmpInvitationData.getProfileStatusMessage() == null) {
            statement.bindNull(83);
          } else {
            statement.bindString(83, _tmpInvitationData.getProfileStatusMessage());
          }
        } else {
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
        }
        // An update with null invitation details clears placeholders 84 to 86. With details
        // present, received-new is stored as 1 or 0.
        final InvitationDetails _tmpInvitationDetails = entity.getInvitationDetails();
        if (_tmpInvitationDetails != null) {
          statement.bindLong(84, _tmpInvitationDetails.getActionstatusTime());
          if (_tmpInvitationDetails.getActionstatustext() == null) {
            statement.bindNull(85);
          } else {
            statement.bindString(85, _tmpInvitationDetails.getActionstatustext());
          }
          final int _tmp_86 = _tmpInvitationDetails.getReceivedNew() ? 1 : 0;
          statement.bindLong(86, _tmp_86);
        } else {
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
        }
        final ZalvaraMeetSettings _tmpZalvaraMeetSettings = entity.getZalvaraMeetSettings();
        if (_tmpZalvaraMeetSettings != null) {
          if (_tmpZalvaraMeetSettings.getStatus() == null) {
            statement.bindNull(87);
          } else {
            statement.bindString(87, _tmpZalvaraMeetSettings.getStatus());
          }
          if (_tmpZalvaraMeetSettings.getPreferredTime() == null) {
            statement.bindNull(88);
          } else {
            statement.bindString(88, _tmpZalvaraMeetSettings.getPreferredTime());
          }
          final int _tmp_89 = _tmpZalvaraMeetSettings.isCanMeet() ? 1 : 0;
          statement.bindLong(89, _tmp_89);
          final int _tmp_90 = _tmpZalvaraMeetSettings.isCanMeetGamified() ? 1 : 0;
          statement.bindLong(90, _tmp_90);
        } else {
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
        final ProfileFlags _tmpProfileFlags = entity.getProfileFlags();
        // Null flags clear isRvGated. The reader then returns null ProfileFlags for this row.
        if (_tmpProfileFlags != null) {
          final int _tmp_91 = _tmpProfileFlags.isRvGated() ? 1 : 0;
          statement.bindLong(91, _tmp_91);
        } else {
          statement.bindNull(91);
        }
        // The audio settings go to 92 to 95, never to the video columns above them.
        final ZalvaraMeetSettings _tmpAudioMeetSettings = entity.getAudioMeetSettings();
        if (_tmpAudioMeetSettings != null) {
          if (_tmpAudioMeetSettings.getStatus() == null) {
            statement.bindNull(92);
          } else {
            statement.bindString(92, _tmpAudioMeetSettings.getStatus());
          }
          if (_tmpAudioMeetSettings.getPreferredTime() == null) {
            statement.bindNull(93);
          } else {
            statement.bindString(93, _tmpAudioMeetSettings.getPreferredTime());
          }
          final int _tmp_94 = _tmpAudioMeetSettings.isCanMeet() ? 1 : 0;
          statement.bindLong(94, _tmp_94);
          final int _tmp_95 = _tmpAudioMeetSettings.isCanMeetGamified() ? 1 : 0;
          statement.bindLong(95, _tmp_95);
        } else {
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
        }
        // Chat's unread counts, 97 to 99, are written only when chat is present. A null chat
        // clears all eight chat columns.
        final Chat _tmpChat = entity.getChat();
        if (_tmpChat != null) {
          final int _tmp_96 = _tmpChat.getHideMessage() ? 1 : 0;
          statement.bindLong(96, _tmp_96);
          statement.bindLong(97, _tmpChat.getUnreadChatCount());
          statement.bindLong(98, _tmpChat.getUnreadMessagesCount());
          statement.bindLong(99, _tmpChat.getUnreadVideoCallCount());
          if (_tmpChat.getDisplayNameChat() == null) {
            statement.bindNull(100);
          } else {
            statement.bindString(100, _tmpChat.getDisplayNameChat());
          }
          final Integer _tmp_101 = _tmpChat.getHideMessageInWindow() == null ? null : (_tmpChat.getHideMessageInWindow() ? 1 : 0);
          if (_tmp_101 == null) {
            statement.bindNull(101);
          } else {
            statement.bindLong(101, _tmp_101);
          }
          final Integer _tmp_102 = _tmpChat.getReceiverFilteredOut() == null ? null : (_tmpChat.getReceiverFilteredOut() ? 1 : 0);
          if (_tmp_102 == null) {
            statement.bindNull(102);
          } else {
            statement.bindLong(102, _tmp_102);
          }
          final Integer _tmp_103 = _tmpChat.getCanShowPhotoUploadIcon() == null ? null : (_tmpChat.getCanShowPhotoUploadIcon() ? 1 : 0);
          if (_tmp_103 == null) {
            statement.bindNull(103);
          } else {
            statement.bindLong(103, _tmp_103);
          }
        } else {
          statement.bindNull(96);
          statement.bindNull(97);
          statement.bindNull(98);
          statement.bindNull(99);
          statement.bindNull(100);
          statement.bindNull(101);
          statement.bindNull(102);
          statement.bindNull(103);
        }
        // A null family clears all seven family columns, alnevik included.
        final Family _tmpFamily = entity.getFamily();
        if (_tmpFamily != null) {
          if (_tmpFamily.getIncome() == null) {
            statement.bindNull(104);
          } else {
            statement.bindString(104, _tmpFamily.getIncome());
          }
          if (_tmpFamily.getCulturalValues() == null) {
            statement.bindNull(105);
          } else {
            statement.bindString(105, _tmpFamily.getCulturalValues());
          }
          if (_tmpFamily.getTypeOfFamily() == null) {
            statement.bindNull(106);
          } else {
            statement.bindString(106, _tmpFamily.getTypeOfFamily());
          }
          if (_tmpFamily.getLocation() == null) {
            statement.bindNull(107);
          } else {
            statement.bindString(107, _tmpFamily.getLocation());
          }
          if (_tmpFamily.getAffluenceLevel() == null) {
            statement.bindNull(108);
          } else {
            statement.bindString(108, _tmpFamily.getAffluenceLevel());
          }
          if (_tmpFamily.getParentsDetails() == null) {
            statement.bindNull(109);
          } else {
            statement.bindString(109, _tmpFamily.getParentsDetails());
          }
          if (_tmpFamily.getSiblingsDetails() == null) {
            statement.bindNull(110);
          } else {
            statement.bindString(110, _tmpFamily.getSiblingsDetails());
          }
        } else {
          statement.bindNull(104);
          statement.bindNull(105);
          statement.bindNull(106);
          statement.bindNull(107);
          statement.bindNull(108);
          statement.bindNull(109);
          statement.bindNull(110);
        }
        // Selects the row by the entity's id. With no such row nothing changes, and the adapter's
        // handle returns 0 updated rows.
        statement.bindString(111, entity.getId());
      }
    };
    // Deletes by exact id only, unlike the profile lookups, which also match userName.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profile WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
    // Updates only an existing profileSections row. For an id with no row nothing is written,
    // since no insert follows.
    this.__preparedStmtOfSaveSections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE profileSections SET sections = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE profile SET relationshipStatus = ?, lastSentMessage = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Matches the argument against both id and userName, so one string finds a profile either way.
  // If it equals one profile's id and another's user name, LIMIT 1 keeps whichever row SQLite
  // returns first. Runs on the calling thread and returns null when nothing matches.
  @Override
  public Profile findProfile(final String username) {
    final String _sql = "SELECT * FROM profile WHERE id = ? OR userName = ? LIMIT 1";
    final int _argCount = 2;
    // RoomSQLiteQuery.acquire takes a query object from a shared pool sized for the argument
    // count. The finally block gives it back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same argument fills both placeholders: the id comparison and the userName comparison.
    _statement.bindString(_argIndex, username);
    _argIndex++;
    _statement.bindString(_argIndex, username);
    _argIndex++;
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor in place rather than copying it. No cancellation signal
    // is given, so the query runs to its end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Profile _result;
      // An empty result leaves moveToFirst false, and the method returns null. Otherwise only the
      // first row is converted.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool. Both happen even when
      // conversion throws, for example on a missing column.
      _statement.release();
    }
  }

  // Same SQL and binding as findProfile, so for the same argument both return the same row or
  // null.
  @Override
  public Profile loadProfile(final String username) {
    final String _sql = "SELECT * FROM profile WHERE id = ? OR userName = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    _argIndex++;
    _statement.bindString(_argIndex, username);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Profile _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches id or userName like findProfile. The query is bound now, but it runs on Room's
  // background executor when the LiveData becomes active and again whenever the profile table
  // changes. It emits null while no row matches.
  @Override
  public LiveData<Profile> observeProfileLiveData(final String username) {
    final String _sql = "SELECT * FROM profile WHERE id = ? OR userName = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    _argIndex++;
    _statement.bindString(_argIndex, username);
    _argIndex++;
    // The false flag means the refresh query does not run inside a transaction. Only the profile
    // table is listed, so changes to other tables trigger no refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile"}, false, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Profile _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each refresh reuses the one bound query, so the query is given back only when the callable
      // is garbage-collected. The cursor of each run is closed in its own finally.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rewrites the existing row and copies the call settings in one transaction. If either step
  // throws, setTransactionSuccessful is skipped, and endTransaction rolls the update back as well.
  @Override
  public void saveProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfile.handle(profile);
      // The settings copy runs inside the same transaction, so meet_settings commits or rolls back
      // together with the profile row.
      saveMeetSettings(Collections.singletonList(profile));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like observeProfileLiveData, but matches id only. A user name passed here finds nothing, and
  // the LiveData emits null.
  @Override
  public LiveData<Profile> observeProfileById(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ? LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile"}, false, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Profile _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row with the id, or an empty list when there is none. The list is sized up front
  // from the cursor's row count.
  @Override
  public List<Profile> getProfilesById(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item;
        _item = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per id. For ids a, b and c, the SQL ends in IN(?,?,?) and arguments 1
  // to 3 are a, b and c. An empty list gives IN(), which SQLite accepts and which matches no row.
  @Override
  public List<ProfileIconTupleInternal> getProfileIconTuples(final List<String> profileIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, gender, photos as photoDetails, displayName, photoStatus FROM profile WHERE id IN(");
    final int _inputSizeprofileIds = profileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeprofileIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeprofileIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : profileIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProfileIconTupleInternal> _result = new ArrayList<ProfileIconTupleInternal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfileIconTupleInternal _item;
        final String _tmpId;
        // Columns are read by position, 0 to 4, in the order of the SELECT list. Reordering that
        // list changes which value lands in which field.
        _tmpId = _cursor.getString(0);
        final String _tmpGender;
        _tmpGender = _cursor.getString(1);
        final String _tmpPhotoDetails;
        _tmpPhotoDetails = _cursor.getString(2);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(3);
        final String _tmpPhotoStatus;
        _tmpPhotoStatus = _cursor.getString(4);
        // The photos column is handed over as raw text; nothing parses it here.
        _item = new ProfileIconTupleInternal(_tmpId, _tmpGender, _tmpPhotoDetails, _tmpDisplayName, _tmpPhotoStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking query that returns the ids of the profiles with the given profileType, or an empty
  // list when there are none.
  @Override
  public List<String> getProfileIdsOfType(final String profileType) {
    final String _sql = "SELECT id FROM profile WHERE profileType = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A suspending query. The first placeholder is profileType, followed by one placeholder per
  // case. For type t and cases a and b, the SQL ends in IN (?,?) and the arguments are t, a, b. An
  // empty case list gives IN (), which matches nothing.
  @Override
  public Object fetchProfileIdsByType(final String profileType, final List<String> notContactedCases, final Continuation<? super List<String>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM profile WHERE profileType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND relationshipStatus IN (");
    final int _inputSizenotContactedCases = notContactedCases.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizenotContactedCases);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizenotContactedCases;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    for (String _item : notContactedCases) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cancellation signal lets a cancelled coroutine abort the running query.
    // CoroutinesRoom.execute runs the callable on Room's query dispatcher unless the caller is
    // already in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The callable runs once, so the pooled query is given back as soon as its cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the same rows that fetchProfileIdsByType lists, with the same argument order. count(id)
  // skips rows whose id is NULL.
  @Override
  public Object countProfilesByType(final String profileType, final List<String> notContactedCases, final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(id) FROM profile WHERE profileType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND relationshipStatus IN (");
    final int _inputSizenotContactedCases = notContactedCases.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizenotContactedCases);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizenotContactedCases;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    for (String _item : notContactedCases) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count query yields one row, so the cursor's first value is the count. 0 is the
          // fallback for a result with no row.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the row with the id in its own transaction. The statement is acquired before the
  // transaction and released in the outer finally, even if the delete throws.
  @Override
  public void deleteProfile(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, 0 for an unknown id. The count
        // is not passed on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  // Follows the same pattern as deleteProfile, but with no argument. All profile rows go in one
  // statement and one transaction.
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Returns every profileSections row with its sections as raw text, or an empty list for an empty
  // table.
  @Override
  public List<InternalProfileSectionTuple> getInternalProfileSectionTuples() {
    final String _sql = "SELECT id, sections FROM profileSections";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<InternalProfileSectionTuple> _result = new ArrayList<InternalProfileSectionTuple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InternalProfileSectionTuple _item;
        final String _tmpId;
        _tmpId = _cursor.getString(0);
        final String _tmpSections;
        _tmpSections = _cursor.getString(1);
        _item = new InternalProfileSectionTuple(_tmpId, _tmpSections);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds sections first and id second, the order of SET sections = ? WHERE id = ?. Swapping them
  // would look for a row keyed by the sections text and write the id as its sections.
  @Override
  public void saveSections(final String profileId, final String sections) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveSections.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, sections);
    _argIndex++;
    _stmt.bindString(_argIndex, profileId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSaveSections.release(_stmt);
    }
  }

  // All three values are bound with bindString, so a null status or text throws
  // IllegalArgumentException before the update runs.
  @Override
  public void updateProfileMessage(final String profileId, final String status, final String text) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileMessage.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex++;
    _stmt.bindString(_argIndex, text);
    _argIndex++;
    _stmt.bindString(_argIndex, profileId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProfileMessage.release(_stmt);
    }
  }

  // Emits the profileState row for the id as MarkAsViewedData, or null when there is none, and
  // emits again whenever profileState changes. The query runs when the Flow is collected, not
  // here.
  @Override
  public Flow<MarkAsViewedData> observeProfileState(final String profileId) {
    final String _sql = "SELECT * FROM profileState WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profileState"}, new Callable<MarkAsViewedData>() {
      @Override
      @Nullable
      public MarkAsViewedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          final int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "maskNewProfile");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final MarkAsViewedData _result;
          // Only the first matching row is used. The three flags are stored as integers and read
          // back as true when non-zero.
          if (_cursor.moveToFirst()) {
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            final boolean _tmpMaskNewProfile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMaskNewProfile);
            _tmpMaskNewProfile = _tmp != 0;
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            final boolean _tmpIsRvGated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRvGated);
            _tmpIsRvGated = _tmp_2 != 0;
            _result = new MarkAsViewedData(_tmpContactStatus, _tmpMaskNewProfile, _tmpHidden, _tmpIsRvGated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads three columns by position: display name, gender, and profileMembershipErrorMsg under the
  // alias membershipTag. The alias has no effect here, since index 2 is used. Returns null when no
  // row has the id.
  @Override
  public ProfileErrorMessageTuple getProfileErrorMessage(final String profileId) {
    final String _sql = "SELECT displayName, gender, profileMembershipErrorMsg as membershipTag FROM profile WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProfileErrorMessageTuple _result;
      if (_cursor.moveToFirst()) {
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(0);
        final String _tmpGender;
        _tmpGender = _cursor.getString(1);
        final String _tmpMembershipTag;
        _tmpMembershipTag = _cursor.getString(2);
        _result = new ProfileErrorMessageTuple(_tmpDisplayName, _tmpGender, _tmpMembershipTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when no row has the id and when its sections column is NULL, so a caller
  // cannot tell the two apart from the result.
  @Override
  public String getProfileSections(final String profileId) {
    final String _sql = "SELECT sections FROM profileSections WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list and copies its call settings in one transaction, so one failing profile
  // leaves none of the list saved. An empty list inserts nothing and skips the meet_settings call.
  @Override
  public void saveProfiles(final List<Profile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(list);
      saveMeetSettings(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The profiles' call settings (the Profile row's video and audio columns) are also their meet_settings rows,
   * where the chat window's profile query reads them (the database's MeetsDao writes them).
   */
  private void saveMeetSettings(final List<Profile> profiles) {
    final List<MeetSettings> settings = new ArrayList<>();
    for (Profile profile : profiles) {
      // Null profiles are skipped, and so are profiles for which MeetSettings.of gives no row.
      final MeetSettings row = profile == null ? null : MeetSettings.Companion.of(profile);
      if (row != null) settings.add(row);
    }
    // The meetsDao call is skipped when no row remains. It runs on the same database and thread,
    // so it joins the caller's open transaction.
    if (!settings.isEmpty()) ((RoomAppDatabase) __db).meetsDao().saveMeetSettings(settings);
  }

  // No type converters are registered for Room to supply to this DAO. ProfileConverters is created
  // directly in a field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rebuilds a Profile from the row the cursor is already on, without moving the cursor. Columns
  // are looked up by name, so any SELECT that includes them all works. CursorUtil throws
  // IllegalArgumentException if one is missing.
  @NonNull
  private Profile __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
    final int _cursorIndexOfGatedData = CursorUtil.getColumnIndexOrThrow(_cursor, "gatedData");
    final int _cursorIndexOfBasicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
    final int _cursorIndexOfBasicDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
    final int _cursorIndexOfBasicFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
    final int _cursorIndexOfBasicLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
    final int _cursorIndexOfBasicGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
    final int _cursorIndexOfBasicUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfBasicVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
    final int _cursorIndexOfBasicDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
    final int _cursorIndexOfAccountAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
    final int _cursorIndexOfAccountHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
    final int _cursorIndexOfAccountMemberLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
    final int _cursorIndexOfAccountMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
    final int _cursorIndexOfAccountMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
    final int _cursorIndexOfAccountPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
    final int _cursorIndexOfAccountScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
    final int _cursorIndexOfAccountIsPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "accountisPromoted");
    final int _cursorIndexOfBriefInfoMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
    final int _cursorIndexOfBriefInfoAge = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
    final int _cursorIndexOfBriefInfoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
    final int _cursorIndexOfBriefInfoProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
    final int _cursorIndexOfBriefInfoMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
    final int _cursorIndexOfBriefInfoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
    final int _cursorIndexOfBriefInfoCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
    final int _cursorIndexOfBriefInfoReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
    final int _cursorIndexOfBriefInfoAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
    final int _cursorIndexOfBriefInfoDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
    final int _cursorIndexOfBriefInfoShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
    final int _cursorIndexOfBriefInfoShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
    final int _cursorIndexOfBriefInfoIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
    final int _cursorIndexOfChatDetailsIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
    final int _cursorIndexOfChatDetailsLastOnlineStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
    final int _cursorIndexOfChatDetailsLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
    final int _cursorIndexOfHoroscopeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
    final int _cursorIndexOfHoroscopeIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
    final int _cursorIndexOfHoroscopeLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
    final int _cursorIndexOfHoroscopeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
    final int _cursorIndexOfHoroscopeUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
    final int _cursorIndexOfHoroscopeShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
    final int _cursorIndexOfOtherSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
    final int _cursorIndexOfOtherHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
    final int _cursorIndexOfOtherIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
    final int _cursorIndexOfOtherMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
    final int _cursorIndexOfOtherBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
    final int _cursorIndexOfOtherMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
    final int _cursorIndexOfPhotoDetailsDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
    final int _cursorIndexOfPhotoDetailsPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
    final int _cursorIndexOfPhotoDetailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
    final int _cursorIndexOfPhotoDetailsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
    final int _cursorIndexOfPhotoDetailsAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsalbumStatus");
    final int _cursorIndexOfRelationshipActionsCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
    final int _cursorIndexOfRelationshipActionsCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
    final int _cursorIndexOfRelationshipActionsCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
    final int _cursorIndexOfRelationshipActionsContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
    // The index of the relationshipActions_maybe column is kept in
    // _cursorIndexOfRelationshipActionsIgnored, and that of relationshipActions_ignored in
    // _cursorIndexOfRelationshipActionsBlocked. Their values become the fifth and sixth
    // RelationshipActions constructor arguments. These are the columns the bind methods fill from
    // getMaybe and getIgnored.
    final int _cursorIndexOfRelationshipActionsIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
    final int _cursorIndexOfRelationshipActionsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
    final int _cursorIndexOfRelationshipActionsCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
    final int _cursorIndexOfRelationshipActionsBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
    final int _cursorIndexOfRelationshipActionsActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
    final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
    // _cursorIndexOfTorteNia is the index of the just_joined column, which is read into
    // _tmpJust_joined.
    final int _cursorIndexOfTorteNia = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
    final int _cursorIndexOfRelationshipActionsIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
    final int _cursorIndexOfRelationshipActionsIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
    final int _cursorIndexOfRelationshipActionsIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
    final int _cursorIndexOfCanShowDeclinePrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "can_show_decline_prompt");
    final int _cursorIndexOfRelationshipActionCanRemindNew = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipAction_canRemind_new");
    final int _cursorIndexOfVerificationIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
    final int _cursorIndexOfVerificationShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
    final int _cursorIndexOfVerificationVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
    final int _cursorIndexOfBlueTickVerificationIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisEligible");
    final int _cursorIndexOfBlueTickVerificationIsIdVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisIdVerified");
    final int _cursorIndexOfBlueTickVerificationHasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasPaid");
    final int _cursorIndexOfBlueTickVerificationHasBlueTick = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasBlueTick");
    final int _cursorIndexOfBlueTickVerificationValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationvalidTill");
    final int _cursorIndexOfBlueTickVerificationCanPitchMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationcanPitchMembership");
    final int _cursorIndexOfBlueTickVerificationIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisFree");
    final int _cursorIndexOfBlueTickVerificationVerifiedProof = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationverifiedProof");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
    final int _cursorIndexOfActionStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
    final int _cursorIndexOfActionStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
    final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
    final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
    final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
    final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
    final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
    final int _cursorIndexOfPreferredTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
    final int _cursorIndexOfCanMeet_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
    final int _cursorIndexOfCanMeetGamified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
    final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
    final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
    final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
    final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
    final int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
    final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
    final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
    final int _cursorIndexOfCanShowPhotoUploadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chatcanShowPhotoUploadIcon");
    final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "familyincome");
    final int _cursorIndexOfCulturalValues = CursorUtil.getColumnIndexOrThrow(_cursor, "familyculturalValues");
    final int _cursorIndexOfTypeOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "familytypeOfFamily");
    // _cursorIndexOfLocation points at the alnevik column, which holds the family location
    // (placeholder 107 in the bind methods).
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "alnevik");
    final int _cursorIndexOfAffluenceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "familyaffluenceLevel");
    final int _cursorIndexOfParentsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "familyparentsDetails");
    final int _cursorIndexOfSiblingsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "familysiblingsDetails");
    final Profile _result;
    final String _tmpId;
    // The texts stored without a null check are read with getString and no isNull test. A NULL
    // there would give null to a constructor argument.
    _tmpId = _cursor.getString(_cursorIndexOfId);
    List<Section> _tmpSections;
    final String _tmpSections_1;
    _tmpSections_1 = _cursor.getString(_cursorIndexOfSections);
    // The sections text goes straight to parseSections, which also receives null when the column
    // is NULL.
    _tmpSections = __profileConverters.parseSections(_tmpSections_1);
    final Basic _tmpBasic;
    final int _tmpAge;
    _tmpAge = _cursor.getInt(_cursorIndexOfBasicAge);
    final String _tmpDisplayName;
    _tmpDisplayName = _cursor.getString(_cursorIndexOfBasicDisplayName);
    final String _tmpFirstName;
    if (_cursor.isNull(_cursorIndexOfBasicFirstName)) {
        _tmpFirstName = null;
    } else {
        _tmpFirstName = _cursor.getString(_cursorIndexOfBasicFirstName);
    }
    final String _tmpLastName;
    if (_cursor.isNull(_cursorIndexOfBasicLastName)) {
        _tmpLastName = null;
    } else {
        _tmpLastName = _cursor.getString(_cursorIndexOfBasicLastName);
    }
    final String _tmpGender;
    _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
    final String _tmpUsername;
    _tmpUsername = _cursor.getString(_cursorIndexOfBasicUsername);
    final String _tmpVipName;
    if (_cursor.isNull(_cursorIndexOfBasicVipName)) {
        _tmpVipName = null;
    } else {
        _tmpVipName = _cursor.getString(_cursorIndexOfBasicVipName);
    }
    final String _tmpDisplayNameChat;
    if (_cursor.isNull(_cursorIndexOfBasicDisplayNameChat)) {
        _tmpDisplayNameChat = null;
    } else {
        _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfBasicDisplayNameChat);
    }
    // Basic is built from all eight basic columns in its constructor order. The first, last, VIP
    // and chat names come back null when their columns are NULL.
    _tmpBasic = new Basic(_tmpAge,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpGender,_tmpUsername,_tmpVipName,_tmpDisplayNameChat);
    final Account _tmpAccount;
    final boolean _tmpAstroProfile;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfAccountAstroProfile);
    _tmpAstroProfile = _tmp != 0;
    final boolean _tmpHidden;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfAccountHidden);
    _tmpHidden = _tmp_1 != 0;
    final String _tmpMemberLogin;
    _tmpMemberLogin = _cursor.getString(_cursorIndexOfAccountMemberLogin);
    List<String> _tmpMembership;
    final String _tmpMembership_1;
    _tmpMembership_1 = _cursor.getString(_cursorIndexOfAccountMembership);
    // The membership JSON is parsed by parseStrings, the counterpart of the stringsToJson used
    // when binding.
    _tmpMembership = __profileConverters.parseStrings(_tmpMembership_1);
    final String _tmpMembershipTag;
    _tmpMembershipTag = _cursor.getString(_cursorIndexOfAccountMembershipTag);
    final String _tmpPostedBy;
    _tmpPostedBy = _cursor.getString(_cursorIndexOfAccountPostedBy);
    final boolean _tmpScreened;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfAccountScreened);
    _tmpScreened = _tmp_2 != 0;
    final String _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
        _tmpStatus = null;
    } else {
        _tmpStatus = _cursor.getString(_cursorIndexOfAccountStatus);
    }
    final boolean _tmpIsPromoted;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfAccountIsPromoted);
    _tmpIsPromoted = _tmp_3 != 0;
    // Account is built from its nine values.
    _tmpAccount = new Account(_tmpAstroProfile,_tmpHidden,_tmpMemberLogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus,_tmpIsPromoted);
    final BriefInfo _tmpBriefInfo;
    final Integer _tmpMatchCount;
    if (_cursor.isNull(_cursorIndexOfBriefInfoMatchCount)) {
        _tmpMatchCount = null;
    } else {
        _tmpMatchCount = _cursor.getInt(_cursorIndexOfBriefInfoMatchCount);
    }
    final String _tmpAge_1;
    _tmpAge_1 = _cursor.getString(_cursorIndexOfBriefInfoAge);
    final String _tmpHeight;
    _tmpHeight = _cursor.getString(_cursorIndexOfBriefInfoHeight);
    final String _tmpProfession;
    if (_cursor.isNull(_cursorIndexOfBriefInfoProfession)) {
        _tmpProfession = null;
    } else {
        _tmpProfession = _cursor.getString(_cursorIndexOfBriefInfoProfession);
    }
    final String _tmpMotherTongue;
    _tmpMotherTongue = _cursor.getString(_cursorIndexOfBriefInfoMotherTongue);
    final String _tmpLocation;
    _tmpLocation = _cursor.getString(_cursorIndexOfBriefInfoLocation);
    final String _tmpCaste;
    if (_cursor.isNull(_cursorIndexOfBriefInfoCaste)) {
        _tmpCaste = null;
    } else {
        _tmpCaste = _cursor.getString(_cursorIndexOfBriefInfoCaste);
    }
    final String _tmpReligion;
    if (_cursor.isNull(_cursorIndexOfBriefInfoReligion)) {
        _tmpReligion = null;
    } else {
        _tmpReligion = _cursor.getString(_cursorIndexOfBriefInfoReligion);
    }
    final String _tmpAnnualIncome;
    if (_cursor.isNull(_cursorIndexOfBriefInfoAnnualIncome)) {
        _tmpAnnualIncome = null;
    } else {
        _tmpAnnualIncome = _cursor.getString(_cursorIndexOfBriefInfoAnnualIncome);
    }
    final String _tmpDistanceInfo;
    if (_cursor.isNull(_cursorIndexOfBriefInfoDistanceInfo)) {
        _tmpDistanceInfo = null;
    } else {
        _tmpDistanceInfo = _cursor.getString(_cursorIndexOfBriefInfoDistanceInfo);
    }
    // BriefInfo takes ten values in its constructor. The three boolean flags are set afterwards
    // through setters, so they are not constructor parameters.
    _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_1,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome,_tmpDistanceInfo);
    final boolean _tmpShouldShowChatText;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowChatText);
    _tmpShouldShowChatText = _tmp_4 != 0;
    _tmpBriefInfo.setShouldShowChatText(_tmpShouldShowChatText);
    final boolean _tmpShouldShowMatch;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowMatch);
    _tmpShouldShowMatch = _tmp_5 != 0;
    _tmpBriefInfo.setShouldShowMatch(_tmpShouldShowMatch);
    final boolean _tmpIsNri;
    final int _tmp_6;
    _tmp_6 = _cursor.getInt(_cursorIndexOfBriefInfoIsNri);
    _tmpIsNri = _tmp_6 != 0;
    _tmpBriefInfo.setNri(_tmpIsNri);
    final ChatDetails _tmpChatDetails;
    final String _tmpIconStatus;
    if (_cursor.isNull(_cursorIndexOfChatDetailsIconStatus)) {
        _tmpIconStatus = null;
    } else {
        _tmpIconStatus = _cursor.getString(_cursorIndexOfChatDetailsIconStatus);
    }
    final long _tmpLastOnlineStatusTime;
    _tmpLastOnlineStatusTime = _cursor.getLong(_cursorIndexOfChatDetailsLastOnlineStatusTime);
    final String _tmpLastOnlineText;
    if (_cursor.isNull(_cursorIndexOfChatDetailsLastOnlineText)) {
        _tmpLastOnlineText = null;
    } else {
        _tmpLastOnlineText = _cursor.getString(_cursorIndexOfChatDetailsLastOnlineText);
    }
    _tmpChatDetails = new ChatDetails(_tmpIconStatus,_tmpLastOnlineStatusTime,_tmpLastOnlineText);
    final Horoscope _tmpHoroscope;
    // A Horoscope is built only if at least one of its six columns is non-NULL. If all six are
    // NULL, the horoscope is null. A row with only horoscopemessage set gives a Horoscope whose
    // domain, uploaded link and two flags are null.
    if (((((((_cursor.isNull(_cursorIndexOfHoroscopeDomain)) && (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected))) && (_cursor.isNull(_cursorIndexOfHoroscopeLinks))) && (_cursor.isNull(_cursorIndexOfHoroscopeMessage))) && (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink))) && (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)))) {
        _tmpHoroscope = null;
    } else {
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfHoroscopeDomain)) {
            _tmpDomain = null;
        } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfHoroscopeDomain);
        }
        final Boolean _tmpIs_protected;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected)) {
            _tmp_7 = null;
        } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfHoroscopeIsProtected);
        }
        // NULL reads as null, 0 as false and any other value as true, keeping the three states the
        // bind wrote.
        _tmpIs_protected = _tmp_7 == null ? null : _tmp_7 != 0;
        List<Link> _tmpLinks;
        final String _tmpLinks_1;
        // The links column is read without an isNull check. When it is NULL, parseLinks is given
        // null.
        _tmpLinks_1 = _cursor.getString(_cursorIndexOfHoroscopeLinks);
        _tmpLinks = __profileConverters.parseLinks(_tmpLinks_1);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfHoroscopeMessage)) {
            _tmpMessage = null;
        } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfHoroscopeMessage);
        }
        final String _tmpUploaded_link;
        if (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink)) {
            _tmpUploaded_link = null;
        } else {
            _tmpUploaded_link = _cursor.getString(_cursorIndexOfHoroscopeUploadedLink);
        }
        final Boolean _tmpShow_astro;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
            _tmp_8 = null;
        } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHoroscopeShowAstro);
        }
        _tmpShow_astro = _tmp_8 == null ? null : _tmp_8 != 0;
        _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link,_tmpShow_astro);
    }
    final Other _tmpOther;
    final String _tmpSe;
    _tmpSe = _cursor.getString(_cursorIndexOfOtherSe);
    final String _tmpHidden_reason;
    if (_cursor.isNull(_cursorIndexOfOtherHiddenReason)) {
        _tmpHidden_reason = null;
    } else {
        _tmpHidden_reason = _cursor.getString(_cursorIndexOfOtherHiddenReason);
    }
    final boolean _tmpIs_name_lock;
    final int _tmp_9;
    _tmp_9 = _cursor.getInt(_cursorIndexOfOtherIsNameLock);
    _tmpIs_name_lock = _tmp_9 != 0;
    final boolean _tmpMaskNewProfile;
    final int _tmp_10;
    _tmp_10 = _cursor.getInt(_cursorIndexOfOtherMaskNewProfile);
    _tmpMaskNewProfile = _tmp_10 != 0;
    final BorderType _tmpBorder_type;
    final String _tmpBorder_type_1;
    if (_cursor.isNull(_cursorIndexOfOtherBorderType)) {
        _tmpBorder_type_1 = null;
    } else {
        _tmpBorder_type_1 = _cursor.getString(_cursorIndexOfOtherBorderType);
    }
    // parseBorderType receives null when the column is NULL and decides which border type that
    // gives.
    _tmpBorder_type = __profileConverters.parseBorderType(_tmpBorder_type_1);
    final String _tmpMatch_tag;
    if (_cursor.isNull(_cursorIndexOfOtherMatchTag)) {
        _tmpMatch_tag = null;
    } else {
        _tmpMatch_tag = _cursor.getString(_cursorIndexOfOtherMatchTag);
    }
    _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorder_type,_tmpMatch_tag);
    final PhotoDetails _tmpPhotoDetails;
    final String _tmpDisplayStatus;
    _tmpDisplayStatus = _cursor.getString(_cursorIndexOfPhotoDetailsDisplayStatus);
    List<Photo> _tmpPhotos;
    final String _tmpPhotos_1;
    _tmpPhotos_1 = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
    _tmpPhotos = __profileConverters.parsePhotos(_tmpPhotos_1);
    final String _tmpStatus_1;
    _tmpStatus_1 = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
    final Integer _tmpCount;
    if (_cursor.isNull(_cursorIndexOfPhotoDetailsCount)) {
        _tmpCount = null;
    } else {
        _tmpCount = _cursor.getInt(_cursorIndexOfPhotoDetailsCount);
    }
    final String _tmpAlbumStatus;
    if (_cursor.isNull(_cursorIndexOfPhotoDetailsAlbumStatus)) {
        _tmpAlbumStatus = null;
    } else {
        _tmpAlbumStatus = _cursor.getString(_cursorIndexOfPhotoDetailsAlbumStatus);
    }
    // PhotoDetails is built from the display status, the parsed photos, the status, the nullable
    // count and the nullable album status.
    _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_1,_tmpCount,_tmpAlbumStatus);
    final RelationshipActions _tmpRelationshipActions;
    final boolean _tmpCan_cancel;
    final int _tmp_11;
    _tmp_11 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCancel);
    _tmpCan_cancel = _tmp_11 != 0;
    final boolean _tmpCan_chat;
    final int _tmp_12;
    _tmp_12 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanChat);
    _tmpCan_chat = _tmp_12 != 0;
    final boolean _tmpCan_send_reminder;
    final int _tmp_13;
    _tmp_13 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanSendReminder);
    _tmpCan_send_reminder = _tmp_13 != 0;
    final String _tmpContactstatus;
    _tmpContactstatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactStatus);
    final boolean _tmpIgnored;
    final int _tmp_14;
    _tmp_14 = _cursor.getInt(_cursorIndexOfRelationshipActionsIgnored);
    _tmpIgnored = _tmp_14 != 0;
    final boolean _tmpBlocked;
    final int _tmp_15;
    _tmp_15 = _cursor.getInt(_cursorIndexOfRelationshipActionsBlocked);
    _tmpBlocked = _tmp_15 != 0;
    final boolean _tmpCan_communicate;
    final int _tmp_16;
    _tmp_16 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCommunicate);
    _tmpCan_communicate = _tmp_16 != 0;
    final Long _tmpBlocked_timestamp;
    if (_cursor.isNull(_cursorIndexOfRelationshipActionsBlockedTimestamp)) {
        _tmpBlocked_timestamp = null;
    } else {
        _tmpBlocked_timestamp = _cursor.getLong(_cursorIndexOfRelationshipActionsBlockedTimestamp);
    }
    final Long _tmpAction_date;
    if (_cursor.isNull(_cursorIndexOfRelationshipActionsActionDate)) {
        _tmpAction_date = null;
    } else {
        _tmpAction_date = _cursor.getLong(_cursorIndexOfRelationshipActionsActionDate);
    }
    final boolean _tmpBlock_connect;
    final int _tmp_17;
    _tmp_17 = _cursor.getInt(_cursorIndexOfBlockConnect);
    _tmpBlock_connect = _tmp_17 != 0;
    final boolean _tmpJust_joined;
    final int _tmp_18;
    _tmp_18 = _cursor.getInt(_cursorIndexOfTorteNia);
    _tmpJust_joined = _tmp_18 != 0;
    final boolean _tmpIs_reported;
    final int _tmp_19;
    _tmp_19 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsReported);
    _tmpIs_reported = _tmp_19 != 0;
    final boolean _tmpIs_filtered;
    final int _tmp_20;
    _tmp_20 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsFiltered);
    _tmpIs_filtered = _tmp_20 != 0;
    final boolean _tmpIs_super;
    final int _tmp_21;
    _tmp_21 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsSuper);
    _tmpIs_super = _tmp_21 != 0;
    final boolean _tmpCanShowDeclinePrompt;
    final int _tmp_22;
    _tmp_22 = _cursor.getInt(_cursorIndexOfCanShowDeclinePrompt);
    _tmpCanShowDeclinePrompt = _tmp_22 != 0;
    final RelationshipActions.Reminder _tmpCan_remind;
    final String _tmpCan_remind_1;
    // The reminder comes from the relationshipAction_canRemind_new column, or is null when that
    // column is NULL. parseReminder turns the JSON back into a Reminder.
    if (_cursor.isNull(_cursorIndexOfRelationshipActionCanRemindNew)) {
        _tmpCan_remind_1 = null;
    } else {
        _tmpCan_remind_1 = _cursor.getString(_cursorIndexOfRelationshipActionCanRemindNew);
    }
    _tmpCan_remind = __profileConverters.parseReminder(_tmpCan_remind_1);
    // The sixteen values are passed in constructor order. The blocked timestamp and the action
    // date stay null when their columns are NULL.
    _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactstatus,_tmpIgnored,_tmpBlocked,_tmpCan_communicate,_tmpBlocked_timestamp,_tmpAction_date,_tmpBlock_connect,_tmpJust_joined,_tmpIs_reported,_tmpIs_filtered,_tmpIs_super,_tmpCanShowDeclinePrompt,_tmpCan_remind);
    final Verification _tmpVerification;
    final boolean _tmpIs_digital_id_proof_verified;
    final int _tmp_23;
    _tmp_23 = _cursor.getInt(_cursorIndexOfVerificationIsDigitalIdProofVerified);
    _tmpIs_digital_id_proof_verified = _tmp_23 != 0;
    final String _tmpShield_state;
    _tmpShield_state = _cursor.getString(_cursorIndexOfVerificationShieldState);
    List<String> _tmpVerified_proofs;
    final String _tmpVerified_proofs_1;
    _tmpVerified_proofs_1 = _cursor.getString(_cursorIndexOfVerificationVerifiedProofs);
    _tmpVerified_proofs = __profileConverters.parseStrings(_tmpVerified_proofs_1);
    _tmpVerification = new Verification(_tmpIs_digital_id_proof_verified,_tmpShield_state,_tmpVerified_proofs);
    final BlueTickVerificationData _tmpBlueTickVerificationData;
    // Blue tick data is null only when all eight of its columns are NULL. Otherwise each boolean
    // is read with getInt, and on Android's SQLite cursor a NULL reads as 0. A partly filled row
    // therefore gives false for its NULL flags and 0 for a NULL validTill.
    if (((((((((_cursor.isNull(_cursorIndexOfBlueTickVerificationIsEligible)) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationIsIdVerified))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationHasPaid))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationHasBlueTick))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationValidTill))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationCanPitchMembership))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationIsFree))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationVerifiedProof)))) {
        _tmpBlueTickVerificationData = null;
    } else {
        final boolean _tmpIsEligible;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsEligible);
        _tmpIsEligible = _tmp_24 != 0;
        final boolean _tmpIsIdVerified;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsIdVerified);
        _tmpIsIdVerified = _tmp_25 != 0;
        final boolean _tmpHasPaid;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasPaid);
        _tmpHasPaid = _tmp_26 != 0;
        final boolean _tmpHasBlueTick;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasBlueTick);
        _tmpHasBlueTick = _tmp_27 != 0;
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfBlueTickVerificationValidTill);
        final boolean _tmpCanPitchMembership;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfBlueTickVerificationCanPitchMembership);
        _tmpCanPitchMembership = _tmp_28 != 0;
        final boolean _tmpIsFree;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsFree);
        _tmpIsFree = _tmp_29 != 0;
        List<String> _tmpVerifiedProof;
        final String _tmpVerifiedProof_1;
        _tmpVerifiedProof_1 = _cursor.getString(_cursorIndexOfBlueTickVerificationVerifiedProof);
        _tmpVerifiedProof = __profileConverters.parseStrings(_tmpVerifiedProof_1);
        _tmpBlueTickVerificationData = new BlueTickVerificationData(_tmpIsEligible,_tmpIsIdVerified,_tmpHasPaid,_tmpHasBlueTick,_tmpValidTill,_tmpCanPitchMembership,_tmpIsFree,_tmpVerifiedProof);
    }
    final InvitationData _tmpInvitationData;
    // Invitation data exists when any of data, message or profileStatusMessage is non-NULL. The
    // data list and the footer are parsed by converters that get null for NULL columns.
    if (((_cursor.isNull(_cursorIndexOfData)) && (_cursor.isNull(_cursorIndexOfMessage))) && (_cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
        _tmpInvitationData = null;
    } else {
        List<String> _tmpData;
        final String _tmpData_1;
        _tmpData_1 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __profileConverters.parseStrings(_tmpData_1);
        final Footer _tmpMessage_1;
        final String _tmpMessage_2;
        _tmpMessage_2 = _cursor.getString(_cursorIndexOfMessage);
        _tmpMessage_1 = __profileConverters.parseFooter(_tmpMessage_2);
        final String _tmpProfileStatusMessage;
        if (_cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
            _tmpProfileStatusMessage = null;
        } else {
            _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
        }
        _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
    }
    final InvitationDetails _tmpInvitationDetails;
    // Invitation details exist when any of their three columns is non-NULL. The time is read with
    // getInt, though the bind methods store it as a long.
    if (((_cursor.isNull(_cursorIndexOfActionStatusTime)) && (_cursor.isNull(_cursorIndexOfActionStatusText))) && (_cursor.isNull(_cursorIndexOfReceivedNew))) {
        _tmpInvitationDetails = null;
    } else {
        final int _tmpActionStatusTime;
        _tmpActionStatusTime = _cursor.getInt(_cursorIndexOfActionStatusTime);
        final String _tmpActionStatusText;
        if (_cursor.isNull(_cursorIndexOfActionStatusText)) {
            _tmpActionStatusText = null;
        } else {
            _tmpActionStatusText = _cursor.getString(_cursorIndexOfActionStatusText);
        }
        final boolean _tmpReceivedNew;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfReceivedNew);
        _tmpReceivedNew = _tmp_30 != 0;
        _tmpInvitationDetails = new InvitationDetails(_tmpActionStatusTime,_tmpActionStatusText,_tmpReceivedNew);
    }
    final ZalvaraMeetSettings _tmpVideoZalvaraMeetSettings;
    // The video settings are built with the no-argument constructor and filled by setters. Status
    // and preferred time are read without isNull checks, so NULL columns hand null to those
    // setters.
    if (((((_cursor.isNull(_cursorIndexOfStatus)) && (_cursor.isNull(_cursorIndexOfPreferredTime))) && (_cursor.isNull(_cursorIndexOfCanMeet))) && (_cursor.isNull(_cursorIndexOfCanMeetGamified)))) {
        _tmpVideoZalvaraMeetSettings = null;
    } else {
        _tmpVideoZalvaraMeetSettings = new ZalvaraMeetSettings();
        final String _tmpStatus_2;
        _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus);
        _tmpVideoZalvaraMeetSettings.setStatus(_tmpStatus_2);
        final String _tmpPreferredTime;
        _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
        _tmpVideoZalvaraMeetSettings.setPreferredTime(_tmpPreferredTime);
        final boolean _tmpCanMeet;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfCanMeet);
        _tmpCanMeet = _tmp_31 != 0;
        _tmpVideoZalvaraMeetSettings.setCanMeet(_tmpCanMeet);
        final boolean _tmpCanMeetGamified;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
        _tmpCanMeetGamified = _tmp_32 != 0;
        _tmpVideoZalvaraMeetSettings.setCanMeetGamified(_tmpCanMeetGamified);
    }
    final ProfileFlags _tmpProfileFlags;
    // ProfileFlags depends on the single isRvGated column: NULL gives null flags, 0 gives false,
    // and any other value gives true.
    if (! _cursor.isNull(_cursorIndexOfIsRvGated)) {
        final boolean _tmpIsRvGated;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsRvGated);
        _tmpIsRvGated = _tmp_33 != 0;
        _tmpProfileFlags = new ProfileFlags(_tmpIsRvGated);
    } else {
        _tmpProfileFlags = null;
    }
    final ZalvaraMeetSettings _tmpAudioZalvaraMeetSettings;
    // The audio settings read the audio columns through the _1 indices, mirroring the video block
    // above.
    if (((((_cursor.isNull(_cursorIndexOfStatus_1)) && (_cursor.isNull(_cursorIndexOfPreferredTime_1))) && (_cursor.isNull(_cursorIndexOfCanMeet_1))) && (_cursor.isNull(_cursorIndexOfCanMeetGamified_1)))) {
        _tmpAudioZalvaraMeetSettings = null;
    } else {
        _tmpAudioZalvaraMeetSettings = new ZalvaraMeetSettings();
        final String _tmpStatus_3;
        _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_1);
        _tmpAudioZalvaraMeetSettings.setStatus(_tmpStatus_3);
        final String _tmpPreferredTime_1;
        _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
        _tmpAudioZalvaraMeetSettings.setPreferredTime(_tmpPreferredTime_1);
        final boolean _tmpCanMeet_1;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfCanMeet_1);
        _tmpCanMeet_1 = _tmp_34 != 0;
        _tmpAudioZalvaraMeetSettings.setCanMeet(_tmpCanMeet_1);
        final boolean _tmpCanMeetGamified_1;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
        _tmpCanMeetGamified_1 = _tmp_35 != 0;
        _tmpAudioZalvaraMeetSettings.setCanMeetGamified(_tmpCanMeetGamified_1);
    }
    final Chat _tmpChat;
    // Chat is null only when all eight chat columns are NULL. Its unread counts are read as ints,
    // and its three nullable Booleans keep NULL as null.
    if (((((((((_cursor.isNull(_cursorIndexOfHideMessage)) && (_cursor.isNull(_cursorIndexOfUnreadChatCount))) && (_cursor.isNull(_cursorIndexOfUnreadMessagesCount))) && (_cursor.isNull(_cursorIndexOfUnreadVideoCallCount))) && (_cursor.isNull(_cursorIndexOfDisplayNameChat))) && (_cursor.isNull(_cursorIndexOfHideMessageInWindow))) && (_cursor.isNull(_cursorIndexOfReceiverFilteredOut))) && (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)))) {
        _tmpChat = null;
    } else {
        final boolean _tmpHide_message;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfHideMessage);
        _tmpHide_message = _tmp_36 != 0;
        final int _tmpUnread_chat_count;
        _tmpUnread_chat_count = _cursor.getInt(_cursorIndexOfUnreadChatCount);
        final int _tmpUnread_messages_count;
        _tmpUnread_messages_count = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final int _tmpUnread_video_call_count;
        _tmpUnread_video_call_count = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
        final String _tmpDisplay_name_chat;
        if (_cursor.isNull(_cursorIndexOfDisplayNameChat)) {
            _tmpDisplay_name_chat = null;
        } else {
            _tmpDisplay_name_chat = _cursor.getString(_cursorIndexOfDisplayNameChat);
        }
        final Boolean _tmpHide_message_in_window;
        final Integer _tmp_37;
        if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
            _tmp_37 = null;
        } else {
            _tmp_37 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
        }
        _tmpHide_message_in_window = _tmp_37 == null ? null : _tmp_37 != 0;
        final Boolean _tmpReceiver_filtered_out;
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
            _tmp_38 = null;
        } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
        }
        _tmpReceiver_filtered_out = _tmp_38 == null ? null : _tmp_38 != 0;
        final Boolean _tmpCan_show_photo_upload_icon;
        final Integer _tmp_39;
        if (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
            _tmp_39 = null;
        } else {
            _tmp_39 = _cursor.getInt(_cursorIndexOfCanShowPhotoUploadIcon);
        }
        _tmpCan_show_photo_upload_icon = _tmp_39 == null ? null : _tmp_39 != 0;
        _tmpChat = new Chat(_tmpHide_message,_tmpUnread_chat_count,_tmpUnread_messages_count,_tmpUnread_video_call_count,_tmpDisplay_name_chat,_tmpHide_message_in_window,_tmpReceiver_filtered_out,_tmpCan_show_photo_upload_icon);
    }
    final Family _tmpFamily;
    // Family is null only when all seven family columns are NULL, alnevik included. Each field
    // keeps NULL as null.
    if ((((((((_cursor.isNull(_cursorIndexOfIncome)) && (_cursor.isNull(_cursorIndexOfCulturalValues))) && (_cursor.isNull(_cursorIndexOfTypeOfFamily))) && (_cursor.isNull(_cursorIndexOfLocation))) && (_cursor.isNull(_cursorIndexOfAffluenceLevel))) && (_cursor.isNull(_cursorIndexOfParentsDetails))) && (_cursor.isNull(_cursorIndexOfSiblingsDetails)))) {
        _tmpFamily = null;
    } else {
        final String _tmpIncome;
        if (_cursor.isNull(_cursorIndexOfIncome)) {
            _tmpIncome = null;
        } else {
            _tmpIncome = _cursor.getString(_cursorIndexOfIncome);
        }
        final String _tmpCultural_values;
        if (_cursor.isNull(_cursorIndexOfCulturalValues)) {
            _tmpCultural_values = null;
        } else {
            _tmpCultural_values = _cursor.getString(_cursorIndexOfCulturalValues);
        }
        final String _tmpType_of_family;
        if (_cursor.isNull(_cursorIndexOfTypeOfFamily)) {
            _tmpType_of_family = null;
        } else {
            _tmpType_of_family = _cursor.getString(_cursorIndexOfTypeOfFamily);
        }
        final String _tmpLocation_1;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation_1 = null;
        } else {
            _tmpLocation_1 = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpAffluence_level;
        if (_cursor.isNull(_cursorIndexOfAffluenceLevel)) {
            _tmpAffluence_level = null;
        } else {
            _tmpAffluence_level = _cursor.getString(_cursorIndexOfAffluenceLevel);
        }
        final String _tmpParents_details;
        if (_cursor.isNull(_cursorIndexOfParentsDetails)) {
            _tmpParents_details = null;
        } else {
            _tmpParents_details = _cursor.getString(_cursorIndexOfParentsDetails);
        }
        final String _tmpSiblings_details;
        if (_cursor.isNull(_cursorIndexOfSiblingsDetails)) {
            _tmpSiblings_details = null;
        } else {
            _tmpSiblings_details = _cursor.getString(_cursorIndexOfSiblingsDetails);
        }
        _tmpFamily = new Family(_tmpIncome,_tmpCultural_values,_tmpType_of_family,_tmpLocation_1,_tmpAffluence_level,_tmpParents_details,_tmpSiblings_details);
    }
    // Profile takes nineteen parts in its constructor order, with the sections tenth. Gated data
    // is not among them.
    _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpBlueTickVerificationData,_tmpInvitationData,_tmpInvitationDetails,_tmpVideoZalvaraMeetSettings,_tmpProfileFlags,_tmpAudioZalvaraMeetSettings,_tmpChat,_tmpFamily);
    final String _tmpGatedData;
    if (_cursor.isNull(_cursorIndexOfGatedData)) {
        _tmpGatedData = null;
    } else {
        _tmpGatedData = _cursor.getString(_cursorIndexOfGatedData);
    }
    // Gated data is set last through setGatedData. parseGatedData receives null when the column is
    // NULL.
    _result.setGatedData(__profileConverters.parseGatedData(_tmpGatedData));
    return _result;
  }
}
