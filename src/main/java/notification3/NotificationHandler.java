/*
 * Turns an incoming push message model into either a posted system notification or a background
 * delivery report. handleMessage passes the model to routeByType, which logs delivery, records the
 * event reference, copies tracking values into the shared extras bundle and maps the
 * case-insensitive type code to a notifyType. showNotification then fills the title, text, action
 * buttons, style and large icon, and posts the notification under that type's ordinal as its id.
 * CHAT, MEET, MEET_VOICE and MSG skip the notification and are serialized to JSON for a
 * WorkManager job or a wakeful service instead. extras and evtRef live on the instance and are
 * read by every intent built afterwards, and intentFactory must hold a value before any
 * notification path runs.
 */
package notification3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.gujaratishaadi.android.R;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.fcm.FCMMessageModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.chat.backgroundservice.DeliveryReportsSenderService;
import com.zalvara.android.feature.chat.chat.backgroundservice.DeliveryReportsSenderWorker;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver;
import com.zalvara.android.service.fcm.old.NotificationConstant;
import com.zalvara.android.service.fcm.old.NotificationConstant.notifyType;
import com.zalvara.android.utils.ImageUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;

import app.fcm.injection.NotificationFactory;

import app.di5.InjectorHolder;

import app.home.ui.MainActivityIntents;

import app.notify.NotificationTrackingPayload;

import app.pendingintent.PendingIntentHelper;

public class NotificationHandler {

    /**
     * Shared by every intent built in this class. routeByType, saveTrackingExtras and the
     * showNotification cases write keys here, and prepareIntent, the content intent and
     * createCancelIntent copy the whole bundle at the moment they run. Nothing in this class
     * removes keys, so on a reused instance a key such as pid or url written for one message stays
     * for the next unless that message overwrites it.
     */
    Bundle extras = new Bundle();
    /**
     * Sent with each in-app intent as evt_ref and under AppConstants.EVTPTVAL. routeByType
     * replaces it only when the message carries a non-empty one, so otherwise the earlier value,
     * initially empty, is kept.
     */
    String evtRef = "";
    /**
     * Factory for the in-app launch intents. showNotification dereferences it without a null check
     * on every non-webview path, so it must be assigned before handleMessage is called.
     */
    MainActivityIntents intentFactory;

    /**
     * Returns true only when the model's style equals bigPicture ignoring case, its extras hold a
     * big_picture entry, and the bitmap has loaded and been set as a BigPictureStyle. A false
     * result tells showNotification to fall back to BigTextStyle.
     */
    private boolean applyBigPictureStyle(NotificationCompat.Builder notificationBuilder, FCMMessageModel model, String message) {
        boolean handled = false;
        try {
            // The containsKey check runs second, so the extras map is read only for bigPicture
            // messages; the value is cast to String, so a non-string entry throws and ends in the
            // catch.
            if ("bigPicture".equalsIgnoreCase(model.getStyle()) && model.getExtras().containsKey("big_picture")) {
                notificationBuilder.setStyle((new NotificationCompat.BigPictureStyle()).bigPicture(ImageUtils.getNormalBitmapWithException((String) model.getExtras().get("big_picture"))));
                // Set only after setStyle returns, so a failed image load leaves handled false.
                handled = true;
            }
        } catch (Exception exp) {
            // Any failure is reported as an analytics event named from the exception class, e.g.
            // an IOException gives NOTIFICATION_STYLE_EX_IOException, and is swallowed so the
            // notification is still posted.
            FirebaseTracking.INSTANCE.trackEvent("NOTIFICATION_STYLE_EX_" + exp.getClass().getSimpleName());
            exp.printStackTrace();
        }
        return handled;
    }

    /**
     * track is enabled = 2
     */
    private boolean isTrackingEnabled(String track) {
        // The constant is the receiver of the comparison, so a null track yields false rather than
        // throwing; any other value turns off the delivered and displayed events.
        return "2".equalsIgnoreCase(track);
    }

    /**
     * Stamps ENTRY_SOURCE and the type ordinal into the shared extras, then copies the whole
     * bundle into the given intent. The intent therefore carries whatever pid and other keys were
     * set before this call, and keys added to extras later do not reach it. The same intent object
     * is changed in place and returned.
     */
    private Intent prepareIntent(Intent intent, NotificationConstant.notifyType intentRequestCode) {
        extras.putInt("ENTRY_SOURCE", 0);
        extras.putInt("notification_id", intentRequestCode.ordinal());
        intent.putExtras(extras);
        intent.putExtra("evt_ref", evtRef);
        intent.putExtra(AppConstants.EVTPTVAL, evtRef);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity at the top of
        // the task and hands it the new intent instead of stacking a copy; NEW_TASK is needed
        // because the activity is started from a PendingIntent, outside any existing activity.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK
        );
        return intent;
    }

    /**
     * Truncates the millisecond clock to its low 32 bits, so the value wraps and can be negative.
     * It gives each action PendingIntent a request code tied to the current instant, which keeps
     * it apart from ones made at other instants under FLAG_UPDATE_CURRENT; two calls within the
     * same millisecond get the same code.
     */
    private int requestCodeNow() {
        return (int) System.currentTimeMillis();
    }

    /**
     * Builds and posts one notification for the given type. The switch fills title, msg, the
     * optional action intents, the action icon and pid in extras, and for INTEREST, REMIND and
     * ACCEPTS also updates counters stored in preferences. The code after the switch is shared by
     * all types and relies on those locals and on extras.
     */
    private void showNotification(FCMMessageModel model, NotificationConstant.notifyType notificationId) {
        // Passes the shared extras and the raw type to putLandingPanel before any case runs, so
        // whatever it stores there is copied into every intent built below.
        NotificationConstant.putLandingPanel(extras, model.getType());
        Intent accept_intent = null;
        Intent viewProfileIntent = null;
        PendingIntent acceptPendingIntent = null;
        PendingIntent viewProfilePendingIntent = null;

        // Kept by INBOX and INBOX_REQUEST when the model has no title; every other case assigns
        // its own title.
        String title = "Waiting for you!";
        String msg = "";
        String url = "";
        // Icon for the accept-style action. It stays 0 unless a case picks one, and a 0 keeps that
        // action off the notification even when accept_intent exists.
        int icon = 0;
        Bitmap largeIcon = null;
        int priority = Notification.PRIORITY_MAX;
        boolean webview = false;
        IPreferenceHelper mIPreferenceHelper = AppPreferenceHelper.getInstance(MyApplication.getAppContext());

        // Starts as the message's image; grouped INTEREST, REMIND and ACCEPTS notifications
        // replace it with the image stored for the first member of the group.
        String memberImg = model.getImage();


        Intent localInterIntent;
        Intent viewAllIntent;

        switch (notificationId) {
            case INTEREST:
                localInterIntent = intentFactory.createIntent(MyApplication.getAppContext());
                viewAllIntent = intentFactory.createIntent(MyApplication.getAppContext());

                // A positive stored count groups this interest with earlier ones: with a count of
                // 2 the text says 3 new, stored ids A|B become A|B|C, and the first member's image
                // is kept. With a count of 0 this interest stores its own image and id and gets an
                // ACCEPT action.
                if (mIPreferenceHelper.getInterestCount() > 0) {
                    memberImg = mIPreferenceHelper.getInterestMemberImg();
                    title = "New " + ZalvaraUtils.getInterestsInvitations();
                    msg = "You have received " + (mIPreferenceHelper.getInterestCount() + 1) + " new " + ZalvaraUtils.getInterestsInvitations().toLowerCase();
                    // In the grouped case the pid extra is the whole pipe-joined list, not a
                    // single id.
                    mIPreferenceHelper.setInterestMemberId(mIPreferenceHelper.getInterestMemberId() + "|" + model.getPid());
                    extras.putString("pid", mIPreferenceHelper.getInterestMemberId());
                    // viewAllIntent gets no label or icon in this branch, so icon stays 0 and only
                    // the VIEW ALL action can be added.
                    localInterIntent.putExtra("button_msg", "VIEW ALL");
                } else {
                    mIPreferenceHelper.setInterestMemberImg(memberImg);
                    mIPreferenceHelper.setInterestMemberId(model.getPid());
                    title = "New " + ZalvaraUtils.getInterestInvitation();
                    msg = model.getMessage();
                    viewAllIntent.putExtra("button_msg", "ACCEPT");
                    viewAllIntent.setAction("accept");
                    icon = R.drawable.action_accept;
                    extras.putString("pid", model.getPid());
                    localInterIntent.putExtra("button_msg", "VIEW PROFILE");
                }

                // Incremented after both branches, so the test above reads the count from before
                // this message. Nothing in this class resets it.
                mIPreferenceHelper.setInterestCount(mIPreferenceHelper.getInterestCount() + 1);

                //Intent corresponding to intent view profile
                viewProfileIntent = prepareIntent(localInterIntent, notificationId);
                viewProfilePendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), viewProfileIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // prepareIntent runs again on the same extras, so both action intents carry the
                // same pid and notification_id.
                accept_intent = prepareIntent(viewAllIntent, notificationId);
                acceptPendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), accept_intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            // Always builds a Send Invitation action with the accept icon plus a VIEW PROFILE
            // action; no counters are kept for this type.
            case MAYBE:
                localInterIntent = intentFactory.createIntent(MyApplication.getAppContext());
                viewAllIntent = intentFactory.createIntent(MyApplication.getAppContext());

                // An empty or null title falls back to Shortlisted!, unlike the null-only checks
                // used by other cases.
                title = TextUtils.isEmpty(model.getTitle()) ? "Shortlisted!" : model.getTitle();
                msg = model.getMessage();

                viewAllIntent.putExtra("button_msg", "Send Invitation");
                viewAllIntent.setAction("connect");
                localInterIntent.putExtra("button_msg", "VIEW PROFILE");

                viewProfileIntent = prepareIntent(localInterIntent, notificationId);
                viewProfilePendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), viewProfileIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                accept_intent = prepareIntent(viewAllIntent, notificationId);
                acceptPendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), accept_intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Written after both action intents were prepared, so it reaches only the content
                // and delete intents; the action intents still carry the same pid, already placed
                // by saveTrackingExtras under the same non-empty condition.
                if (!TextUtils.isEmpty(model.getPid()))
                    extras.putString("pid", model.getPid());

                icon = R.drawable.action_accept;
                break;
            case REMIND:
                localInterIntent = intentFactory.createIntent(MyApplication.getAppContext());
                viewAllIntent = intentFactory.createIntent(MyApplication.getAppContext());
                // Same grouping as INTEREST with its own counter, id list and image: a stored
                // count of 1 gives 2 new … Reminder and the title Invitation Reminders.
                if (mIPreferenceHelper.getRemindCount() > 0) {
                    memberImg = mIPreferenceHelper.getRemindMemberImg();
                    msg = "You have received " + (mIPreferenceHelper.getRemindCount() + 1) + " new " + ZalvaraUtils.getInterestsInvitations().toLowerCase() + " Reminder";
                    mIPreferenceHelper.setRemindMemberId(mIPreferenceHelper.getRemindMemberId() + "|" + model.getPid());
                    extras.putString("pid", mIPreferenceHelper.getRemindMemberId());
                    localInterIntent.putExtra("button_msg", "VIEW ALL");
                    title = "Invitation Reminders";
                } else {
                    mIPreferenceHelper.setRemindMemberImg(memberImg);
                    mIPreferenceHelper.setRemindMemberId(model.getPid());
                    msg = model.getMessage();
                    viewAllIntent.putExtra("button_msg", "ACCEPT");
                    viewAllIntent.setAction("accept");
                    icon = R.drawable.action_accept;
                    localInterIntent.putExtra("button_msg", "VIEW PROFILE");
                    extras.putString("pid", model.getPid());
                    title = "Invitation Reminder";
                }

                mIPreferenceHelper.setRemindCount(mIPreferenceHelper.getRemindCount() + 1);

                //Intent corresponding to intent view profile
                viewProfileIntent = prepareIntent(localInterIntent, notificationId);
                viewProfilePendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), viewProfileIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                accept_intent = prepareIntent(viewAllIntent, notificationId);
                acceptPendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), accept_intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case ACCEPTS:
                localInterIntent = intentFactory.createIntent(MyApplication.getAppContext());
                viewAllIntent = intentFactory.createIntent(MyApplication.getAppContext());

                // Grouping follows INTEREST: a stored count of 4 gives Congratulations! You have
                // received 5 new accepts. A first accept gets a SEND MESSAGE action with its own
                // icon instead of ACCEPT.
                if (mIPreferenceHelper.getAcceptCount() > 0) {
                    memberImg = mIPreferenceHelper.getAcceptMemberImg();
                    msg = "Congratulations! You have received " + (mIPreferenceHelper.getAcceptCount() + 1) + " new accepts";
                    mIPreferenceHelper.setAcceptMemberId(mIPreferenceHelper.getAcceptMemberId() + "|" + model.getPid());
                    extras.putString("pid", mIPreferenceHelper.getAcceptMemberId());
                    localInterIntent.putExtra("button_msg", "VIEW ALL");
                    title = "New Accepts";
                } else {
                    extras.putString("pid", model.getPid());
                    mIPreferenceHelper.setAcceptMemberImg(memberImg);
                    mIPreferenceHelper.setAcceptMemberId(model.getPid());
                    msg = model.getMessage();
                    viewAllIntent.putExtra("button_msg", "SEND MESSAGE");
                    viewAllIntent.setAction("sendMsg");
                    icon = R.drawable.accept_email_blue;
                    localInterIntent.putExtra("button_msg", "VIEW PROFILE");
                    title = "New Accept";
                }

                mIPreferenceHelper.setAcceptCount(mIPreferenceHelper.getAcceptCount() + 1);


                // Here the action intent is prepared before the profile intent; both copy
                // identical extras, so the order does not change their contents.
                accept_intent = prepareIntent(viewAllIntent, notificationId);
                acceptPendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), accept_intent, PendingIntent.FLAG_UPDATE_CURRENT);

                viewProfileIntent = prepareIntent(localInterIntent, notificationId);
                viewProfilePendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), viewProfileIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case MESSAGE:
                // The counter is the static AppConstants.MSG_ID, not a preference: at 0 the
                // model's message is shown, at 2 the text reads 3 new personalized messages. No
                // action intents are built, so this notification gets no buttons.
                if (AppConstants.MSG_ID > 0) {
                    msg = "You have received " + (AppConstants.MSG_ID + 1) + " new personalized messages";
                    title = "New Messages";
                } else {
                    msg = model.getMessage();
                    title = "New Message";
                }
                AppConstants.MSG_ID += 1;
                break;
            case NEW_MATCHES:
                msg = model.getMessage();

                if (!TextUtils.isEmpty(model.getPid()))
                    extras.putString("pid", model.getPid());

                title = "New Matches";
                break;
            case MY_MATCHES:
                msg = model.getMessage();
                title = "My Matches";
                break;
            case PREMIUM_MATCHES:
                msg = model.getMessage();

                if (!TextUtils.isEmpty(model.getPid()))
                    extras.putString("pid", model.getPid());
                title = "Premium Matches";
                break;
            // Null title or message fall back to fixed texts. Only one intent is built; it fills
            // the profile-action slot labelled ADD PHOTOS, and accept_intent stays null, so no
            // accept action appears.
            case PHOTO_UPLOAD:
                title = model.getTitle() != null ? model.getTitle() : "Show yourself off!";
                msg = model.getMessage() != null ? model.getMessage() : "Upload your photos now. The more pics your profile has, the more you get noticed!";
                viewAllIntent = intentFactory.createIntent(MyApplication.getAppContext());
                viewAllIntent.putExtra("button_msg", "ADD PHOTOS");
                viewProfileIntent = prepareIntent(viewAllIntent, notificationId);
                viewProfilePendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), viewProfileIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            // Same one-button layout as PHOTO_UPLOAD, labelled VIEW ALL.
            case DAILY_TEN_TODAY:
                title = "Recommendations";
                viewAllIntent = intentFactory.createIntent(MyApplication.getAppContext());
                viewAllIntent.putExtra("button_msg", "VIEW ALL");
                msg = model.getMessage();
                viewProfileIntent = prepareIntent(viewAllIntent, notificationId);
                viewProfilePendingIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), requestCodeNow(), viewProfileIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            // Reached only for PAYMENT messages, whose redirect page routeByType has already put
            // into extras as web_link and title; webview stays false, so a tap opens the in-app
            // intent with those extras.
            case WEBVIEW:
                title = model.getTitle();
                msg = model.getMessage();
                break;
            case INBOX:
                if (model.getTitle() != null) title = model.getTitle();
                msg = model.getMessage();
                break;
            case INBOX_REQUEST:
                if (model.getTitle() != null) title = model.getTitle();
                msg = model.getMessage();
                break;

            case RECENT_VISITOR:
                title = model.getTitle() != null ? model.getTitle() : "Recent Visitors";
                msg = model.getMessage();

                if (!TextUtils.isEmpty(model.getPid())) extras.putString("pid", model.getPid());

                break;
            // A null title becomes empty and a null message leaves msg empty, so the builder then
            // sets neither.
            case URL:
                title = model.getTitle() != null ? model.getTitle() : "";
                if (model.getMessage() != null) {
                    msg = model.getMessage();
                }

                // routeByType sends URL messages here only when the url is non-empty, so Uri.parse
                // below never gets an empty string from this case.
                url = model.getUrl();

                // Only an isExternalLanding of exactly N, case-sensitive, keeps the tap inside the
                // app, with the address passed as the url extra; any other value, null included,
                // sets webview so the tap opens the address with ACTION_VIEW.
                if (!"N".equals(model.getIsExternalLanding())) {
                    webview = true;
                } else {
                    extras.putString("url", model.getUrl());
                }
                break;
            case MATCH_MAILER_KEY:
                title = model.getTitle() != null ? model.getTitle() : "Matches of the day";
                msg = model.getMessage();
                if (!TextUtils.isEmpty(model.getPid())) extras.putString("pid", model.getPid());
                // set_profiles_back is added only when the message names a back landing.
                if (!TextUtils.isEmpty(model.getBackLanding()))
                    extras.putString("set_profiles_back", model.getBackLanding());
                break;
            case FAMILY_DETAIL:
                title = model.getTitle() != null ? model.getTitle() : "Family matters!";
                msg = model.getMessage() != null ? model.getMessage() : "Share your family details and enrich your profile.";
                break;

            // Null fields become empty strings, and the checks after the switch then leave title
            // and text unset.
            case RATE_APP:
                title = model.getTitle() != null ? model.getTitle() : "";
                msg = model.getMessage() != null ? model.getMessage() : "";
                break;

            case NEAR_ME:
                title = model.getTitle() != null ? model.getTitle() : "";
                msg = model.getMessage();
                if (!TextUtils.isEmpty(model.getPid()))
                    extras.putString("pid", model.getPid());
                break;

            // Reached for any type string routeByType does not recognise.
            case DEFAULT:
                title = model.getTitle() != null ? model.getTitle() : "";
                msg = model.getMessage();
                break;

            // Types with no case above, such as WHATSAPP_OPT_IN and NUMBER_VERIFICATION from
            // routeByType, land here with an empty title and message.
            default:
                title = "";
                msg = "";
                break;
        }

        // The same manager creates the channel and later posts; the channel id, name and priority
        // come from the message, so each message can pick its channel.
        NotificationManager notificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = NotificationFactory.createChannelBuilder(
                MyApplication.getAppContext(), notificationManager, model.getChannelId(), model.getChannelName(), model.getChannelPriority()
        );

        notificationBuilder.setColor(MyApplication.getAppContext().getResources().getColor(R.color.app_theme_color));
        notificationBuilder.setSmallIcon(R.drawable.zalvara_notification);
        notificationBuilder.setAutoCancel(true);
        // Empty titles are skipped, and text is set only when non-blank, so a URL or RATE_APP
        // message without text shows no text line.
        if (!TextUtils.isEmpty(title))
            notificationBuilder.setContentTitle(title);

        if (msg != null && msg.trim().length() > 0)
            notificationBuilder.setContentText(msg);

        Intent intent;
        // webview is set only by the URL case; every other type opens the in-app intent with the
        // full extras.
        if (webview) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
        } else {
            intent = intentFactory.createIntent(MyApplication.getAppContext());
            // These lines repeat prepareIntent's work and add source and an action. The action is
            // the type ordinal, so content intents of different types differ as intents and get
            // separate PendingIntents even though all use request code 0.
            extras.putString("source", "notification");
            extras.putInt("ENTRY_SOURCE", 0);
            extras.putInt("notification_id", notificationId.ordinal());
            intent.putExtras(extras);
            intent.putExtra("evt_ref", evtRef);
            intent.putExtra(AppConstants.EVTPTVAL, evtRef);
            intent.setAction(String.valueOf(notificationId.ordinal()));
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK
            );
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification of the same type
        // reuses this PendingIntent and replaces its extras; the notification id is also the
        // ordinal, so the newer notification has already replaced the older one.
        PendingIntent contentIntent = PendingIntentHelper.getActivityIntent(MyApplication.getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // On versions with notification channels the channel's importance decides instead of this
        // priority.
        notificationBuilder.setPriority(priority);

        // Sound plays unless the sound preference is N in any case; a missing preference also
        // plays it. The URI points at the raw resource by its numeric id inside the app package.
        if (!"N".equalsIgnoreCase(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("sound"))) {
            notificationBuilder.setSound(Uri.parse("android.resource://" + MyApplication.getAppContext().getPackageName() + "/" + R.raw.notification));
        }

        // Arguments are the LED colour, then the on and off times in milliseconds, 1000 and 300.
        notificationBuilder.setLights(0xffff0000, 1000, 300);

        // Only vibration is taken from the defaults, so the custom sound and lights set above are
        // kept.
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);

        notificationBuilder.setContentIntent(contentIntent);
        // The delete intent copies extras as they stand now, including any pid written by the
        // switch.
        notificationBuilder.setDeleteIntent(createCancelIntent(notificationId, model));

        //Action button with its own icon
        if (accept_intent != null && icon != 0) {
            // The label is read back from the button_msg extra the case put on the intent, e.g.
            // ACCEPT or SEND MESSAGE.
            notificationBuilder.addAction(icon, accept_intent.getStringExtra("button_msg"), acceptPendingIntent);
        }

        //Profile action only when the logged-in gender is known
        if (viewProfileIntent != null && PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_gender") != null) {
            // Exactly Male from getOppGender picks the male profile icon; any other value picks
            // the female one.
            String gender = ZalvaraUtils.getOppGender(MyApplication.getAppContext());
            if ("Male".equals(gender)) {
                notificationBuilder.addAction(R.drawable.action_male_profile, viewProfileIntent.getStringExtra("button_msg"), viewProfilePendingIntent);
            } else {
                notificationBuilder.addAction(R.drawable.action_female_profile, viewProfileIntent.getStringExtra("button_msg"), viewProfilePendingIntent);
            }
        }

        //Apply big picture style
        if (!applyBigPictureStyle(notificationBuilder, model, msg)) {
            //In this case, this message will be set as a big style only
            notificationBuilder.setStyle((new NotificationCompat.BigTextStyle()).bigText(msg));
        }

        // The member image is loaded when present; without one, a circular placeholder is used
        // only for messages with a pid and a known gender, and otherwise no large icon is set.
        if (!TextUtils.isEmpty(memberImg)) {
            largeIcon = ImageUtils.getBitmap(memberImg);
        } else if (extras.getString("pid") != null && PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_gender") != null) {
            String gender = ZalvaraUtils.getOppGender(MyApplication.getAppContext());
            if ("Male".equals(gender)) {
                largeIcon = ImageUtils.getCircleBitmap(BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.drawable.male_icon));
            } else {
                largeIcon = ImageUtils.getCircleBitmap(BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.drawable.female_icon));
            }
        }

        //Apply large icon

        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }

        // Posting under the type ordinal with no tag gives each type one slot: a new interest
        // replaces the previous interest notification, so the grouped text on the newest one
        // stands for all of them.
        notificationManager.notify(notificationId.ordinal(), notificationBuilder.build());

        // Runs after notify so trackDisplayed can find the new notification among the active ones.
        if (isTrackingEnabled(model.getTrack())) {
            trackDisplayed(notificationId.ordinal(), model);
        }

    }

    /**
     * Dispatches one message by its type code, compared ignoring case. Before dispatch it logs
     * delivery to analytics, records the event reference, sends the delivered event when tracking
     * is on and saves tracking keys into extras, so every intent built for the notification
     * carries them.
     */
    private void routeByType(FCMMessageModel fcmMessageModel) {

        //Adding to analytics
        Bundle bundle = new Bundle();
        // Logged before the empty-type check, so the event fires even for messages that are then
        // dropped.
        bundle.putString("notificaton_type", fcmMessageModel.getType());
        FirebaseTracking.INSTANCE.trackEvent("notification_delivered", bundle);

        // A null or empty type stops here: nothing is shown, and neither the delivered event nor
        // the tracking keys are sent or saved.
        if (TextUtils.isEmpty(fcmMessageModel.getType())) return;

        if (!TextUtils.isEmpty(fcmMessageModel.getEvtRef()))
            evtRef = fcmMessageModel.getEvtRef();

        if (isTrackingEnabled(fcmMessageModel.getTrack())) { //to track notification delivered and displayed
            trackDelivered(fcmMessageModel);
        }

        // Must run before showNotification, because the intents built there copy extras when
        // created.
        saveTrackingExtras(fcmMessageModel); //save information needed for opened event to track

        if ("CHAT".equalsIgnoreCase(fcmMessageModel.getType()) ||
                "MEET".equalsIgnoreCase(fcmMessageModel.getType()) ||
                "MEET_VOICE".equalsIgnoreCase(fcmMessageModel.getType()) ||
                "MSG".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Hand the delivery report off to a background worker or service
            try {
                // From Android 12 (API 31) the model goes to a WorkManager job as JSON input data;
                // below that the same JSON, under notification_data, starts the delivery service
                // through a wakeful start. No notification is posted for these types in this
                // method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Data.Builder data = new Data.Builder();
                    data.putString("notification_data", new Gson().toJson(fcmMessageModel));

                    OneTimeWorkRequest dataWorker =
                            new OneTimeWorkRequest.Builder(DeliveryReportsSenderWorker.class)
                                    .addTag("DeliveryReportsSenderWorker")
                                    .setInputData(data.build())
                                    .build();

                    WorkManager.getInstance(MyApplication.getAppContext()).enqueue(dataWorker);
                } else {
                    Intent localIntent = new Intent();
                    localIntent.putExtra("notification_data", new Gson().toJson(fcmMessageModel));
                    ComponentName comp = new ComponentName(
                            MyApplication.getAppContext().getPackageName(),
                            DeliveryReportsSenderService.class.getName()
                    );
                    //Actual triggering of the service
                    WakefulBroadcastReceiver.startWakefulService(MyApplication.getAppContext(), (localIntent.setComponent(comp)));
                }
            } catch (Exception e) {
                // A failure to queue the work is printed and dropped; the message gets no further
                // handling here.
                e.printStackTrace();
            }

        } else if ("EOI".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Sent an interest [Received a new interest]
            showNotification(fcmMessageModel, NotificationConstant.notifyType.INTEREST);
        } else if ("REM".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Reminder for an interest
            showNotification(fcmMessageModel, NotificationConstant.notifyType.REMIND);
        } else if ("ACC".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Someone accepted your interest
            showNotification(fcmMessageModel, NotificationConstant.notifyType.ACCEPTS);
        } else if ("PM".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Premium matches
            showNotification(fcmMessageModel, NotificationConstant.notifyType.PREMIUM_MATCHES);
        } else if ("NM".equalsIgnoreCase(fcmMessageModel.getType())) {
            //New matches
            showNotification(fcmMessageModel, NotificationConstant.notifyType.NEW_MATCHES);
        } else if ("DR".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Daily Ten
            showNotification(fcmMessageModel, NotificationConstant.notifyType.DAILY_TEN_TODAY);
        } else if ("WOI".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Whatsapp opt in type
            showNotification(fcmMessageModel, NotificationConstant.notifyType.WHATSAPP_OPT_IN);
        } else if ("PNV".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Number verification panel
            showNotification(fcmMessageModel, NotificationConstant.notifyType.NUMBER_VERIFICATION);
        } else if ("RV".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Recent visitors
            showNotification(fcmMessageModel, NotificationConstant.notifyType.RECENT_VISITOR);
        } else if ("PA".equalsIgnoreCase(fcmMessageModel.getType())) {
            //My matches
            showNotification(fcmMessageModel, NotificationConstant.notifyType.MY_MATCHES);
        } else if ("PU".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Photo uploading one
            showNotification(fcmMessageModel, NotificationConstant.notifyType.PHOTO_UPLOAD);
        } else if ("PI".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Personalized messages
            showNotification(fcmMessageModel, NotificationConstant.notifyType.INBOX);
        } else if ("PR".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Personalized request
            showNotification(fcmMessageModel, NotificationConstant.notifyType.INBOX_REQUEST);
        } else if ("RF".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Rate app
            showNotification(fcmMessageModel, NotificationConstant.notifyType.RATE_APP);
        } else if ("SH".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Shortlisted profile recommend
            showNotification(fcmMessageModel, NotificationConstant.notifyType.MAYBE);
        } else if ("FD".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Family details
            showNotification(fcmMessageModel, NotificationConstant.notifyType.FAMILY_DETAIL);
        } else if ("URL".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Can be opened in Browser and also in App
            //Here if url will be null means, notification is suppressed.
            if (!TextUtils.isEmpty(fcmMessageModel.getUrl())) {
                showNotification(fcmMessageModel, NotificationConstant.notifyType.URL);
            }
        } else if ("PAYMENT".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Payment page
            extras.putString("web_link", fcmMessageModel.getRedirectPage());
            // The redirect page is stored as both web_link and title, and the WEBVIEW case relies
            // on these extras because it sets no URL of its own.
            extras.putString("title", fcmMessageModel.getRedirectPage());
            showNotification(fcmMessageModel, NotificationConstant.notifyType.WEBVIEW);
        } else if ("MM".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Matches of the day.
            showNotification(fcmMessageModel, NotificationConstant.notifyType.MATCH_MAILER_KEY);
        } else if ("NMM".equalsIgnoreCase(fcmMessageModel.getType())) {
            //Near me Panel to Open Near me landing
            showNotification(fcmMessageModel, NotificationConstant.notifyType.NEAR_ME);
        } else {
            //Landing defined by the server
            showNotification(fcmMessageModel, NotificationConstant.notifyType.DEFAULT);
        }
    }

    /**
     * Copies into extras the tracking fields that the opened and dismissed paths receive through
     * the intents. pid, tid and evt_ref are written only when non-empty, so an empty value leaves
     * an earlier entry in place; track_notification, type and amplified are always overwritten.
     */
    private void saveTrackingExtras(FCMMessageModel fcmMessageModel) {
        extras.putBoolean("track_notification", isTrackingEnabled(fcmMessageModel.getTrack()));
        extras.putString("type", fcmMessageModel.getType());  //to track purpose
        if (!TextUtils.isEmpty(fcmMessageModel.getPid()))
            extras.putString("pid", fcmMessageModel.getPid());
        if (!TextUtils.isEmpty(fcmMessageModel.getTid()))
            extras.putString("tid", fcmMessageModel.getTid());
        if (!TextUtils.isEmpty(fcmMessageModel.getEvtRef()))
            extras.putString("evt_ref", fcmMessageModel.getEvtRef());

        extras.putBoolean("amplified", fcmMessageModel.getAmplified());  //to track purpose
    }

    /**
     * Builds the payload from the stored member's login plus the message's type, event reference,
     * tracking id, style and amplified flag, then queues it on PushNotificationTrackingService.
     * eventStage is a stage code string: trackDelivered passes 1 and trackDisplayed passes 3.
     */
    private void sendTrackingEvent(String eventStage, FCMMessageModel fcmMessageModel) {
        NotificationTrackingPayload notificationTrackingPayload = new NotificationTrackingPayload(
                AppPreferenceHelper.getInstance(MyApplication.getAppContext()).getMemberInfo().getMemberLogin(), //member login
                eventStage,                                   //notification stage/ event stage
                fcmMessageModel.getType(),                    //notification type
                fcmMessageModel.getEvtRef(),                  //event reference from the server
                fcmMessageModel.getTid(),                    //tracking ID
                fcmMessageModel.getStyle(),                   //notification style
                fcmMessageModel.getAmplified()                //amplified
        );

        PushNotificationTrackingService.Companion.enqueueWork(MyApplication.getAppContext(), notificationTrackingPayload);
    }

    /**
     * Tracks that the notification was delivered.
     */
    public void trackDelivered(FCMMessageModel fcmMessageModel) {
        // routeByType calls this before the type dispatch, so it also fires for CHAT, MEET,
        // MEET_VOICE and MSG messages that show nothing here.
        sendTrackingEvent(String.valueOf(1), fcmMessageModel);
    }

    /**
     * Each type builds its own intent identity: one receiver, a fixed action and the type ordinal as
     * request code. FLAG_CANCEL_CURRENT drops any existing match of that type first, so the
     * receiver gets the extras of this call.
     */
    protected PendingIntent createCancelIntent(NotificationConstant.notifyType notifyType, FCMMessageModel fcmMessageModel) {
        // Prepare intent WHICH is triggered if the notification remove is observed.
        Intent intent = new Intent(MyApplication.getAppContext(), NotificationBroadcastReceiver.class);
        intent.setAction("notification_cancelled");
        intent.putExtra("notification_type", notifyType.ordinal());
        // Copied after notification_type is set, so the snapshot holds the tracking keys from
        // saveTrackingExtras and any pid or url set for this type.
        intent.putExtras(extras);
        intent.putExtra("amplified", fcmMessageModel.getAmplified());  //to track purpose
        return PendingIntentHelper.getBroadcastIntent(MyApplication.getAppContext(), notifyType.ordinal(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Passes this instance to the app-wide injector. Call it before handleMessage, since
     * showNotification uses intentFactory and nothing in this class assigns it.
     */
    public void inject() {
        InjectorHolder.getInjector().inject(this);
    }

    /**
     * Sends the displayed stage, 3, only when a notification with the given id is among the app's
     * active notifications at call time; showNotification calls it right after notify. A null
     * manager skips the check.
     */
    public void trackDisplayed(int notificationId, FCMMessageModel fcmMessageModel) {
        NotificationManager mNotificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager == null) {
            return;
        }

        StatusBarNotification[] activeNotifications = mNotificationManager.getActiveNotifications();

        // Matches on id alone, so each active notification with that id, whatever its tag, sends
        // its own event.
        for (StatusBarNotification notification : activeNotifications) {
            if (notification.getId() == notificationId) {
                //Notification is displayed
                sendTrackingEvent(String.valueOf(3), fcmMessageModel);
            }
        }

    }

    /**
     * Entry point for one message; all routing and notification building runs in routeByType on
     * the caller's thread.
     */
    public void handleMessage(FCMMessageModel fcmMessageModel) {
        routeByType(fcmMessageModel);
    }
}
