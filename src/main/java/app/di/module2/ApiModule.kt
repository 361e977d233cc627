/*
 * Dagger module that gives consumers interfaces while the graph supplies implementations. Four of
 * the five methods return or wrap an injected argument: the tracker, name validator and view-model
 * factory implementations come back typed as their interfaces, and the presenter is built around
 * its fetcher. The name-verification repository is the one built here from preferences, Retrofit
 * and a header provider. None of the methods carries a scope annotation, so Dagger calls them
 * again for each injection request.
 */
package app.di.module2

import app.rog.usecase.MireLixFetcher
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.rog.idproof.GalteTecViewModel
import com.zalvara.android.feature.rog.idproof.GalteTecViewModelFactoryImpl
import com.zalvara.android.feature.rog.invalid_name.data.network.NameVerificationRepository
import com.zalvara.android.feature.rog.invalid_name.data.network.NameVerificationRepositoryImpl
import com.zalvara.android.feature.rog.rog_overview.MireLixPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import nameValidation.DefaultNameValidator
import nameValidation.NameValidator
import retrofit2.Retrofit
import rog.digitalid.tracking.RogDigitalIdTracker
import rog.digitalid.tracking.RogDigitalIdTrackerImpl

@Module
class ApiModule {

    @Provides
    fun provideStopPageTracking(rogDigitalIdStopPageTracking: RogDigitalIdTrackerImpl): RogDigitalIdTracker {
        return rogDigitalIdStopPageTracking
    }

    @Provides
    fun provideInvalidNameApi(
        prefs: IPreferenceHelper,
        retrofit: Retrofit,
        soaHeaderBundle: Provider<Map<String, String>>
    ): NameVerificationRepository {
        // The headers are passed as a Provider rather than a Map, so the repository can fetch the
        // map when it uses it instead of receiving one fixed copy at construction.
        return NameVerificationRepositoryImpl(prefs, retrofit, soaHeaderBundle)
    }

    @Provides
    fun provideInputValidator(inputValidator: DefaultNameValidator): NameValidator {
        return inputValidator
    }

    @Provides
    fun provideMireLix(mireLixUseCase: MireLixFetcher) =
        MireLixPresenter(mireLixUseCase)

    @Provides
    fun provideGalteTec(galteTecViewModelImpl: GalteTecViewModelFactoryImpl): GalteTecViewModel.Factory {
        return galteTecViewModelImpl
    }
}
