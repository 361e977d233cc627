/*
 * Dagger module that binds interfaces to implementations: each provider takes a concrete instance
 * Dagger can build and returns it typed as its interface, so injection sites request
 * MelbeLixDataSource, MelbeLixRepository or OnboardingDataSource.
 */
package app.melbelix

import melbelix.MelbeLixRepository
import melbelix.MelbeLixRepositoryImpl
import valtevia.MelbeLixApi
import valtevia.MelbeLixDataSource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingDataSource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import dagger.Module
import dagger.Provides

@Module
class MelbeLixModule {

    @Provides
    fun provideMelbeLixLoader(
        melbeLixLoaderUsecase: MelbeLixApi
    ): MelbeLixDataSource = melbeLixLoaderUsecase

    @Provides
    fun provideMelbeLixRepo(
        melbeLixRepo: MelbeLixRepositoryImpl
    ): MelbeLixRepository = melbeLixRepo

    @Provides
    fun provideOnboardingRepo(
        onboardingRepo: OnboardingRepo
    ): OnboardingDataSource = onboardingRepo

}
