package app.fcm.injection;

import app.notification.storage.NotificationStore;
import app.notify.NotificationTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver;

/**
 * Parameter names differ from the target fields: the NotificationStore goes into
 * notificationHandler and the NotificationTracker into eventHandler.
 */
public final class NewNotificationReceiverInjector implements dagger.MembersInjector<NewNotificationBroadcastReceiver>
{
    public static void injectPreferenceHelper(NewNotificationBroadcastReceiver instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    /**
     * The field name says handler, but the value assigned is the NotificationStore.
     */
    public static void injectNotificationHandler(NewNotificationBroadcastReceiver instance, NotificationStore repository) {
        instance.notificationHandler = repository;
    }

    public static void injectEventHandler(NewNotificationBroadcastReceiver instance, NotificationTracker notificationTracker) {
        instance.eventHandler = notificationTracker;
    }
}
