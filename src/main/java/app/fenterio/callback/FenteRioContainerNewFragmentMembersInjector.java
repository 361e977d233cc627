/*
 * Fills the dependency fields of an already constructed FenteRioContainerNewFragment, following
 * Dagger's MembersInjector contract. It holds seven javax.inject Providers. injectMembers resolves
 * six of them and passes each value to a static setter that writes one fragment field, while the
 * FenteRioViewModel Provider is passed through unresolved. Compared with the
 * FenteRioContainerFragment injector in this package, it adds a GenderProvider written to the
 * fragment's stateHolder field. Each static setter can also be used alone to set one field.
 */
package app.fenterio.callback;

import app.live.contracts.GenderProvider;
import app.live.contracts.MeetingFragmentFactory;
import app.live.contracts.OnboardingFragmentFactory;
import app.live.contracts.ServiceClassProvider;
import app.fenririx.FenteRioViewModel;
import app.tracking7.TrackingSender;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerNewFragment;

import javax.inject.Provider;

public final class FenteRioContainerNewFragmentMembersInjector
    implements dagger.MembersInjector<FenteRioContainerNewFragment> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<MeetingFragmentFactory> viewModelFactoryProvider;

    private final Provider<OnboardingFragmentFactory> navigationHandlerProvider;

    private final Provider<ServiceClassProvider> eventRouterProvider;

    /**
     * This is the only dependency not shared with the FenteRioContainerFragment injector. It is
     * resolved after the ServiceClassProvider and before the TrackingSender.
     */
    private final Provider<GenderProvider> stateHolderProvider;

    private final Provider<TrackingSender> eventSourceProvider;

    private final Provider<FenteRioViewModel> viewModelProviderProvider;

    /**
     * Stores the seven Providers as given, without resolving or null-checking them, so every get()
     * is deferred until injectMembers runs.
     */
    public FenteRioContainerNewFragmentMembersInjector(
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<MeetingFragmentFactory> viewModelFactoryProvider,
            Provider<OnboardingFragmentFactory> navigationHandlerProvider,
            Provider<ServiceClassProvider> eventRouterProvider,
            Provider<GenderProvider> stateHolderProvider,
            Provider<TrackingSender> eventSourceProvider,
            Provider<FenteRioViewModel> viewModelProviderProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigationHandlerProvider = navigationHandlerProvider;
        this.eventRouterProvider = eventRouterProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.viewModelProviderProvider = viewModelProviderProvider;
    }

    @Override
    public void injectMembers(FenteRioContainerNewFragment instance) {
        // Values are fetched and assigned one at a time in this order. A Provider that throws
        // leaves all later fields unset, while the fields already written stay in place.
        setPreferenceHelper(instance, preferenceHelperProvider.get());
        setViewModelFactory(instance, viewModelFactoryProvider.get());
        setNavigationHandler(instance, navigationHandlerProvider.get());
        setEventRouter(instance, eventRouterProvider.get());
        setStateHolder(instance, stateHolderProvider.get());
        setEventSource(instance, eventSourceProvider.get());
        // The seventh assignment hands over the Provider itself instead of a get() result, unlike
        // the six above it.
        setViewModelProvider(instance, viewModelProviderProvider);
    }

    public static void setPreferenceHelper(FenteRioContainerNewFragment instance,
            IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void setViewModelFactory(FenteRioContainerNewFragment instance,
            MeetingFragmentFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setNavigationHandler(FenteRioContainerNewFragment instance,
            OnboardingFragmentFactory navigationHandler) {
        instance.navigationHandler = navigationHandler;
    }

    public static void setEventRouter(FenteRioContainerNewFragment instance,
            ServiceClassProvider eventRouter) {
        instance.eventRouter = eventRouter;
    }

    public static void setStateHolder(FenteRioContainerNewFragment instance,
            GenderProvider stateHolder) {
        // Writes the GenderProvider into a field named stateHolder. Like every setter here it
        // assigns directly, so the field must be public and non-final, and a repeated call
        // overwrites the old value.
        instance.stateHolder = stateHolder;
    }

    public static void setEventSource(FenteRioContainerNewFragment instance,
            TrackingSender eventSource) {
        instance.eventSource = eventSource;
    }

    /**
     * Stores the Provider rather than a view model, so no FenteRioViewModel exists until the
     * fragment calls get().
     */
    public static void setViewModelProvider(FenteRioContainerNewFragment instance,
            Provider<FenteRioViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
