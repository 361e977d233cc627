/*
 * Dagger factory for SwitcherViewModel, holding providers for SwitcherKibanaTracking,
 * SwitcherSessionSingleton and LandingEligibility. get resolves them in that order and hands them
 * to newInstance. The view model is rebuilt on every get; how often the three dependencies are
 * shared is decided by the providers, not here.
 */
package inbox.redirection;

import com.zalvara.android.feature.inbox.received.switcher.SwitcherKibanaTracking;
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton;
import com.zalvara.android.feature.inbox.received.switcher.SwitcherViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SwitcherViewModelFactory implements Factory<SwitcherViewModel> {
    private final Provider<SwitcherKibanaTracking> trackingProvider;

    private final Provider<SwitcherSessionSingleton> sessionProvider;

    /**
     * Supplies the LandingEligibility, the third constructor argument.
     */
    private final Provider<LandingEligibility> presenterProvider;

    public SwitcherViewModelFactory(Provider<SwitcherKibanaTracking> kibanaTrackingProvider,
                                    Provider<SwitcherSessionSingleton> sessionSingletonProvider,
                                    Provider<LandingEligibility> landingEligibilityProvider) {
        this.trackingProvider = kibanaTrackingProvider;
        this.sessionProvider = sessionSingletonProvider;
        this.presenterProvider = landingEligibilityProvider;
    }

    public static SwitcherViewModelFactory create(Provider<SwitcherKibanaTracking> kibanaTrackingProvider,
                                                  Provider<SwitcherSessionSingleton> sessionSingletonProvider,
                                                  Provider<LandingEligibility> landingEligibilityProvider) {
        return new SwitcherViewModelFactory(kibanaTrackingProvider, sessionSingletonProvider,
                landingEligibilityProvider);
    }

    public static SwitcherViewModel newInstance(SwitcherKibanaTracking kibanaTracking,
                                                SwitcherSessionSingleton sessionSingleton,
                                                LandingEligibility landingEligibility) {
        // Direct construction for callers holding all three dependencies; the order matches the
        // SwitcherViewModel constructor.
        return new SwitcherViewModel(kibanaTracking, sessionSingleton, landingEligibility);
    }

    @Override
    public SwitcherViewModel get() {
        // Each provider is called once per get, in field order.
        return newInstance(trackingProvider.get(), sessionProvider.get(),
                presenterProvider.get());
    }
}
