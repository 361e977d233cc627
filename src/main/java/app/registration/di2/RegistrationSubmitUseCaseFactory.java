/*
 * Supplies a Page2x4ViewModel by calling RegistrationModule.provideRegPage4Interactor with fifteen
 * dependencies. The factory stores one Provider per dependency. get() resolves all fifteen and
 * passes the instances to the static provide method, which forwards them in the same order and
 * rejects a null result. RegDraftSaver, LocalBackup3 and Page24FieldFiller are the types produced
 * by ItemProviderFactory, OptionProviderFactory and MessageProviderFactory in this package. Field
 * names do not follow the dependency types, so match them by type and position. For example,
 * dataSourceProvider carries the DispatcherProvider and settingsProvider carries the
 * GuardRecaptcha.
 */
package app.registration.di2;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.missingdetails.validation.MissingDetailsValidator;
import app.registration.draft2.RegDraftSaver;
import registration.page24.viewmodel.Page2x4ViewModel;
import app.registration.submit.RegistrationSubmitter;
import app.registration2.RegistrationApi;
import app.registration3.LocalBackup3;
import auth.AuthSession;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import countryphonecode.repository.CountryPhoneCodeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import recaptcha.GuardRecaptcha;
import registration.fieldfill.Page24FieldFiller;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

/**
 * Factory class for creating instances of {@link Page2x4ViewModel}.
 */
public final class RegistrationSubmitUseCaseFactory implements Factory<Page2x4ViewModel> {
    
    /**
     * This is the module whose provideRegPage4Interactor builds the result. It is passed as a
     * plain argument because the provide method is static.
     */
    private final RegistrationModule module;
    /**
     * This yields the DispatcherProvider, which is resolved first in get() and becomes the
     * dispatcher argument.
     */
    private final Provider<DispatcherProvider> dataSourceProvider;
    private final Provider<IRegLabelProvider> labelProvider;
    private final Provider<RegInputDataHolder> repositoryProvider;
    /**
     * This yields the LookupApi. The MissingDetailsValidator comes from stateProvider.
     */
    private final Provider<LookupApi> validatorProvider;
    private final Provider<MissingDetailsValidator> stateProvider;
    /**
     * These three providers supply the saver, LocalBackup3 and Page24FieldFiller, which sit sixth
     * to eighth in the module call.
     */
    private final Provider<RegDraftSaver> itemProvider;
    private final Provider<LocalBackup3> optionProvider;
    private final Provider<Page24FieldFiller> messageProvider;
    /**
     * This yields the AuthSession. schemaProvider supplies the RegPage1Tracker and flowProvider
     * the CountryPhoneCodeRepository.
     */
    private final Provider<AuthSession> formProvider;
    private final Provider<RegPage1Tracker> schemaProvider;
    private final Provider<CountryPhoneCodeRepository> flowProvider;
    /**
     * The last four providers supply RegistrationApi, RegistrationSubmitter, ActionHandler and
     * GuardRecaptcha, which are the final four module arguments in that order.
     */
    private final Provider<RegistrationApi> entityProvider;
    private final Provider<RegistrationSubmitter> configProvider;
    private final Provider<ActionHandler> rulesProvider;
    private final Provider<GuardRecaptcha> settingsProvider;

    /**
     * Every provider here has a distinct type. If two are passed in the wrong order, the code
     * fails to compile instead of wiring the wrong dependency.
     */
    public RegistrationSubmitUseCaseFactory(
            RegistrationModule module,
            Provider<DispatcherProvider> dataSourceProvider,
            Provider<IRegLabelProvider> labelProvider,
            Provider<RegInputDataHolder> repositoryProvider,
            Provider<LookupApi> validatorProvider,
            Provider<MissingDetailsValidator> stateProvider,
            Provider<RegDraftSaver> itemProvider,
            Provider<LocalBackup3> optionProvider,
            Provider<Page24FieldFiller> messageProvider,
            Provider<AuthSession> formProvider,
            Provider<RegPage1Tracker> schemaProvider,
            Provider<CountryPhoneCodeRepository> flowProvider,
            Provider<RegistrationApi> entityProvider,
            Provider<RegistrationSubmitter> configProvider,
            Provider<ActionHandler> rulesProvider,
            Provider<GuardRecaptcha> settingsProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.labelProvider = labelProvider;
        this.repositoryProvider = repositoryProvider;
        this.validatorProvider = validatorProvider;
        this.stateProvider = stateProvider;
        this.itemProvider = itemProvider;
        this.optionProvider = optionProvider;
        this.messageProvider = messageProvider;
        this.formProvider = formProvider;
        this.schemaProvider = schemaProvider;
        this.flowProvider = flowProvider;
        this.entityProvider = entityProvider;
        this.configProvider = configProvider;
        this.rulesProvider = rulesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RegistrationSubmitUseCaseFactory create(
            RegistrationModule module,
            Provider<DispatcherProvider> dataSourceProvider,
            Provider<IRegLabelProvider> labelProvider,
            Provider<RegInputDataHolder> repositoryProvider,
            Provider<LookupApi> validatorProvider,
            Provider<MissingDetailsValidator> stateProvider,
            Provider<RegDraftSaver> itemProvider,
            Provider<LocalBackup3> optionProvider,
            Provider<Page24FieldFiller> messageProvider,
            Provider<AuthSession> formProvider,
            Provider<RegPage1Tracker> schemaProvider,
            Provider<CountryPhoneCodeRepository> flowProvider,
            Provider<RegistrationApi> entityProvider,
            Provider<RegistrationSubmitter> configProvider,
            Provider<ActionHandler> rulesProvider,
            Provider<GuardRecaptcha> settingsProvider) {
        return new RegistrationSubmitUseCaseFactory(
                module,
                dataSourceProvider,
                labelProvider,
                repositoryProvider,
                validatorProvider,
                stateProvider,
                itemProvider,
                optionProvider,
                messageProvider,
                formProvider,
                schemaProvider,
                flowProvider,
                entityProvider,
                configProvider,
                rulesProvider,
                settingsProvider);
    }

    /**
     * This can be called with instances that are already resolved, which bypasses the providers.
     * The argument order must match the parameters of provideRegPage4Interactor.
     */
    public static Page2x4ViewModel provideRegistrationSubmitUseCase(
            RegistrationModule module,
            DispatcherProvider dispatcher,
            IRegLabelProvider labelProvider,
            RegInputDataHolder regInputDataHolder,
            LookupApi lookupApi,
            MissingDetailsValidator missingDetailsValidator,
            RegDraftSaver regDraftSaver,
            LocalBackup3 localBackup3,
            Page24FieldFiller page24FieldFiller,
            AuthSession authSession,
            RegPage1Tracker regPage1Tracker,
            CountryPhoneCodeRepository countryPhoneCodeRepository,
            RegistrationApi registrationApi,
            RegistrationSubmitter registrationSubmitter,
            ActionHandler actionHandler,
            GuardRecaptcha guardRecaptcha) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // no null view model is injected.
        return Preconditions.checkNotNullFromProvides(
                module.provideRegPage4Interactor(
                        dispatcher,
                        labelProvider,
                        regInputDataHolder,
                        lookupApi,
                        missingDetailsValidator,
                        regDraftSaver,
                        localBackup3,
                        page24FieldFiller,
                        authSession,
                        regPage1Tracker,
                        countryPhoneCodeRepository,
                        registrationApi,
                        registrationSubmitter,
                        actionHandler,
                        guardRecaptcha));
    }

    @Override
    public Page2x4ViewModel get() {
        // Each call runs get() on all fifteen providers, left to right, before the module method
        // runs. Any provider that builds on demand does its work here, and an exception in one
        // stops the ones after it.
        return provideRegistrationSubmitUseCase(
                module,
                dataSourceProvider.get(),
                labelProvider.get(),
                repositoryProvider.get(),
                validatorProvider.get(),
                stateProvider.get(),
                itemProvider.get(),
                optionProvider.get(),
                messageProvider.get(),
                formProvider.get(),
                schemaProvider.get(),
                flowProvider.get(),
                entityProvider.get(),
                configProvider.get(),
                rulesProvider.get(),
                settingsProvider.get());
    }
}
