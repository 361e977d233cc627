/*
 * Assembles the familydetails.presentation FamilyDetailsViewModel from ten dependencies through
 * FamilyDetailsModule.provideFamilyDetailsPresenter. Its inputs include the types that sibling
 * factories in this package produce: the repository from ServiceWithDependenciesFactory, the use
 * case from SettingsServiceFactory, the GalnoRelRepository from FeatureFlagServiceFactory, the
 * tracker from LoggingServiceFactory, the SnapshotStore from ModuleServiceFactory and the
 * preferences from PreferenceServiceFactory. Every dependency is resolved inside get(), and the
 * module method runs again on each call.
 */
package app.di.providers6;

import app.dispatchers.DispatcherProvider;

import app.lookup.repository.LookupApi;

import app.galnorel.GalnoRelRepository;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;

import familydetails.presentation.FamilyDetailsViewModel;
import familydetails.repository.FamilyDetailsPreferences;
import familydetails.repository.FamilyDetailsRepository;
import familydetails.tracking.FamilyDetailsTracker;

import family.details.FamilyDetailsUseCase;

import javax.inject.Provider;

import snapshot.store.SnapshotStore;

public final class RegistrationFeatureFactory implements dagger.internal.Factory <FamilyDetailsViewModel > {
    private final FamilyDetailsModule module;
    /**
     * Field names do not follow the types. userProvider holds a DispatcherProvider,
     * labelProviderSet a FamilyDetailsRepository and bucketProvider a SnapshotStore. dataProvider
     * holds the use case, storageProvider a GalnoRelRepository and settingsProvider the
     * preferences, so go by the generic type when rewiring.
     */
    private final Provider <DispatcherProvider > userProvider;
    private final Provider <FamilyDetailsRepository > labelProviderSet;
    private final Provider <IRegLabelProvider > regLabelProvider;
    private final Provider <LookupApi > featureProvider;
    private final Provider <FamilyDetailsTracker > loggingProvider;
    private final Provider <SnapshotStore > bucketProvider;
    private final Provider <FamilyDetailsUseCase > dataProvider;
    private final Provider <GalnoRelRepository > storageProvider;
    private final Provider <FamilyDetailsPreferences > settingsProvider;
    private final Provider <ExperimentBucket > experimentProvider;

    /**
     * All eleven constructor parameters have distinct types, so a swapped argument fails to
     * compile instead of crossing two dependencies.
     */
    public RegistrationFeatureFactory(FamilyDetailsModule module , Provider <DispatcherProvider > userProvider , Provider <FamilyDetailsRepository > labelProviderSet , Provider <IRegLabelProvider > regLabelProvider , Provider <LookupApi > featureProvider , Provider <FamilyDetailsTracker > loggingProvider , Provider <SnapshotStore > bucketProvider , Provider <FamilyDetailsUseCase > dataProvider , Provider <GalnoRelRepository > storageProvider , Provider <FamilyDetailsPreferences > settingsProvider , Provider <ExperimentBucket > experimentProvider ){
        this.module = module;
        this.userProvider = userProvider;
        this.labelProviderSet = labelProviderSet;
        this.regLabelProvider = regLabelProvider;
        this.featureProvider = featureProvider;
        this.loggingProvider = loggingProvider;
        this.bucketProvider = bucketProvider;
        this.dataProvider = dataProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.experimentProvider = experimentProvider;
    }

    public static RegistrationFeatureFactory create(FamilyDetailsModule module , Provider <DispatcherProvider > userProvider , Provider <FamilyDetailsRepository > labelProviderSet , Provider <IRegLabelProvider > regLabelProvider , Provider <LookupApi > featureProvider , Provider <FamilyDetailsTracker > loggingProvider , Provider <SnapshotStore > bucketProvider , Provider <FamilyDetailsUseCase > dataProvider , Provider <GalnoRelRepository > storageProvider , Provider <FamilyDetailsPreferences > settingsProvider , Provider <ExperimentBucket > experimentProvider ){
        return new RegistrationFeatureFactory(module , userProvider , labelProviderSet , regLabelProvider , featureProvider , loggingProvider , bucketProvider , dataProvider , storageProvider , settingsProvider , experimentProvider);
     }

    /**
     * The argument order here must match provideFamilyDetailsPresenter, which receives everything
     * except the module instance. A null result raises NullPointerException.
     */
    public static FamilyDetailsViewModel provideRegistrationLabels(FamilyDetailsModule instance, DispatcherProvider user, FamilyDetailsRepository labelProviderSet, IRegLabelProvider regLabelProvider, LookupApi feature, FamilyDetailsTracker logging, SnapshotStore bucket, FamilyDetailsUseCase data, GalnoRelRepository storage, FamilyDetailsPreferences settings, ExperimentBucket experiment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFamilyDetailsPresenter(user, labelProviderSet, regLabelProvider, feature, logging, bucket, data, storage, settings, experiment));
    }

    @Override
    public FamilyDetailsViewModel get(){
        // The ten get() calls run left to right on every call. If, for example, the tracker
        // provider throws, the SnapshotStore and later providers are never asked. ExperimentBucket
        // is resolved to a plain value here, unlike in the fragment injector, which keeps a
        // Provider.
        return provideRegistrationLabels(module, this.userProvider.get(), this.labelProviderSet.get(), this.regLabelProvider.get(), this.featureProvider.get(), this.loggingProvider.get(), this.bucketProvider.get(), this.dataProvider.get(), this.storageProvider.get(), this.settingsProvider.get(), this.experimentProvider.get());
    }
}
