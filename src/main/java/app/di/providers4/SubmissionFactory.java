/*
 * Assembles a Page2ViewModel through RegistrationModule.createRegSubmitUseCase from nine inputs: a
 * dispatcher provider, the input holder, the session, a draft repository, the registration API,
 * local storage, a lookup API, a tracker and an experiment repository. No label provider or
 * reCAPTCHA helper is passed, unlike the other view-model factories here. The inputs are held as
 * Providers, resolved left to right in get() and passed by position. A null result from the module
 * is rejected.
 */
package app.di.providers4;

import javax.inject.Provider;

import app.lookup.repository.LookupApi;
import app.prefs.LocalStorage;
import app.registration2.RegDraftRepository;
import app.registration2.RegistrationApi;
import app.dispatchers.DispatcherProvider;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import experiment.ExperimentRepository;
import registration.page2.Page2ViewModel;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

public final class SubmissionFactory implements Factory<Page2ViewModel> {

    private final RegistrationModule module;

    /**
     * Supplies the DispatcherProvider, the first argument after the module.
     */
    private final Provider<DispatcherProvider> userProvider;

    /**
     * Supplies the RegInputDataHolder, the second argument.
     */
    private final Provider<RegInputDataHolder> configProvider;

    /**
     * Supplies the AuthSession, the third argument.
     */
    private final Provider<AuthSession> dataProvider;

    /**
     * Supplies the RegDraftRepository, the fourth argument; CompositeSectionFactory also takes
     * this type.
     */
    private final Provider<RegDraftRepository> formProvider;

    /**
     * Supplies the RegistrationApi, the fifth argument.
     */
    private final Provider<RegistrationApi> fieldsProvider;

    /**
     * Supplies the LocalStorage, the sixth argument.
     */
    private final Provider<LocalStorage> statusProvider;

    /**
     * Supplies the LookupApi, the seventh argument.
     */
    private final Provider<LookupApi> stepProvider;

    /**
     * Supplies the RegPage1Tracker, the eighth argument.
     */
    private final Provider<RegPage1Tracker> rulesProvider;

    /**
     * Supplies the ExperimentRepository, the ninth and last argument.
     */
    private final Provider<ExperimentRepository> optionsProvider;

    /**
     * Stores the nine providers without calling get on any of them.
     */
    public SubmissionFactory(RegistrationModule module, Provider<DispatcherProvider> userProvider,
                             Provider<RegInputDataHolder> configProvider,
                             Provider<AuthSession> dataProvider,
                             Provider<RegDraftRepository> formProvider,
                             Provider<RegistrationApi> fieldsProvider,
                             Provider<LocalStorage> statusProvider, Provider<LookupApi> stepProvider,
                             Provider<RegPage1Tracker> rulesProvider,
                             Provider<ExperimentRepository> optionsProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.formProvider = formProvider;
        this.fieldsProvider = fieldsProvider;
        this.statusProvider = statusProvider;
        this.stepProvider = stepProvider;
        this.rulesProvider = rulesProvider;
        this.optionsProvider = optionsProvider;
    }

    /**
     * Static counterpart of the constructor that takes the parameters in the same order.
     */
    public static SubmissionFactory create(RegistrationModule module,
                                           Provider<DispatcherProvider> userProvider,
                                           Provider<RegInputDataHolder> configProvider,
                                           Provider<AuthSession> dataProvider,
                                           Provider<RegDraftRepository> formProvider,
                                           Provider<RegistrationApi> fieldsProvider,
                                           Provider<LocalStorage> statusProvider,
                                           Provider<LookupApi> stepProvider,
                                           Provider<RegPage1Tracker> rulesProvider,
                                           Provider<ExperimentRepository> optionsProvider) {
        return new SubmissionFactory(module, userProvider, configProvider, dataProvider, formProvider, fieldsProvider, statusProvider, stepProvider, rulesProvider, optionsProvider);
    }

    /**
     * Takes resolved instances in the positional order of createRegSubmitUseCase; throws
     * NullPointerException if the module returns null.
     */
    public static Page2ViewModel provideSubmission(RegistrationModule module,
                                                    DispatcherProvider user,
                                                    RegInputDataHolder config,
                                                    AuthSession data,
                                                    RegDraftRepository form,
                                                    RegistrationApi fields,
                                                    LocalStorage status, LookupApi step,
                                                    RegPage1Tracker rules,
                                                    ExperimentRepository options) {
        return Preconditions.checkNotNullFromProvides(module.createRegSubmitUseCase(user, config, data, form, fields, status, step, rules, options));
    }

    @Override
    public Page2ViewModel get() {
        // Resolves all nine providers on every call with no caching. If one throws, the later
        // providers are not resolved.
        return provideSubmission(module, userProvider.get(), configProvider.get(), dataProvider.get(), formProvider.get(), fieldsProvider.get(), statusProvider.get(), stepProvider.get(), rulesProvider.get(), optionsProvider.get());
    }
}
