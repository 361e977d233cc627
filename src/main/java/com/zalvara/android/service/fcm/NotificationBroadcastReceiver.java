/*
 * Handles the notification_cancelled broadcast. For accept, interest and remind notifications it
 * clears the stored counters and member details; for the WhatsApp opt-in type it cancels that
 * notification. It then reports the event to NotificationTracker. Broadcasts with any other action
 * do nothing beyond dependency injection.
 */
package com.zalvara.android.service.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.service.fcm.old.NotificationConstant;

import javax.inject.Inject;

import app.notify.NotificationTrackingPayload;
import app.notify.NotificationTracker;

import app.di5.InjectorHolder;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @NonNull
    @Inject
    NotificationTracker tracker;
    @Inject
    IPreferenceHelper preferenceHelper;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs before the action check, so tracker and preferenceHelper are set before
        // the tracking call below uses them.
        InjectorHolder.injector.injectNotificationBroadcastReceiver(this);
        if ("notification_cancelled".equals(intent.getAction()) ) {
            Bundle bundle = intent.getExtras();
            if(bundle == null) {
                return;
            }
            // A missing extra gives 0, which selects the first notifyType constant. The value is
            // used as an index into values(), so it must be a valid ordinal.
            final int types = bundle.getInt("notification_type", 0);

            NotificationConstant.notifyType types1 = NotificationConstant.notifyType.values()[types];

            // Each of the three count types resets its own counter to 0 and blanks its stored
            // member id and image, so the next notification of that type starts from an empty
            // state.
            if (types1 == NotificationConstant.notifyType.ACCEPTS) {
                AppPreferenceHelper.getInstance(context).setAcceptCount(0);
                AppPreferenceHelper.getInstance(context).setAcceptMemberId("");
                AppPreferenceHelper.getInstance(context).setAcceptMemberImg("");
            } else if (types1 == NotificationConstant.notifyType.INTEREST) {
                AppPreferenceHelper.getInstance(context).setInterestCount(0);
                AppPreferenceHelper.getInstance(context).setInterestMemberId("");
                AppPreferenceHelper.getInstance(context).setInterestMemberImg("");
            } else if (types1 == NotificationConstant.notifyType.REMIND) {
                AppPreferenceHelper.getInstance(context).setRemindCount(0);
                AppPreferenceHelper.getInstance(context).setRemindMemberId("");
                AppPreferenceHelper.getInstance(context).setRemindMemberImg("");
            } else if (types1 == NotificationConstant.notifyType.WHATSAPP_OPT_IN) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
                // The id passed is the enum ordinal, so this only removes a notification that was
                // posted under that same id.
                if(notificationManager != null)
                    notificationManager.cancel(types1.ordinal());
            }

            String pageName = "";
            String sourcePage = intent.getStringExtra("type");
            String click = intent.getStringExtra("tid");
            String eventRef = intent.getStringExtra("evt_ref");
            boolean amplified = intent.getBooleanExtra("amplified",false);
            // Tracking happens for every notification type, including types with no branch above,
            // and pageName is always empty here.
            NotificationTrackingPayload payload =new NotificationTrackingPayload(preferenceHelper.getMemberInfo().getMemberLogin(),String.valueOf(4),
                    sourcePage,eventRef,click,pageName,amplified);
            tracker.track(payload,false);
        }
    }

}
