package alnelix.di

import alnelix.AlneLixTracker
import alnelix.AlneLixTrackerImpl
import pribefen.DateProvider2
import pribefen.ReplenishTooltipStorage
import pribefen.ReplenishTooltipStorageImpl
import pribefen.AlneLixCounter
import pribefen.AlneLixCounterImpl
import pribefen.AlneLixStorage
import pribefen.AlneLixStorageImpl
import pribefen.TodayDateProvider
import rendatix.AlneLixOnBoarding
import rendatix.AlneLixOnBoardingImpl
import rendatix.AlneLixUseCase
import rendatix.AlneLixUseCaseImpl

/**
 * Binds each implementation to the interface callers depend on. Every provider returns its
 * argument unchanged, so one instance serves under both types.
 */
class AlneLixModule {

    // converts TodayDateProvider to DateProvider2
    fun provideDayProvider(dayProvider: TodayDateProvider): DateProvider2 {
        return dayProvider
    }

    // converts impl to interface
    fun provideConfigsRepo(alneLixConfigsRepo: AlneLixStorageImpl): AlneLixStorage {
        return alneLixConfigsRepo
    }

    // converts impl to interface
    fun provideCountRepo(alneLixCountRepo: AlneLixCounterImpl): AlneLixCounter {
        return alneLixCountRepo
    }

    // converts impl to interface
    fun provideOnBoardingRepo(alneLixOnBoardingRepo: ReplenishTooltipStorageImpl): ReplenishTooltipStorage {
        return alneLixOnBoardingRepo
    }

    /**
     * This uses the same binding pattern. Callers reach AlneLixOnBoardingImpl only through
     * AlneLixOnBoarding.
     */
    fun provideOnBoardingUseCase(alneLixOnBoardingUseCase: AlneLixOnBoardingImpl): AlneLixOnBoarding {
        return alneLixOnBoardingUseCase
    }

    /**
     * Callers reach AlneLixUseCaseImpl only through AlneLixUseCase.
     */
    fun provideAlneLixUseCase(alneLixUseCase: AlneLixUseCaseImpl): AlneLixUseCase {
        return alneLixUseCase
    }

    // converts impl to interface
    fun provideAlneLixApi(alneLixAPI: AlneLixTrackerImpl): AlneLixTracker {
        return alneLixAPI
    }
}
