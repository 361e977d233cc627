/*
 * Hilt module that opens the engagement database once and hands each store its own slice of it.
 * provideEngagementDatabase builds the single EngagementDatabase through a ProfileQueriesFactory
 * wrapped around an EngagementDatabaseFactory. Every other provider here takes that instance and
 * passes one or two of its query groups into a concrete store, bound to the interface the rest of
 * the app injects. Because all are @Singleton, every store shares the same database object, and
 * Dagger must be able to supply a Context for it to be created.
 */
package app.di.provider

import android.content.Context
import app.chat2.EngagementDatabase
import app.engagement.cache.RenvaNiaRepository
import app.engagement.cache.EngagementCacheCleaner
import app.engagement.cache.MessageIdCache
import app.engagement.cache.MessageRepository
import app.engagement.cache.ProfileActionRepository
import app.engagement.cache.ProfileCacheRepository
import app.engagement.cache.ProfileCacheRepository2
import app.engagement.cache.ProfileCacheRepositoryImpl
import app.engagement.cache.ProfilePhotoStatusRepository
import app.engagement.cache.ProfileRepository
import app.engagement.cache.ProfileRepositoryImpl
import app.engagement.cache.ProfileSummaryRepository
import app.engagement.cache.ProfileSummaryRepositoryImpl
import app.engagement.cache.ProfileSyncRepository
import app.engagement.cache.ProfileTypeRepository
import app.engagement.cache.ProfileTypeRepository2
import app.engagement.storage.EngagementDatabaseFactory
import app.profile.db2.ProfileQueriesFactory
import app.profile.messages.ProfileMessageRepository
import app.profile.messages.ProfileMessageStore
import app.profile.moderation.ProfileModerationActions
import app.profile.moderation.ProfileModerationActionsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import profile.cache.ProfileStore
import profile.cache.SqlProfileStore
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EngagementModule {

    @Provides
    @Singleton
    fun provideEngagementDatabase(applicationContext: Context): EngagementDatabase {
        // The factory is given the application Context, and createQueries() yields the
        // EngagementDatabase itself. As a singleton it is created once, when first requested, and
        // every provider below reuses that instance.
        return ProfileQueriesFactory(
            factory = EngagementDatabaseFactory(context = applicationContext)
        ).createQueries()
    }

    @Provides
    @Singleton
    fun provideEngagementRepoA(engagementDatabase: EngagementDatabase): RenvaNiaRepository {
        // Callers asking for RenvaNiaRepository receive a ProfileCacheRepository that reads the
        // border query group. Here and below, consumers inject the bound interface, not the
        // implementation name.
        return ProfileCacheRepository(engagementDatabase.getBorderQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoB(engagementDatabase: EngagementDatabase): MessageRepository {
        return MessageIdCache(engagementDatabase.getRecommendationQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoC(engagementDatabase: EngagementDatabase): ProfileSyncRepository {
        // ProfileSyncRepository is served by EngagementCacheCleaner over the PeltaRa data query
        // group.
        return EngagementCacheCleaner(engagementDatabase.getPeltaRaDataQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoD(engagementDatabase: EngagementDatabase): ProfileMessageStore {
        return ProfileMessageRepository(engagementDatabase.getContactProfileDataQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoE(engagementDatabase: EngagementDatabase): ProfileCacheRepository2 {
        // ProfileCacheRepository is the implementation at the RenvaNiaRepository binding above.
        // ProfileCacheRepository2 is the interface here, backed by ProfileCacheRepositoryImpl over
        // the contact queries.
        return ProfileCacheRepositoryImpl(engagementDatabase.getContactQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoF(engagementDatabase: EngagementDatabase): ProfileSummaryRepository {
        return ProfileSummaryRepositoryImpl(engagementDatabase.getMessageQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoG(engagementDatabase: EngagementDatabase): ProfileRepository {
        return ProfileRepositoryImpl(engagementDatabase.getPhotoQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementRepoH(engagementDatabase: EngagementDatabase): ProfileTypeRepository {
        return ProfileTypeRepository2(engagementDatabase.getProfileQueries())
    }

    @Provides
    @Singleton
    fun provideEngagementUseCase(EngagementDatabase: EngagementDatabase): ProfileActionRepository {
        // Combines two query groups, photo and inbox data. getPhotoQueries() is also used by the
        // ProfileRepository and ProfileModerationActions bindings, so all three stores draw on the
        // photo query group.
        return ProfilePhotoStatusRepository(
            photoDataQueries = EngagementDatabase.getPhotoQueries(),
            inboxDataQueries = EngagementDatabase.getInboxDataQueries()
        )
    }

    @Provides
    @Singleton
    fun provideEngagementCountUseCase(engagementDatabase: EngagementDatabase): ProfileModerationActions {
        // Pairs the photo queries with the SMS queries for the moderation actions.
        return ProfileModerationActionsImpl(
            photoDataQueries = engagementDatabase.getPhotoQueries(),
            smsQueries = engagementDatabase.getSmsQueries()
        )
    }

    @Provides
    @Singleton
    fun provideEngagementTrackerUseCase(engagementDatabase: EngagementDatabase): ProfileStore {
        // ProfileStore is bound to SqlProfileStore using the connect query group.
        return SqlProfileStore(
            profileQueries = engagementDatabase.getConnectQueries()
        )
    }
}
