/*
 * Builds a PremiumQuaveVelYouViewModel from seven dependencies held as Providers. Each get
 * resolves every provider and passes the results, in constructor order, to newInstance, so each
 * call yields a new view model with freshly looked-up dependencies. create only wraps the
 * constructor. Go by the field types here, not the field names.
 */
package app.di.phonebook;

import app.core.di.BlurImageRepository;
import app.count.ProfileCountCache;
import app.dispatchers.DispatcherProvider;
import app.preferences.di.PremiumContactsTracker;
import profile.counts.CountRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCase;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumContactsViewModelFactory implements Factory<PremiumQuaveVelYouViewModel> {

    /**
     * Field names do not match their types: this one holds the DispatcherProvider,
     * interactorProvider the PremiumContactsTracker, trackerProvider the CountRepository,
     * experimentProvider the ProfileCountCache and mapperProvider the BlurImageRepository.
     */
    private final Provider<DispatcherProvider> repositoryProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<PremiumContactsTracker> interactorProvider;
    private final Provider<CountRepository> trackerProvider;
    private final Provider<ProfileCountCache> experimentProvider;
    private final Provider<BlurImageRepository>  mapperProvider;
    private final Provider<InboxContactNewEmptyListingUseCase> useCaseProvider;

    public PremiumContactsViewModelFactory(Provider<DispatcherProvider> repositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumContactsTracker> interactorProvider, Provider<CountRepository> trackerProvider, Provider<ProfileCountCache> experimentProvider, Provider<BlurImageRepository> mapperProvider, Provider<InboxContactNewEmptyListingUseCase> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.experimentProvider = experimentProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PremiumQuaveVelYouViewModel get() {
        // Java evaluates the seven get calls left to right before the constructor runs, so if any
        // provider throws, no view model is built.
        return newInstance(repositoryProvider.get(), preferenceHelperProvider.get(), interactorProvider.get(), trackerProvider.get(), experimentProvider.get(), mapperProvider.get(), useCaseProvider.get());
    }

    public static PremiumContactsViewModelFactory create(Provider<DispatcherProvider> repositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumContactsTracker> interactorProvider, Provider<CountRepository> trackerProvider, Provider<ProfileCountCache> experimentProvider, Provider<BlurImageRepository> mapperProvider, Provider<InboxContactNewEmptyListingUseCase> useCaseProvider) {
        return new PremiumContactsViewModelFactory(repositoryProvider, preferenceHelperProvider, interactorProvider, trackerProvider, experimentProvider, mapperProvider, useCaseProvider);
    }

    /**
     * Parameters follow the view model constructor's order one to one. All seven types are
     * distinct, so passing an object into the wrong slot would fail to compile rather than mix up
     * dependencies.
     */
    public static PremiumQuaveVelYouViewModel newInstance(DispatcherProvider repository, IPreferenceHelper preferenceHelper, PremiumContactsTracker interactor, CountRepository tracker, ProfileCountCache experiment, BlurImageRepository mapper, InboxContactNewEmptyListingUseCase useCase) {
        return new PremiumQuaveVelYouViewModel(repository, preferenceHelper, interactor, tracker, experiment, mapper, useCase);
    }
}
