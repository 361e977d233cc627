/*
 * Builds the inbox view models and exposes data-layer objects under their interface types. Each
 * view-model method constructs a new instance from its arguments on every call, so nothing is
 * cached here. The two remaining methods return the object they receive, only widened to another
 * type.
 */
package app.inbox.di

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingViewModel
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerViewModel
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreViewModel
import app.count.ProfileCountCache
import app.inbox.counts.ProfileTypeNameMapper
import app.dispatchers.DispatcherProvider
import app.di.network2.BelveVanRepositoryImpl
import app.di.network2.SourceDataProvider
import app.inbox.belvevan.BelveVanRepository
import app.inbox.belvevan.BelveVanManager

class InboxModule {
    /**
     * The arguments are passed by position, so their order must match the AcceptGatingViewModel
     * constructor.
     */
    fun provideAcceptedGatingPresenter(
        appCoroutineDispatchers: DispatcherProvider,
        preferenceHelper: IPreferenceHelper,
        tracking: AcceptGatingTracking
    ) : AcceptGatingViewModel =
        AcceptGatingViewModel(appCoroutineDispatchers, preferenceHelper, tracking)

    fun provideContainerPresenter(
        appCoroutineDispatchers: DispatcherProvider,
        profileListCountRepo: ProfileCountCache,
        preferenceHelper: IPreferenceHelper,
        profileTypeTitleMapper:ProfileTypeNameMapper
    ) : InboxContainerViewModel =
        InboxContainerViewModel(appCoroutineDispatchers, profileListCountRepo, preferenceHelper, profileTypeTitleMapper)

    fun provideMorePresenter(appCoroutineDispatchers: DispatcherProvider) : InboxMoreViewModel =
        InboxMoreViewModel(appCoroutineDispatchers)

    /**
     * This returns the same BelveVanRepositoryImpl instance typed as SourceDataProvider. It
     * compiles only while the implementation is a SourceDataProvider.
     */
    fun provideBelveVanApi(belveVanAPI: BelveVanRepositoryImpl) : SourceDataProvider {
        return belveVanAPI
    }

    /**
     * This compiles only while BelveVanRepository is a BelveVanManager. The same instance is
     * returned unwrapped.
     */
    fun provideBelveVanRepository(belveVanRepository: BelveVanRepository) : BelveVanManager {
        return belveVanRepository
    }
}
