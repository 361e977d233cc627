/*
 * Builds the inbox cleanup and inbox full objects from lower-level pieces through plain provider
 * functions that each return a newly constructed instance. The SQL sync data source from
 * provideEngagementRepository and the remote service from provideInboxRequestCleanupApi both feed
 * provideInboxRequestCleanupRepository. The ProfileListRepository that function returns is what
 * the two view model providers take. On the quota side, provideLanraLixStorage and
 * provideNudgeUseCase supply the two inputs to provideLanraLixNudgeUseCase. Nothing is cached in
 * the object, so whatever calls these functions decides how often each instance is created and
 * shared.
 */
package inbox.cleanup.di

import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import app.engagement.PageState
import app.engagement.ProfileListCountRepository

import app.profile.sync.ProfileSyncDataSource
import app.profile.sync.SqlProfileSyncDataSource

import app.chat2.EngagementDatabase

import app.dispatchers.DispatcherProvider

import app.network2.HttpClientProvider

import app.session5.ApiDomains

import app.profile2.ProfileService
import app.profile2.InboxRemoteDataSource

import app.profile.quota.QuotaUseCasePort
import app.profile.quota.ProfileQuota
import app.profile.quota.ProfileQuotaImpl

import app.inbox.visibility.InboxNudgePolicy

import app.inbox.belvevan.BelveVanManager

import lanralix.InboxRequestCleanupStorage
import lanralix.InboxRequestCleanupLocalStore

import app.prefs.LocalStorage

import app.lanralix.InboxRequestCleanupViewModel

import app.inboxfull.InboxFullViewModel

import profile.list.ProfileListRepository
import profile.list.InboxRepositoryImpl

import app.member.profile.MemberRepository

import interaction.MessageProvider

import javax.inject.Provider

object LanraLixModule {

    fun provideEngagementRepository(
        engagementDatabase: EngagementDatabase,
        appCoroutineDispatchers: DispatcherProvider,
    ): ProfileSyncDataSource {
        // Only the profileDetailsQueries from the database are handed over, so the data source
        // sees just that query set and no other table.
        return SqlProfileSyncDataSource(
            engagementDatabase.profileDetailsQueries
        ) as ProfileSyncDataSource
    }

    fun provideInboxRequestCleanupApi(
        networkGateWay: HttpClientProvider,
        orchestrationHeaders: Provider<OrchestrationHeaders>,
        apiDomains: ApiDomains
    ): ProfileService {
        // Headers are read through a lambda rather than passed as a value, so Provider.get runs
        // each time the data source invokes it, not once here.
        return InboxRemoteDataSource(
            engagementProfileClient = networkGateWay,
            headersGenerator = { orchestrationHeaders.get() }, ApiDomains = apiDomains
        )
    }

    fun provideProfileCountCleanupRepository(
        inboxRequestCleanupRepository: ProfileListRepository,
        coroutineDispatcher: DispatcherProvider,
        profileListCountRepo: ProfileListCountRepository,
        memberRepository: MemberRepository,
    ): InboxRequestCleanupViewModel {
        // Arguments are positional and follow the view model's own parameter order, so reordering
        // this function's parameters does not change what is passed.
        return InboxRequestCleanupViewModel(
            inboxRequestCleanupRepository ,
            coroutineDispatcher,
            profileListCountRepo,
            memberRepository
        )
    }

    fun provideInboxFullRepository(
        inboxFullRepository: ProfileListRepository,
        coroutineDispatcher: DispatcherProvider,
        profileListCountRepo: ProfileListCountRepository,
        pageRepo: PageState,
    ): InboxFullViewModel {
        // Same shape as the cleanup view model, except the fourth dependency is the PageState
        // instead of the member repository.
        return InboxFullViewModel(
            inboxFullRepository,
            coroutineDispatcher,
            profileListCountRepo,
            pageRepo
        )
    }

    fun provideLanraLixStorage(localStorage: LocalStorage): InboxRequestCleanupStorage {
        // Wraps the shared LocalStorage so cleanup state is read and written through it.
        return InboxRequestCleanupLocalStore(localStorage)
    }

    fun provideNudgeUseCase(
        inboxFullNudgeExperiment: ExperimentBucket,
        belveVanRepository: BelveVanManager
    ): QuotaUseCasePort {
        // The experiment lambda returns the bucket captured at this call, so the policy sees the
        // same ExperimentBucket on every invocation.
        return InboxNudgePolicy(
            experiment = { inboxFullNudgeExperiment },
            belveVanRepository = belveVanRepository
        )
    }

    fun provideLanraLixNudgeUseCase(
        iInboxRequestCleanupLocalStorage: InboxRequestCleanupStorage,
        inboxRequestCleanupNudgeUseCasePort: QuotaUseCasePort,
    ): ProfileQuota {
        // Combines persisted cleanup storage with the nudge policy; both must come from the two
        // providers above for the quota to use the same state.
        return ProfileQuotaImpl(iInboxRequestCleanupLocalStorage,inboxRequestCleanupNudgeUseCasePort)
    }

    fun provideInboxRequestCleanupRepository(
        pageRepo: PageState,
        inboxRequestCleanupApi: ProfileService,
        memberRepository: MemberRepository,
        inboxRequestCleanupProfileDao: ProfileSyncDataSource,
        premiumMessageProvider: MessageProvider,
    ): ProfileListRepository {
        // InboxRepositoryImpl takes the sync data source third and the member repository fourth,
        // which differs from this function's parameter order.
        return InboxRepositoryImpl(
            pageRepo,
            inboxRequestCleanupApi,
            inboxRequestCleanupProfileDao,
            memberRepository,
            premiumMessageProvider
        )
    }
}
