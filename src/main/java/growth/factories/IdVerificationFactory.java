/*
 * Builds an IdVerificationViewModelImpl by forwarding seven dependencies to
 * provideIdVerificationViewModel on AppModule.deviceConstants. get() resolves six of them from
 * their providers at call time. It hands over the ExperimentBucket provider unresolved, so this
 * factory never reads a bucket itself. Two of the inputs, ShortCodeResolver and
 * OnboardingStateStore, are the same types that GatewayFactory and PairFactory produce.
 */
package growth.factories;

import app.bluetick.eligibility.VerificationProofLabels;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl;

import app.digitalid2.DigitalIdApi;
import app.dispatchers.DispatcherProvider;
import app.member.profile.MemberRepository;
import app.bluetick2.OnboardingStateStore;
import app.shortlink.ShortCodeResolver;

import javax.inject.Provider;

public final class IdVerificationFactory implements dagger.internal.Factory<IdVerificationViewModelImpl> {
    private final Provider<MemberRepository> verificationProvider;

    private final Provider<DigitalIdApi> userProvider;

    private final Provider<DispatcherProvider> userSettingsProvider;

    private final Provider<OnboardingStateStore> contextProvider;

    private final Provider<VerificationProofLabels> stringsProvider;

    private final Provider<ShortCodeResolver> gatewayProvider;

    /**
     * Passed on as a Provider and never unwrapped here. A bucket is obtained only if the module
     * method or the view model asks this provider for one.
     */
    private final Provider<ExperimentBucket> experimentProvider;

    public IdVerificationFactory(Provider<MemberRepository> verificationProvider,
            Provider<DigitalIdApi> userProvider,
            Provider<DispatcherProvider> userSettingsProvider,
            Provider<OnboardingStateStore> contextProvider,
            Provider<VerificationProofLabels> stringsProvider,
            Provider<ShortCodeResolver> gatewayProvider,
            Provider<ExperimentBucket> experimentProvider) {
        this.verificationProvider = verificationProvider;
        this.userProvider = userProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.contextProvider = contextProvider;
        this.stringsProvider = stringsProvider;
        this.gatewayProvider = gatewayProvider;
        this.experimentProvider = experimentProvider;
    }

    public static IdVerificationFactory create(Provider<MemberRepository> verificationProvider,
            Provider<DigitalIdApi> userProvider,
            Provider<DispatcherProvider> userSettingsProvider,
            Provider<OnboardingStateStore> contextProvider,
            Provider<VerificationProofLabels> stringsProvider,
            Provider<ShortCodeResolver> gatewayProvider,
            Provider<ExperimentBucket> experimentProvider) {
        return new IdVerificationFactory(verificationProvider, userProvider, userSettingsProvider, contextProvider, stringsProvider, gatewayProvider, experimentProvider);
    }

    /**
     * The parameter order is fixed by the module method. experiment is the one argument that stays
     * a Provider. The non-null check on the result throws NullPointerException if the module
     * returns null, so callers never receive a null view model.
     */
    public static IdVerificationViewModelImpl provide(MemberRepository verification,
            DigitalIdApi user, DispatcherProvider userSettings,
            OnboardingStateStore context, VerificationProofLabels strings,
            ShortCodeResolver gateway,
            Provider<ExperimentBucket> experiment) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideIdVerificationViewModel(verification, user, userSettings, context, strings, gateway, experiment));
    }

    @Override
    public IdVerificationViewModelImpl get() {
        // The six unwrapped providers are each queried once per call, in the same order as the
        // view model's dependency parameters. experimentProvider is passed as the provider object
        // itself.
        return provide(verificationProvider.get(), userProvider.get(), userSettingsProvider.get(), contextProvider.get(), stringsProvider.get(), gatewayProvider.get(), experimentProvider);
    }
}
