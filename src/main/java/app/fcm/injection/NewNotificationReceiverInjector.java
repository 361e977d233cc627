/*
 * Assigns a NewNotificationBroadcastReceiver's preference helper, notification store and tracker
 * through three static methods, one field each. The class keeps no providers or state, so callers
 * pass objects that are already built.
 */
package app.fcm.injection;

import app.notification.storage.NotificationStore;
import app.notify.NotificationTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver;

/**
 * Parameter names differ from the target fields: the NotificationStore goes into
 * repo and the NotificationTracker into notificationTrackingSnowplow.
 */
public final class NewNotificationReceiverInjector implements app.inject2.MembersInjector<NewNotificationBroadcastReceiver>
{
    /**
     * The IPreferenceHelper is stored in the receiver's prefs field, which must be reachable from
     * this class.
     */
    public static void injectPreferenceHelper(NewNotificationBroadcastReceiver instance, IPreferenceHelper preferenceHelper) {
        instance.prefs = preferenceHelper;
    }

    public static void injectNotificationHandler(NewNotificationBroadcastReceiver instance, NotificationStore repository) {
        instance.repo = repository;
    }

    public static void injectEventHandler(NewNotificationBroadcastReceiver instance, NotificationTracker notificationTracker) {
        instance.notificationTrackingSnowplow = notificationTracker;
    }
}
