/*
 * Supplies a Page2x3ViewModel by calling RegistrationModule.provideQualificationInteractor with
 * thirteen dependencies, each held as a Provider. get() resolves every provider in declaration
 * order and passes the instances to the static provide method, which forwards them unchanged and
 * rejects a null result. RegDraftViewSaver, RegInputUpdater and Page23CollegeFiller are the types
 * produced by SectionRepositoryFactory, ChoiceProviderFactory and LabelMapperFactory in this
 * package. Field names do not follow their types. For example, mapperProvider carries the
 * RegValidationUseCase, so match fields by type and position.
 */
package app.registration.di2;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.registration.draft2.RegDraftViewSaver;
import app.registration.page2x3.Page2x3ViewModel;
import app.registration3.RegInputUpdater;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import recaptcha.GuardRecaptcha;
import registration.fieldfill.Page23CollegeFiller;
import registration.profile.RegInputDataHolder;
import registration.validation4.RegValidationUseCase;
import tracking6.RegPage1Tracker;

/**
 * Factory class for creating instances of {@link Page2x3ViewModel}.
 */
public final class RegistrationUseCaseFactory implements Factory<Page2x3ViewModel> {
    
    /**
     * This is the module whose provideQualificationInteractor creates the view model. It is passed
     * to the static method because that method has no instance state.
     */
    private final RegistrationModule module;
    /**
     * This yields the DispatcherProvider, which is the first argument of the module call.
     */
    private final Provider<DispatcherProvider> dataSourceProvider;
    private final Provider<IRegLabelProvider> labelProvider;
    private final Provider<RegInputDataHolder> repositoryProvider;
    /**
     * This yields the LookupApi. The qualification level finder that follows is resolved right
     * after it.
     */
    private final Provider<LookupApi> validatorProvider;
    private final Provider<IQualificationLevelFinderUsercase> qualificationLevelFinderProvider;
    /**
     * This yields the RegValidationUseCase, the sixth module argument.
     */
    private final Provider<RegValidationUseCase> mapperProvider;
    /**
     * sectionProvider, choiceProvider and labelMapperProvider supply the draft view saver, the
     * input updater and the college filler, in that order, as arguments seven to nine.
     */
    private final Provider<RegDraftViewSaver> sectionProvider;
    private final Provider<RegInputUpdater> choiceProvider;
    private final Provider<Page23CollegeFiller> labelMapperProvider;
    /**
     * This yields the AuthSession. schemaProvider, rulesProvider and settingsProvider then supply
     * the tracker, ActionHandler and GuardRecaptcha as the last three arguments.
     */
    private final Provider<AuthSession> formProvider;
    private final Provider<RegPage1Tracker> schemaProvider;
    private final Provider<ActionHandler> rulesProvider;
    private final Provider<GuardRecaptcha> settingsProvider;

    /**
     * All thirteen provider types differ, so two providers passed in the wrong order fail to
     * compile rather than silently swapping dependencies.
     */
    public RegistrationUseCaseFactory(
            RegistrationModule module,
            Provider<DispatcherProvider> dataSourceProvider,
            Provider<IRegLabelProvider> labelProvider,
            Provider<RegInputDataHolder> repositoryProvider,
            Provider<LookupApi> validatorProvider,
            Provider<IQualificationLevelFinderUsercase> qualificationLevelFinderProvider,
            Provider<RegValidationUseCase> mapperProvider,
            Provider<RegDraftViewSaver> sectionProvider,
            Provider<RegInputUpdater> choiceProvider,
            Provider<Page23CollegeFiller> labelMapperProvider,
            Provider<AuthSession> formProvider,
            Provider<RegPage1Tracker> schemaProvider,
            Provider<ActionHandler> rulesProvider,
            Provider<GuardRecaptcha> settingsProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.labelProvider = labelProvider;
        this.repositoryProvider = repositoryProvider;
        this.validatorProvider = validatorProvider;
        this.qualificationLevelFinderProvider = qualificationLevelFinderProvider;
        this.mapperProvider = mapperProvider;
        this.sectionProvider = sectionProvider;
        this.choiceProvider = choiceProvider;
        this.labelMapperProvider = labelMapperProvider;
        this.formProvider = formProvider;
        this.schemaProvider = schemaProvider;
        this.rulesProvider = rulesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RegistrationUseCaseFactory create(
            RegistrationModule module,
            Provider<DispatcherProvider> dataSourceProvider,
            Provider<IRegLabelProvider> labelProvider,
            Provider<RegInputDataHolder> repositoryProvider,
            Provider<LookupApi> validatorProvider,
            Provider<IQualificationLevelFinderUsercase> qualificationLevelFinderProvider,
            Provider<RegValidationUseCase> mapperProvider,
            Provider<RegDraftViewSaver> sectionProvider,
            Provider<RegInputUpdater> choiceProvider,
            Provider<Page23CollegeFiller> labelMapperProvider,
            Provider<AuthSession> formProvider,
            Provider<RegPage1Tracker> schemaProvider,
            Provider<ActionHandler> rulesProvider,
            Provider<GuardRecaptcha> settingsProvider) {
        return new RegistrationUseCaseFactory(
                module,
                dataSourceProvider,
                labelProvider,
                repositoryProvider,
                validatorProvider,
                qualificationLevelFinderProvider,
                mapperProvider,
                sectionProvider,
                choiceProvider,
                labelMapperProvider,
                formProvider,
                schemaProvider,
                rulesProvider,
                settingsProvider);
    }

    /**
     * This can be called directly with instances that are already resolved, which skips every
     * provider. The parameter order mirrors provideQualificationInteractor.
     */
    public static Page2x3ViewModel provideRegistrationUseCase(
            RegistrationModule module,
            DispatcherProvider dispatcher,
            IRegLabelProvider labelProvider,
            RegInputDataHolder regInputDataHolder,
            LookupApi lookupApi,
            IQualificationLevelFinderUsercase qualificationLevelFinder,
            RegValidationUseCase regValidationUseCase,
            RegDraftViewSaver regDraftViewSaver,
            RegInputUpdater regInputUpdater,
            Page23CollegeFiller page23CollegeFiller,
            AuthSession authSession,
            RegPage1Tracker regPage1Tracker,
            ActionHandler actionHandler,
            GuardRecaptcha guardRecaptcha) {
        // A null view model from the module triggers a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(
                module.provideQualificationInteractor(
                        dispatcher,
                        labelProvider,
                        regInputDataHolder,
                        lookupApi,
                        qualificationLevelFinder,
                        regValidationUseCase,
                        regDraftViewSaver,
                        regInputUpdater,
                        page23CollegeFiller,
                        authSession,
                        regPage1Tracker,
                        actionHandler,
                        guardRecaptcha));
    }

    @Override
    public Page2x3ViewModel get() {
        // Each call resolves all thirteen providers from left to right before the module runs. An
        // exception from any one of them stops the providers after it from being called, and stops
        // the view model from being built.
        return provideRegistrationUseCase(
                module,
                dataSourceProvider.get(),
                labelProvider.get(),
                repositoryProvider.get(),
                validatorProvider.get(),
                qualificationLevelFinderProvider.get(),
                mapperProvider.get(),
                sectionProvider.get(),
                choiceProvider.get(),
                labelMapperProvider.get(),
                formProvider.get(),
                schemaProvider.get(),
                rulesProvider.get(),
                settingsProvider.get());
    }
}
