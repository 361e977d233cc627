/*
 * Produces a view model through FamilyDetailsModule.provideFamilyLabelsPresenter from nine
 * dependencies, all resolved in get(). Its AlneVikSource matches the output type of
 * QuestionnaireServiceFactory, its FamilyDetailsUseCase that of SettingsServiceFactory, and its
 * GalnoRelRepository that of FeatureFlagServiceFactory. A LookupApi also arrives directly. Nothing
 * is cached, so each get() requests every dependency again and reruns the module method.
 */
package app.di.providers6;

import app.dispatchers.DispatcherProvider;

import alnevik.AlneVikSource;

import app.galnorel.GalnoRelRepository;

import app.lookup.repository.LookupApi;

import app.member.profile.MemberRepository;

import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;

import familydetails.state.FamilyDetailsViewModel;
import familydetails.tracking.FamilyDetailsTracker;

import family.details.FamilyDetailsUseCase;

import javax.inject.Provider;

import snapshot.store.SnapshotStore;

/**
 * Builds familydetails.state.FamilyDetailsViewModel. Unlike RegistrationFeatureFactory, it takes a
 * AlneVikSource and a MemberRepository. It takes no repository, preferences or experiment
 * bucket.
 */
public final class RegistrationLabelFactory implements dagger.internal.Factory <FamilyDetailsViewModel > {
    private final FamilyDetailsModule module;
    /**
     * userProvider supplies the DispatcherProvider and bucketProvider the SnapshotStore that are
     * passed to the module.
     */
    private final Provider <DispatcherProvider > userProvider;
    private final Provider <IRegLabelProvider > regLabelProvider;
    private final Provider <AlneVikSource > featureProvider;
    private final Provider <FamilyDetailsTracker > loggingProvider;
    private final Provider <SnapshotStore > bucketProvider;
    /**
     * settingsProvider supplies FamilyDetailsUseCase and featureProvider supplies
     * AlneVikSource. Rely on the generic type, not the field name.
     */
    private final Provider <FamilyDetailsUseCase > settingsProvider;
    private final Provider <MemberRepository > questionnaireProvider;
    /**
     * Supplies the LookupApi that is passed straight to the module. This is the same type
     * FeatureFlagServiceFactory turns into a GalnoRelRepository, which storageProvider supplies
     * separately.
     */
    private final Provider <LookupApi > featureFlagProvider;
    private final Provider <GalnoRelRepository > storageProvider;

    /**
     * All ten parameters have distinct types, so a call with any two of them swapped fails to
     * compile.
     */
    public RegistrationLabelFactory(FamilyDetailsModule module , Provider <DispatcherProvider > userProvider , Provider <IRegLabelProvider > regLabelProvider , Provider <AlneVikSource > featureProvider , Provider <FamilyDetailsTracker > loggingProvider , Provider <SnapshotStore > bucketProvider , Provider <FamilyDetailsUseCase > settingsProvider , Provider <MemberRepository > questionnaireProvider , Provider <LookupApi > featureFlagProvider , Provider <GalnoRelRepository > storageProvider ){
        this.module = module;
        this.userProvider = userProvider;
        this.regLabelProvider = regLabelProvider;
        this.featureProvider = featureProvider;
        this.loggingProvider = loggingProvider;
        this.bucketProvider = bucketProvider;
        this.settingsProvider = settingsProvider;
        this.questionnaireProvider = questionnaireProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.storageProvider = storageProvider;
    }

    public static RegistrationLabelFactory create(FamilyDetailsModule module , Provider <DispatcherProvider > userProvider , Provider <IRegLabelProvider > regLabelProvider , Provider <AlneVikSource > featureProvider , Provider <FamilyDetailsTracker > loggingProvider , Provider <SnapshotStore > bucketProvider , Provider <FamilyDetailsUseCase > settingsProvider , Provider <MemberRepository > questionnaireProvider , Provider <LookupApi > featureFlagProvider , Provider <GalnoRelRepository > storageProvider ){
        return new RegistrationLabelFactory(module , userProvider , regLabelProvider , featureProvider , loggingProvider , bucketProvider , settingsProvider , questionnaireProvider , featureFlagProvider , storageProvider);
     }

    /**
     * Passes the nine values in the order provideFamilyLabelsPresenter expects, where the settings
     * argument is the FamilyDetailsUseCase. A null result raises NullPointerException.
     */
    public static FamilyDetailsViewModel provideRegistrationUseCase(FamilyDetailsModule instance, DispatcherProvider user, IRegLabelProvider regLabelProvider, AlneVikSource feature, FamilyDetailsTracker logging, SnapshotStore bucket, FamilyDetailsUseCase settings, MemberRepository questionnaire, LookupApi featureFlag, GalnoRelRepository storage) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFamilyLabelsPresenter(user, regLabelProvider, feature, logging, bucket, settings, questionnaire, featureFlag, storage));
    }

    @Override
    public FamilyDetailsViewModel get(){
        // Providers are called left to right on each get(). If one throws, none after it is asked
        // and no view model is built.
        return provideRegistrationUseCase(module, this.userProvider.get(), this.regLabelProvider.get(), this.featureProvider.get(), this.loggingProvider.get(), this.bucketProvider.get(), this.settingsProvider.get(), this.questionnaireProvider.get(), this.featureFlagProvider.get(), this.storageProvider.get());
    }
}
