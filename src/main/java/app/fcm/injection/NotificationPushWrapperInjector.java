/*
 * Sets a NotificationPushWrapper's pushHandler. injectMembers resolves a NotificationDispatcher
 * from the stored provider and passes it to injectPushHandler, whose parameter, named pool, is
 * written straight into that field.
 */
package app.fcm.injection;

import notification6.NotificationDispatcher;

import com.zalvara.android.service.fcm.NotificationPushWrapper;

public final class NotificationPushWrapperInjector implements dagger.MembersInjector<NotificationPushWrapper>
{
    private final javax.inject.Provider<NotificationDispatcher> pushHandlerProvider;

    public NotificationPushWrapperInjector(javax.inject.Provider<NotificationDispatcher> pushHandlerProvider) {
        this.pushHandlerProvider = pushHandlerProvider;
    }

    @Override
    public void injectMembers(NotificationPushWrapper instance) {
        // A new lookup happens on each injectMembers call.
        injectPushHandler(instance, pushHandlerProvider.get());
    }

    public static void injectPushHandler(NotificationPushWrapper instance, NotificationDispatcher pool) {
        instance.pushHandler = pool;
    }
}
