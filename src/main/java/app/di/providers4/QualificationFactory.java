/*
 * Assembles a Page2x2ViewModel through RegistrationModule.createRegPage2UseCase from thirteen
 * collaborators. Among them are a LocalBackupPage2, a Page2x2FieldsFiller and a RegValidator, the
 * types ProfileSectionFactory, AddressSectionFactory and ValidationErrorsFactory produce. All
 * collaborators are held as Providers and are resolved only in get(), left to right, then passed
 * by position. The order of fields, constructor and create parameters, provideQualification
 * parameters and get arguments must therefore stay aligned. The module's result is null-checked.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase;

import javax.inject.Provider;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.registration.page2x2.Page2x2ViewModel;
import auth.AuthSession;
import backup.LocalBackupPage2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import member.registration.autofill.Page2x2FieldsFiller;
import guest.recaptcha.GuestRecaptcha;
import registration.draft.DraftBackupStore;
import registration.profile.RegInputDataHolder;
import registration.validation3.RegValidator;
import tracking6.RegPage1Tracker;

public final class QualificationFactory implements Factory<Page2x2ViewModel> {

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

    private final Provider<LookupApi> statusProvider;

    /**
     * Supplies the qualification-level finder, the fifth argument; the type name is spelled as its
     * library declares it.
     */
    private final Provider<IQualificationLevelFinderUsercase> qualificationLevelProvider;

    /**
     * Supplies the RegValidator, the sixth argument.
     */
    private final Provider<RegValidator> fieldsProvider;

    /**
     * The ordinal in each sectionProvider name counts only the section slots: first to third feed
     * arguments seven to nine, dataProvider feeds the tenth, and fourth to sixth feed eleven to
     * thirteen.
     */
    private final Provider<DraftBackupStore> firstSectionProvider;

    private final Provider<LocalBackupPage2> secondSectionProvider;

    /**
     * Supplies the Page2x2FieldsFiller, the ninth argument.
     */
    private final Provider<Page2x2FieldsFiller> thirdSectionProvider;

    /**
     * Supplies the AuthSession, the tenth argument, placed between the third and fourth section
     * slots.
     */
    private final Provider<AuthSession> dataProvider;

    private final Provider<RegPage1Tracker> fourthSectionProvider;

    private final Provider<ActionHandler> fifthSectionProvider;

    private final Provider<GuestRecaptcha> sixthSectionProvider;

    /**
     * Stores all thirteen providers without resolving any of them.
     */
    public QualificationFactory(RegistrationModule module,
                                Provider<DispatcherProvider> userProvider,
                                Provider<IRegLabelProvider> labelProvider,
                                Provider<RegInputDataHolder> configProvider,
                                Provider<LookupApi> statusProvider,
                                Provider<IQualificationLevelFinderUsercase> qualificationLevelProvider,
                                Provider<RegValidator> fieldsProvider,
                                Provider<DraftBackupStore> firstSectionProvider,
                                Provider<LocalBackupPage2> secondSectionProvider, Provider<Page2x2FieldsFiller> thirdSectionProvider, Provider<AuthSession> dataProvider,
                                Provider<RegPage1Tracker> fourthSectionProvider, Provider<ActionHandler> fifthSectionProvider, Provider<GuestRecaptcha> sixthSectionProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.labelProvider = labelProvider;
        this.configProvider = configProvider;
        this.statusProvider = statusProvider;
        this.qualificationLevelProvider = qualificationLevelProvider;
        this.fieldsProvider = fieldsProvider;
        this.firstSectionProvider = firstSectionProvider;
        this.secondSectionProvider = secondSectionProvider;
        this.thirdSectionProvider = thirdSectionProvider;
        this.dataProvider = dataProvider;
        this.fourthSectionProvider = fourthSectionProvider;
        this.fifthSectionProvider = fifthSectionProvider;
        this.sixthSectionProvider = sixthSectionProvider;
    }

    /**
     * Static counterpart of the constructor that takes the parameters in the same order.
     */
    public static QualificationFactory create(RegistrationModule module,
                                              Provider<DispatcherProvider> userProvider,
                                              Provider<IRegLabelProvider> labelProvider,
                                              Provider<RegInputDataHolder> configProvider,
                                              Provider<LookupApi> statusProvider,
                                              Provider<IQualificationLevelFinderUsercase> qualificationLevelProvider,
                                              Provider<RegValidator> fieldsProvider,
                                              Provider<DraftBackupStore> firstSectionProvider,
                                              Provider<LocalBackupPage2> secondSectionProvider, Provider<Page2x2FieldsFiller> thirdSectionProvider, Provider<AuthSession> dataProvider,
                                              Provider<RegPage1Tracker> fourthSectionProvider,
                                              Provider<ActionHandler> fifthSectionProvider, Provider<GuestRecaptcha> sixthSectionProvider) {
        return new QualificationFactory(module, userProvider, labelProvider, configProvider, statusProvider, qualificationLevelProvider, fieldsProvider, firstSectionProvider, secondSectionProvider, thirdSectionProvider, dataProvider, fourthSectionProvider, fifthSectionProvider, sixthSectionProvider);
    }

    /**
     * Takes resolved instances in the positional order of createRegPage2UseCase; throws
     * NullPointerException if the module returns null.
     */
    public static Page2x2ViewModel provideQualification(RegistrationModule module,
                                                         DispatcherProvider user,
                                                         IRegLabelProvider labels,
                                                         RegInputDataHolder config,
                                                         LookupApi status,
                                                         IQualificationLevelFinderUsercase qualificationLevel,
                                                         RegValidator fields,
                                                         DraftBackupStore firstSection,
                                                         LocalBackupPage2 secondSection,
                                                         Page2x2FieldsFiller thirdSection, AuthSession data,
                                                         RegPage1Tracker fourthSection,
                                                         ActionHandler fifthSection,
                                                         GuestRecaptcha sixthSection) {
        return Preconditions.checkNotNullFromProvides(module.createRegPage2UseCase(user, labels, config, status, qualificationLevel, fields, firstSection, secondSection, thirdSection, data, fourthSection, fifthSection, sixthSection));
    }

    @Override
    public Page2x2ViewModel get() {
        // Resolves all thirteen providers on every call with no caching. A provider that throws
        // stops the providers after it from being resolved, and the module is not called.
        return provideQualification(module, userProvider.get(), labelProvider.get(), configProvider.get(), statusProvider.get(), qualificationLevelProvider.get(), fieldsProvider.get(), firstSectionProvider.get(), secondSectionProvider.get(), thirdSectionProvider.get(), dataProvider.get(), fourthSectionProvider.get(), fifthSectionProvider.get(), sixthSectionProvider.get());
    }
}
