/*
 * Dagger module that binds four notification-permission interfaces to their implementations. Each
 * provider receives the implementation from the graph and returns it typed as the interface.
 * Injecting an interface therefore needs Dagger to be able to build the implementation. These
 * methods carry no scope, so each injection gets whatever instance the implementation's own
 * binding yields.
 */
package notificationpermission.di

import app.notification.contextual.ContextualLayer
import app.notification.contextual.ContextualLayerManager
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.data.tracking.NotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCase
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCaseImpl
import com.zalvara.android.feature.notification_permission.repo.NotificationPermissionRepository
import com.zalvara.android.feature.notification_permission.repo.NotificationPermissionRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class NotificationPermissionModule {

    @Provides
    fun provideMarkPermissionShownApi(markPermissionShownApi: NotificationPermissionRepositoryImpl): NotificationPermissionRepository {
        return markPermissionShownApi
    }


    @Provides
    fun provideContextualLayerLauncher(contextualLayerLauncher: ContextualLayerManager): ContextualLayer {
        return contextualLayerLauncher
    }


    /**
     * Binds the general tracking interface to the contextual implementation, so every consumer of
     * NotificationPermissionTracking gets contextual tracking.
     */
    @Provides
    fun provideContextualNotificationTracking(contextualNotificationPermissionTracking: ContextualNotificationPermissionTracking): NotificationPermissionTracking{
        return contextualNotificationPermissionTracking
    }


    @Provides
    fun provideMarkPermissionLayerRepository(markPermissionLayerShownRepository: MarkPermissionLayerShownUseCaseImpl): MarkPermissionLayerShownUseCase{
        return markPermissionLayerShownRepository
    }
}
