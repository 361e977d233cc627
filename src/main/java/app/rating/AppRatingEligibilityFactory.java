/*
 * Dagger factory that builds a GoogleInAppRatingController from an IPreferenceHelper, an
 * AppRatingLaunchUseCase and an ExperimentBucket. get() resolves the three providers in that order
 * and passes them to the static newInstance, which other code can also call with ready values.
 */
package app.rating;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingEligibilityFactory implements Factory<GoogleInAppRatingController> {
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<AppRatingLaunchUseCase> useCaseProvider;

    public AppRatingEligibilityFactory(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AppRatingLaunchUseCase> useCaseProvider, Provider<ExperimentBucket> bucketProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.useCaseProvider = useCaseProvider;
        this.bucketProvider = bucketProvider;
    }

    /**
     * Returns a new controller on every call. The controller gets the ExperimentBucket as a value
     * resolved at that moment, not a provider it could query later.
     */
    @Override
    public GoogleInAppRatingController get() {
        return newInstance(this.preferenceHelperProvider.get(), this.useCaseProvider.get(), this.bucketProvider.get());
    }

    /**
     * Static entry point for wiring the three providers; it only wraps them.
     */
    public static AppRatingEligibilityFactory create(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AppRatingLaunchUseCase> useCaseProvider, Provider<ExperimentBucket> bucketProvider) {
        return new AppRatingEligibilityFactory(preferenceHelperProvider, useCaseProvider, bucketProvider);
    }

    public static GoogleInAppRatingController newInstance(IPreferenceHelper preferenceHelper, AppRatingLaunchUseCase useCase, ExperimentBucket bucket) {
        return new GoogleInAppRatingController(preferenceHelper, useCase, bucket);
    }
}
