/*
 * Provider methods that wire up the notification center. NotificationApi is built from the HTTP
 * client, a header supplier and the API domains. PageRepository wraps that API with the auth
 * session and local storage. NotificationViewModel combines the page repository with a text
 * formatter, the preference-backed count store and a blue-tick flag. The module keeps no state,
 * and each provider call constructs new objects.
 */
package notification.di

import app.bluetick.eligibility.BlueTickEligibility
import app.data.pages.PageRepository
import app.dispatchers.DispatcherProvider
import app.notification.NotificationCountStore
import app.notifications.badge.NotificationCenterProfileRepository
import app.notifications3.NotificationViewModel
import app.prefs.LocalStorage
import auth.AuthSession
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import app.network2.HttpClientProvider
import notification.NotificationTextFormatter
import notification.NotificationTextFormatterImpl
import notifications.data.NotificationApi
import notifications.data.NotificationRepository
import app.data.pages.PageRepositoryImpl
import javax.inject.Provider

class NotificationModule {

    fun provideNotificationProfileRepository(
        appPreferenceHelper: AppPreferenceHelper
    ): NotificationCenterProfileRepository {
        // NotificationCountStore, backed by app preferences, is returned as the
        // NotificationCenterProfileRepository interface.
        return NotificationCountStore(appPreferenceHelper)
    }

    fun provideNotificationCenterUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        notificationRepository: PageRepository,
        notificationProfileListingMessages: NotificationTextFormatter,
        notificationCenterProfileRepository: NotificationCenterProfileRepository,
        shouldShowBlueTick: BlueTickEligibility,
    ): NotificationViewModel {
        // isBlueTickVerified() is read once here. The view model receives a fixed Boolean taken at
        // creation time, not a value that follows later changes.
        return NotificationViewModel(
            appCoroutineDispatchers,
            notificationRepository,
            notificationProfileListingMessages,
            notificationCenterProfileRepository,
            shouldShowBlueTick.isBlueTickVerified()
        )
    }

    fun provideNotificationProfileListingMessages(
    ): NotificationTextFormatter {
        return NotificationTextFormatterImpl()
    }

    fun provideNotificationListingRepository(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider,
    ): NotificationApi {
        return NotificationRepository(
            networkGateway,
            {
                // The lambda delays soaHeaders.get() until the repository calls it. The Provider
                // is asked for headers each time the lambda runs rather than once here.
                soaHeaders.get()
            },
            apiDomains
        )
    }

    fun provideNotificationRepository(
        notificationListing: NotificationApi,
        authCredentials: AuthSession,
        localStorage: LocalStorage,
    ): PageRepository {
        return PageRepositoryImpl(
            notificationListing,
            authCredentials,
            localStorage,
        )
    }

}
