/*
 * Assembles a Page2x3ViewModel through RegistrationModule.createRegPage3UseCase from thirteen
 * collaborators. These include a DraftBackupPage3, a LocalBackupPage3 and a ValidateFieldUseCase,
 * the types CompositeSectionFactory, PersonalDetailsFactory and ContactValidationFactory produce.
 * All collaborators are held as Providers, resolved left to right in get() and passed by position.
 * The order of fields, constructor and create parameters, provideSummary parameters and get
 * arguments must therefore stay aligned. The module's result is null-checked.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;

import javax.inject.Provider;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.registration2.RegistrationApi;
import auth.AuthSession;
import backup.LocalBackupPage3;
import countryphonecode.repository.CountryPhoneCodeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import guest.recaptcha.GuestRecaptcha;
import registration.events.Page2x3ViewModel;
import registration.profile.RegInputDataHolder;
import app.registration.submit.RegistrationSubmitter;
import registration.draft.DraftBackupPage3;
import tracking6.RegPage1Tracker;
import validation.ValidateFieldUseCase;

public final class SummaryFactory implements Factory<Page2x3ViewModel> {

    private final RegistrationModule module;

    /**
     * Supplies the DispatcherProvider, the first argument after the module.
     */
    private final Provider<DispatcherProvider> userProvider;

    private final Provider<IRegLabelProvider> labelProvider;

    /**
     * Supplies the RegInputDataHolder, the third argument.
     */
    private final Provider<RegInputDataHolder> configProvider;

    /**
     * Supplies the CountryPhoneCodeRepository, the fourth argument.
     */
    private final Provider<CountryPhoneCodeRepository> validatorProvider;

    /**
     * Supplies the RegistrationApi, the fifth argument.
     */
    private final Provider<RegistrationApi> fieldsProvider;

    /**
     * Supplies the AuthSession, the sixth argument.
     */
    private final Provider<AuthSession> dataProvider;

    /**
     * The section ordinals do not match argument positions: first and second feed arguments seven
     * and eight, contactProvider feeds the ninth, and third to sixth feed ten to thirteen.
     */
    private final Provider<DraftBackupPage3> firstSectionProvider;

    private final Provider<LocalBackupPage3> secondSectionProvider;

    /**
     * Supplies the ValidateFieldUseCase, the ninth argument, placed between the second and third
     * section slots.
     */
    private final Provider<ValidateFieldUseCase> contactProvider;

    private final Provider<RegPage1Tracker> thirdSectionProvider;

    /**
     * Supplies the RegistrationSubmitter, the eleventh argument.
     */
    private final Provider<RegistrationSubmitter> fourthSectionProvider;

    private final Provider<ActionHandler> fifthSectionProvider;

    private final Provider<GuestRecaptcha> sixthSectionProvider;

    /**
     * Only stores the thirteen providers, so no collaborator is built at construction time.
     */
    public SummaryFactory(RegistrationModule module, Provider<DispatcherProvider> userProvider,
                          Provider<IRegLabelProvider> labelProvider,
                          Provider<RegInputDataHolder> configProvider,
                          Provider<CountryPhoneCodeRepository> validatorProvider,
                          Provider<RegistrationApi> fieldsProvider,
                          Provider<AuthSession> dataProvider,
                          Provider<DraftBackupPage3> firstSectionProvider, Provider<LocalBackupPage3> secondSectionProvider, Provider<ValidateFieldUseCase> contactProvider,
                          Provider<RegPage1Tracker> thirdSectionProvider,
                          Provider<RegistrationSubmitter> fourthSectionProvider,
                          Provider<ActionHandler> fifthSectionProvider, Provider<GuestRecaptcha> sixthSectionProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.labelProvider = labelProvider;
        this.configProvider = configProvider;
        this.validatorProvider = validatorProvider;
        this.fieldsProvider = fieldsProvider;
        this.dataProvider = dataProvider;
        this.firstSectionProvider = firstSectionProvider;
        this.secondSectionProvider = secondSectionProvider;
        this.contactProvider = contactProvider;
        this.thirdSectionProvider = thirdSectionProvider;
        this.fourthSectionProvider = fourthSectionProvider;
        this.fifthSectionProvider = fifthSectionProvider;
        this.sixthSectionProvider = sixthSectionProvider;
    }

    /**
     * Static counterpart of the constructor that takes the parameters in the same order.
     */
    public static SummaryFactory create(RegistrationModule module,
                                        Provider<DispatcherProvider> userProvider,
                                        Provider<IRegLabelProvider> labelProvider,
                                        Provider<RegInputDataHolder> configProvider,
                                        Provider<CountryPhoneCodeRepository> validatorProvider,
                                        Provider<RegistrationApi> fieldsProvider,
                                        Provider<AuthSession> dataProvider,
                                        Provider<DraftBackupPage3> firstSectionProvider,
                                        Provider<LocalBackupPage3> secondSectionProvider, Provider<ValidateFieldUseCase> contactProvider,
                                        Provider<RegPage1Tracker> thirdSectionProvider,
                                        Provider<RegistrationSubmitter> fourthSectionProvider,
                                        Provider<ActionHandler> fifthSectionProvider, Provider<GuestRecaptcha> sixthSectionProvider) {
        return new SummaryFactory(module, userProvider, labelProvider, configProvider, validatorProvider, fieldsProvider, dataProvider, firstSectionProvider, secondSectionProvider, contactProvider, thirdSectionProvider, fourthSectionProvider, fifthSectionProvider, sixthSectionProvider);
    }

    /**
     * Takes resolved instances in the positional order of createRegPage3UseCase; throws
     * NullPointerException on a null module result.
     */
    public static Page2x3ViewModel provideSummary(RegistrationModule module,
                                                    DispatcherProvider user,
                                                    IRegLabelProvider labels,
                                                    RegInputDataHolder config,
                                                    CountryPhoneCodeRepository validator,
                                                    RegistrationApi fields,
                                                    AuthSession data,
                                                    DraftBackupPage3 firstSection,
                                                    LocalBackupPage3 secondSection,
                                                    ValidateFieldUseCase contact,
                                                    RegPage1Tracker thirdSection,
                                                    RegistrationSubmitter fourthSection,
                                                    ActionHandler fifthSection,
                                                    GuestRecaptcha sixthSection) {
        return Preconditions.checkNotNullFromProvides(module.createRegPage3UseCase(user, labels, config, validator, fields, data, firstSection, secondSection, contact, thirdSection, fourthSection, fifthSection, sixthSection));
    }

    @Override
    public Page2x3ViewModel get() {
        // Resolves all thirteen providers on every call with no caching. A provider that throws
        // stops the providers after it from being resolved, and the module is not called.
        return provideSummary(module, userProvider.get(), labelProvider.get(), configProvider.get(), validatorProvider.get(), fieldsProvider.get(), dataProvider.get(), firstSectionProvider.get(), secondSectionProvider.get(), contactProvider.get(), thirdSectionProvider.get(), fourthSectionProvider.get(), fifthSectionProvider.get(), sixthSectionProvider.get());
    }
}
