/*
 * Assembles a RegPage21ViewModel through RegistrationModule.createRegPage1UseCase from seventeen
 * collaborators. These include a dispatcher provider, labels, the input holder, a lookup API,
 * validation, three country checks, a label shortener, the session, draft and local backup,
 * timestamps, a region checker, a tracker, an action handler and a reCAPTCHA helper. Each
 * collaborator is held as a Provider and resolved only inside get(), left to right, then passed by
 * position. Adding or removing a dependency therefore means changing the field, constructor,
 * create, provideFullForm and get at the same position. The module's result is null-checked before
 * it is returned.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;

import javax.inject.Provider;

import app.actions2.ActionHandler;
import app.convert.RegPage21ViewModel;
import app.country.eligibility.EligibilityCheck;
import app.country.eligibility.NriCountryCheck;
import app.country.eligibility.SouthAsiaCountryCheck;
import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.registration2.RegPageTimestamps;
import auth.AuthSession;
import backup.LocalDraftBackup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import guest.recaptcha.GuestRecaptcha;
import label.shorthand.LabelShortener;
import registration.draft.DraftBackupCoordinator;
import registration.profile.RegInputDataHolder;
import registration.validation.ValidationUseCase;
import app.region.RegionChecker;
import tracking6.RegPage1Tracker;

public final class FullFormFactory implements Factory<RegPage21ViewModel> {

    private final RegistrationModule module;

    /**
     * Supplies the DispatcherProvider, the first argument after the module.
     */
    private final Provider<DispatcherProvider> userProvider;

    /**
     * Supplies the IRegLabelProvider, the second argument.
     */
    private final Provider<IRegLabelProvider> labelProvider;

    /**
     * Supplies the RegInputDataHolder, the third argument; the section factories in this package
     * also take this type.
     */
    private final Provider<RegInputDataHolder> configProvider;

    private final Provider<LookupApi> statusProvider;

    /**
     * Supplies the ValidationUseCase, the fifth argument and the last one before the numbered
     * section slots.
     */
    private final Provider<ValidationUseCase> stepProvider;

    /**
     * The ordinal in each sectionProvider name counts only the section slots: firstSectionProvider
     * feeds the sixth argument of createRegPage1UseCase, and eleventhSectionProvider feeds the
     * seventeenth and last.
     */
    private final Provider<NriCountryCheck> firstSectionProvider;

    private final Provider<EligibilityCheck> secondSectionProvider;

    private final Provider<SouthAsiaCountryCheck> thirdSectionProvider;

    private final Provider<LabelShortener> fourthSectionProvider;

    /**
     * Supplies the AuthSession, the tenth argument, which sits between fourthSectionProvider and
     * fifthSectionProvider.
     */
    private final Provider<AuthSession> dataProvider;

    private final Provider<DraftBackupCoordinator> fifthSectionProvider;

    private final Provider<LocalDraftBackup> sixthSectionProvider;

    private final Provider<RegPageTimestamps> seventhSectionProvider;

    /**
     * Supplies a RegionChecker, the type PrimaryContactFactory produces, as the fourteenth
     * argument.
     */
    private final Provider<RegionChecker> eighthSectionProvider;

    private final Provider<RegPage1Tracker> ninthSectionProvider;

    private final Provider<ActionHandler> tenthSectionProvider;

    private final Provider<GuestRecaptcha> eleventhSectionProvider;

    /**
     * Only stores the seventeen providers without calling get on any of them, so building the
     * factory is cheap and has no side effects on the dependencies.
     */
    public FullFormFactory(RegistrationModule module, Provider<DispatcherProvider> userProvider,
                           Provider<IRegLabelProvider> labelProvider,
                           Provider<RegInputDataHolder> configProvider,
                           Provider<LookupApi> statusProvider,
                           Provider<ValidationUseCase> stepProvider,
                           Provider<NriCountryCheck> firstSectionProvider, Provider<EligibilityCheck> secondSectionProvider, Provider<SouthAsiaCountryCheck> thirdSectionProvider, Provider<LabelShortener> fourthSectionProvider,
                           Provider<AuthSession> dataProvider,
                           Provider<DraftBackupCoordinator> fifthSectionProvider, Provider<LocalDraftBackup> sixthSectionProvider, Provider<RegPageTimestamps> seventhSectionProvider,
                           Provider<RegionChecker> eighthSectionProvider, Provider<RegPage1Tracker> ninthSectionProvider, Provider<ActionHandler> tenthSectionProvider, Provider<GuestRecaptcha> eleventhSectionProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.labelProvider = labelProvider;
        this.configProvider = configProvider;
        this.statusProvider = statusProvider;
        this.stepProvider = stepProvider;
        this.firstSectionProvider = firstSectionProvider;
        this.secondSectionProvider = secondSectionProvider;
        this.thirdSectionProvider = thirdSectionProvider;
        this.fourthSectionProvider = fourthSectionProvider;
        this.dataProvider = dataProvider;
        this.fifthSectionProvider = fifthSectionProvider;
        this.sixthSectionProvider = sixthSectionProvider;
        this.seventhSectionProvider = seventhSectionProvider;
        this.eighthSectionProvider = eighthSectionProvider;
        this.ninthSectionProvider = ninthSectionProvider;
        this.tenthSectionProvider = tenthSectionProvider;
        this.eleventhSectionProvider = eleventhSectionProvider;
    }

    /**
     * Static counterpart of the constructor that takes the parameters in the same order.
     */
    public static FullFormFactory create(RegistrationModule module,
                                         Provider<DispatcherProvider> userProvider,
                                         Provider<IRegLabelProvider> labelProvider,
                                         Provider<RegInputDataHolder> configProvider,
                                         Provider<LookupApi> statusProvider,
                                         Provider<ValidationUseCase> stepProvider,
                                         Provider<NriCountryCheck> firstSectionProvider, Provider<EligibilityCheck> secondSectionProvider, Provider<SouthAsiaCountryCheck> thirdSectionProvider, Provider<LabelShortener> fourthSectionProvider,
                                         Provider<AuthSession> dataProvider,
                                         Provider<DraftBackupCoordinator> fifthSectionProvider, Provider<LocalDraftBackup> sixthSectionProvider, Provider<RegPageTimestamps> seventhSectionProvider,
                                         Provider<RegionChecker> eighthSectionProvider, Provider<RegPage1Tracker> ninthSectionProvider, Provider<ActionHandler> tenthSectionProvider, Provider<GuestRecaptcha> eleventhSectionProvider) {
        return new FullFormFactory(module, userProvider, labelProvider, configProvider, statusProvider, stepProvider, firstSectionProvider, secondSectionProvider, thirdSectionProvider, fourthSectionProvider, dataProvider, fifthSectionProvider, sixthSectionProvider, seventhSectionProvider, eighthSectionProvider, ninthSectionProvider, tenthSectionProvider, eleventhSectionProvider);
    }

    /**
     * Takes resolved instances in the exact positional order of createRegPage1UseCase, so callers
     * that already hold them need no providers.
     */
    public static RegPage21ViewModel provideFullForm(RegistrationModule module,
                                                      DispatcherProvider user,
                                                      IRegLabelProvider labels,
                                                      RegInputDataHolder config,
                                                      LookupApi status,
                                                      ValidationUseCase step,
                                                      NriCountryCheck first,
                                                      EligibilityCheck second,
                                                      SouthAsiaCountryCheck third,
                                                      LabelShortener fourth,
                                                      AuthSession data,
                                                      DraftBackupCoordinator fifth,
                                                      LocalDraftBackup sixth,
                                                      RegPageTimestamps seventh, RegionChecker eighth,
                                                      RegPage1Tracker ninth, ActionHandler tenth,
                                                      GuestRecaptcha eleventh) {
        // checkNotNullFromProvides converts a null from the module into a NullPointerException at
        // this point.
        return Preconditions.checkNotNullFromProvides(module.createRegPage1UseCase(user, labels, config, status, step, first, second, third, fourth, data, fifth, sixth, seventh, eighth, ninth, tenth, eleventh));
    }

    @Override
    public RegPage21ViewModel get() {
        // Every call resolves all seventeen providers afresh, and this class does no caching. If
        // any provider throws, the providers after it are not resolved and the module is never
        // called.
        return provideFullForm(module, userProvider.get(), labelProvider.get(), configProvider.get(), statusProvider.get(), stepProvider.get(), firstSectionProvider.get(), secondSectionProvider.get(), thirdSectionProvider.get(), fourthSectionProvider.get(), dataProvider.get(), fifthSectionProvider.get(), sixthSectionProvider.get(), seventhSectionProvider.get(), eighthSectionProvider.get(), ninthSectionProvider.get(), tenthSectionProvider.get(), eleventhSectionProvider.get());
    }
}
