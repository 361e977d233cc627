/*
 * Hilt module binding the profile count services. It provides a ProfileCountStore that wraps
 * ProfileCountCache. It also provides a ProfileTypeCountSource built from the count repository and
 * a name mapper, which this module provides by adapting the inbox mapper.
 */
package app.di.provider

import app.count.ProfileCountCache
import app.engagement.ProfileListCountRepository
import app.engagement.contracts.ProfileCountStore
import app.engagement3.ProfileListCountStore
import app.engagement3.ProfileTypeTitleProvider
import app.tabcount.ProfileTypeCountRepository
import app.tabcount.ProfileTypeCountSource
import app.tabcount.ProfileTypeNameMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProfileCountModule {

    @Provides
    @Singleton
    fun provideProfileListCountRepo(profileListCountRepo: ProfileCountCache): ProfileCountStore {
        return ProfileListCountStore(profileListCountRepo)
    }

    @Provides
    @Singleton
    fun provideProfileCountUseCase(
        countRepo: ProfileListCountRepository,
        profileTypeNameMapper: ProfileTypeNameMapper
    ): ProfileTypeCountSource {
        return ProfileTypeCountRepository    (
            countRepo = countRepo,
            profileTypeNameMapper = profileTypeNameMapper
        )
    }

    @Provides
    @Singleton
    fun provideProfileTypeNameMapper(
        profileTypeTitleMapper: app.inbox.counts.ProfileTypeNameMapper
    ): ProfileTypeNameMapper {
        // Two types share the name ProfileTypeNameMapper. The return type is the imported
        // app.tabcount one, while the parameter is app.inbox.counts.ProfileTypeNameMapper, written
        // fully qualified to keep them apart. ProfileTypeTitleProvider takes the latter and is
        // bound as the former.
        return ProfileTypeTitleProvider(profileTypeTitleMapper = profileTypeTitleMapper)
    }
}
