/*
 * Dagger factory that builds an AppRatingLauncher from four providers: an AppRatingLaunchUseCase,
 * an AppRatingGate, a GoogleInAppRatingLauncherTracking and a GoogleInAppRatingController. get()
 * resolves every provider and passes the values to the static newInstance, the only place in this
 * class that calls the launcher constructor. create is a static shortcut to the constructor.
 */
package app.rating;

import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingControllerFactory implements Factory<AppRatingLauncher> {
    private final Provider<GoogleInAppRatingController> eligibilityProvider;
    private final Provider<AppRatingGate> preferencesProvider;
    private final Provider<GoogleInAppRatingLauncherTracking> trackingProvider;
    private final Provider<AppRatingLaunchUseCase> useCaseProvider;

    /**
     * Stores the four providers unresolved, so nothing is built until get() runs. Parameters come
     * in the launcher's argument order, not the field declaration order.
     */
    public AppRatingControllerFactory(Provider<AppRatingLaunchUseCase> useCaseProvider, Provider<AppRatingGate> preferencesProvider, Provider<GoogleInAppRatingLauncherTracking> trackingProvider, Provider<GoogleInAppRatingController> eligibilityProvider) {
        this.useCaseProvider = useCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.trackingProvider = trackingProvider;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public AppRatingLauncher get() {
        // Each call asks every provider again and returns a new launcher, so any sharing of
        // dependencies comes from how the providers are scoped.
        return newInstance(this.useCaseProvider.get(), this.preferencesProvider.get(), this.trackingProvider.get(), this.eligibilityProvider.get());
    }

    public static AppRatingControllerFactory create(Provider<AppRatingLaunchUseCase> useCaseProvider, Provider<AppRatingGate> preferencesProvider, Provider<GoogleInAppRatingLauncherTracking> trackingProvider, Provider<GoogleInAppRatingController> eligibilityProvider) {
        return new AppRatingControllerFactory(useCaseProvider, preferencesProvider, trackingProvider, eligibilityProvider);
    }

    public static AppRatingLauncher newInstance(AppRatingLaunchUseCase useCase, AppRatingGate preferences, GoogleInAppRatingLauncherTracking tracking, GoogleInAppRatingController eligibility) {
        return new AppRatingLauncher(useCase, preferences, tracking, eligibility);
    }
}
