/*
 * Dagger module that binds the launcher, launchable and gate interfaces to concrete
 * implementations, so consumers inject interfaces only.
 */
package galderix.di

import app.engagement.contracts.Predicate
import app.experiment.GaldeRixGateImpl
import galderix.GaldeRixLauncher
import galderix.GaldeRixLauncherImpl
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import launch.Launchable
import navigation.SplashScreenNavigator

@Module
class GaldeRixModule {

    @Provides
    fun provideGaldeRixLauncher(galdeRixLauncherImpl: GaldeRixLauncherImpl): GaldeRixLauncher = galdeRixLauncherImpl
    
    /**
     * Launchable is bound to the splash screen navigator, so any injection of Launchable receives
     * that navigator.
     */
    @Provides
    fun provideChatLauncher(galdeRixSplashScreenLauncher: SplashScreenNavigator): Launchable = galdeRixSplashScreenLauncher

    /**
     * The experiment is passed as a Provider, so the gate reads the bucket on demand instead of
     * holding one value fixed at construction.
     */
    @Provides
    fun provideGaldeRixGate(
        galdeRixExperiment: Provider<ExperimentBucket>,
        iPreferenceHelper: IPreferenceHelper,
        preferenceUtil: PreferenceUtil,
    ): Predicate = GaldeRixGateImpl(
        galdeRixExperiment,
        iPreferenceHelper,
        preferenceUtil,
    )
}
