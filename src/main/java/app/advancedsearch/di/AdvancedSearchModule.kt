/*
 * Dagger module for the advanced search feature. The view model gets the repository, which is
 * bound to AdvancedSearchRepoImp, plus executors, preferences and the logout use case. The cache
 * path runs from a LookupDatabase built from a bundled SQLite asset, through its LookupDao, into
 * LookupCacheDataSource. No provider method carries a scope, so each request builds a fresh
 * instance, including a fresh database build.
 */
package app.advancedsearch.di

import android.content.Context
import app.advancedsearch.AdvancedSearchRepo
import app.advancedsearch.data.AdvancedSearchRemoteDataSource
import app.advancedsearch.data.LookupCacheDataSource
import app.advancedsearch.viewmodel.AdvancedSearchViewModel
import app.database4.AssetDatabaseProvider
import accountdelete3.LogoutUseCase
import app.di4.AppExecutors
import app.profile.access.DefaultProfilePolicy
import app.profile.access.ProfilePolicy
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.feature.advanced_search.dataLayer.repository.AdvancedSearchRepoImp
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ICacheDataSource
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IRemoteDataSource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import discount.DiscountBannerProvider
import javax.inject.Named
import javax.inject.Provider
import retrofit2.Retrofit

@Module
class AdvancedSearchModule {
    @Provides
    fun provideAdvancedSearchUseCase(
        iAdvancedSearchRepo: AdvancedSearchRepo,
        appExecutors: AppExecutors,
        iPreferenceHelper: IPreferenceHelper,
        logoutRepo: LogoutUseCase
    ): AdvancedSearchViewModel {
        // Arguments are positional, so they must follow AdvancedSearchViewModel's constructor
        // order.
        return AdvancedSearchViewModel(iAdvancedSearchRepo, appExecutors, iPreferenceHelper, logoutRepo)
    }

    @Provides
    fun provideAdvancedSearchRepo(impl: AdvancedSearchRepoImp): AdvancedSearchRepo {
        // Returns the injected implementation unchanged, so any request for AdvancedSearchRepo
        // resolves to AdvancedSearchRepoImp.
        return impl
    }

    @Provides
    fun provideRemoteDataSource(
        context: Context,
        @Named("soa_retrofit") soaRetrofit: Retrofit,
        @Named("zend_retrofit") zendRetrofit: Retrofit,
        iPreferenceHelper: IPreferenceHelper,
        soaHeaderBundle: Provider<Map<String, String>>
    ): IRemoteDataSource {
        // Only their @Named qualifiers tell the two Retrofit instances apart. The header map
        // arrives as a Provider, so the data source can fetch it when needed rather than at
        // construction.
        return AdvancedSearchRemoteDataSource(
            context,
            soaRetrofit,
            zendRetrofit,
            iPreferenceHelper,
            soaHeaderBundle
        )
    }

    @Provides
    fun provideCacheDataSource(lookupDao: LookupDao): ICacheDataSource {
        return LookupCacheDataSource(lookupDao)
    }

    @Provides
    fun provideLookupDatabase(context: Context): LookupDatabase {
        // The generic builder's result is cast back to the class passed in.
        return AssetDatabaseProvider.buildDatabase(
            context,
            LookupDatabase::class.java,
            "preferences.sqlite"
        ).build() as LookupDatabase
    }

    @Provides
    fun provideLookupDao(db: LookupDatabase): LookupDao {
        return db.lookupDao()
    }

    @Provides
    fun provideShowDiscountPolicy(
        showDiscountUseCase: DiscountBannerProvider,
        prefs: IPreferenceHelper,
        exp: Provider<ExperimentBucket>
    ): ProfilePolicy {
        // The order differs from this method's parameters: prefs comes first, then the discount
        // provider and the experiment Provider, which defers reading the bucket.
        return DefaultProfilePolicy(prefs, showDiscountUseCase, exp)
    }

}
