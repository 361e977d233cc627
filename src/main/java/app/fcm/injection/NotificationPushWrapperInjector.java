package app.fcm.injection;

import notification6.NotificationDispatcher;

import com.zalvara.android.service.fcm.NotificationPushWrapper;

/**
 * The NotificationDispatcher argument ends up in the pushHandler field.
 */
public final class NotificationPushWrapperInjector implements dagger.MembersInjector<NotificationPushWrapper>
{
    public static void injectPushHandler(NotificationPushWrapper instance, NotificationDispatcher pool) {
        instance.pushHandler = pool;
    }
}
