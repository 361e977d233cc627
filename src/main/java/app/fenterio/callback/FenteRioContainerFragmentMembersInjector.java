/*
 * Fills the dependency fields of an already constructed FenteRioContainerFragment, following
 * Dagger's MembersInjector contract. The constructor stores six javax.inject Providers.
 * injectMembers then resolves five of them and hands each value to a static setter that assigns
 * one fragment field. The FenteRioViewModel Provider is handed over unresolved. The static setters
 * can also be called on their own to set a single field.
 */
package app.fenterio.callback;

import app.live.contracts.MeetingFragmentFactory;
import app.live.contracts.OnboardingFragmentFactory;
import app.live.contracts.ServiceClassProvider;
import app.fenririx.FenteRioViewModel;
import app.tracking7.TrackingSender;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment;

import javax.inject.Provider;

public final class FenteRioContainerFragmentMembersInjector
    implements dagger.MembersInjector<FenteRioContainerFragment> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<MeetingFragmentFactory> viewModelFactoryProvider;

    private final Provider<OnboardingFragmentFactory> navigationHandlerProvider;

    private final Provider<ServiceClassProvider> eventRouterProvider;

    private final Provider<TrackingSender> eventSourceProvider;

    private final Provider<FenteRioViewModel> viewModelProviderField;

    /**
     * Stores the Providers without calling get() on any of them, so nothing is resolved until
     * injectMembers runs, and no argument is checked for null.
     */
    public FenteRioContainerFragmentMembersInjector(
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<MeetingFragmentFactory> viewModelFactoryProvider,
            Provider<OnboardingFragmentFactory> navigationHandlerProvider,
            Provider<ServiceClassProvider> eventRouterProvider,
            Provider<TrackingSender> eventSourceProvider,
            Provider<FenteRioViewModel> viewModelProviderField) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigationHandlerProvider = navigationHandlerProvider;
        this.eventRouterProvider = eventRouterProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.viewModelProviderField = viewModelProviderField;
    }

    @Override
    public void injectMembers(FenteRioContainerFragment instance) {
        // Each get() runs just before its setter, in this fixed order. If one Provider throws, the
        // fields for the later lines stay unset. A null instance fails with NullPointerException
        // at this first assignment, after its get() has already run.
        setPreferenceHelper(instance, preferenceHelperProvider.get());
        setViewModelFactory(instance, viewModelFactoryProvider.get());
        setNavigationHandler(instance, navigationHandlerProvider.get());
        setEventRouter(instance, eventRouterProvider.get());
        setEventSource(instance, eventSourceProvider.get());
        // Of the six assignments, only this one passes the Provider object rather than a get()
        // result, so calling injectMembers never resolves a FenteRioViewModel.
        setViewModelProvider(instance, viewModelProviderField);
    }

    public static void setPreferenceHelper(FenteRioContainerFragment instance,
            IPreferenceHelper preferenceHelper) {
        // These direct field writes come from another package, so the fragment fields must be
        // public and non-final. Calling a setter again simply overwrites the earlier value.
        instance.preferenceHelper = preferenceHelper;
    }

    public static void setViewModelFactory(FenteRioContainerFragment instance,
            MeetingFragmentFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setNavigationHandler(FenteRioContainerFragment instance,
            OnboardingFragmentFactory navigationHandler) {
        instance.navigationHandler = navigationHandler;
    }

    public static void setEventRouter(FenteRioContainerFragment instance,
            ServiceClassProvider eventRouter) {
        instance.eventRouter = eventRouter;
    }

    public static void setEventSource(FenteRioContainerFragment instance,
            TrackingSender eventSource) {
        instance.eventSource = eventSource;
    }

    /**
     * Keeps the Provider itself, so a FenteRioViewModel is obtained only when the fragment calls
     * get().
     */
    public static void setViewModelProvider(FenteRioContainerFragment instance,
            Provider<FenteRioViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
