/*
 * Supplies Page2ViewModel instances by passing eight dependencies to
 * RegistrationModule.providePage2ViewModel. Construction, directly or via create, only stores the
 * module and one Provider per dependency. get() resolves them in field order and forwards the
 * values through newInstance, which callers can also use with ready objects.
 * checkNotNullFromProvides turns a null module result into NullPointerException. Nothing is
 * cached, so each get() invokes the module method again.
 */
package registration.di;

import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.registration2.RegDraftRepository;
import app.registration2.RegistrationApi;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import experiment.ExperimentRepository;
import javax.inject.Provider;
import registration.page2.viewmodel.Page2ViewModel;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;

public final class ValidationUseCaseFactory implements Factory<Page2ViewModel> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RegInputDataHolder> regInputDataHolder;

  private final Provider<AuthSession> authSession;

  /**
   * Other factories here pass this same RegDraftRepository type into the module to build
   * DraftBackupRepository and SaveDraftUseCase, while this view model receives it directly.
   */
  private final Provider<RegDraftRepository> draftRepository;

  private final Provider<RegistrationApi> registrationApi;

  private final Provider<LookupApi> lookupApi;

  private final Provider<RegPage1Tracker> regPage1Tracker;

  /**
   * ExperimentRepository is requested only by this factory among those in the package.
   */
  private final Provider<ExperimentRepository> experimentRepository;

  /**
   * Stores arguments as given; a null Provider fails only when get() calls it.
   */
  public ValidationUseCaseFactory(RegistrationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RegInputDataHolder> regInputDataHolder, Provider<AuthSession> authSession,
      Provider<RegDraftRepository> draftRepository, Provider<RegistrationApi> registrationApi,
      Provider<LookupApi> lookupApi, Provider<RegPage1Tracker> regPage1Tracker,
      Provider<ExperimentRepository> experimentRepository) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.regInputDataHolder = regInputDataHolder;
    this.authSession = authSession;
    this.draftRepository = draftRepository;
    this.registrationApi = registrationApi;
    this.lookupApi = lookupApi;
    this.regPage1Tracker = regPage1Tracker;
    this.experimentRepository = experimentRepository;
  }

  /**
   * Mirrors the constructor's parameter order; each Provider has a distinct type argument, so a
   * swapped argument will not compile.
   */
  public static ValidationUseCaseFactory create(RegistrationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RegInputDataHolder> regInputDataHolder, Provider<AuthSession> authSession,
      Provider<RegDraftRepository> draftRepository, Provider<RegistrationApi> registrationApi,
      Provider<LookupApi> lookupApi, Provider<RegPage1Tracker> regPage1Tracker,
      Provider<ExperimentRepository> experimentRepository) {
    return new ValidationUseCaseFactory(module, dispatcherProvider, regInputDataHolder, authSession,
        draftRepository, registrationApi, lookupApi, regPage1Tracker, experimentRepository);
  }

  public static Page2ViewModel newInstance(RegistrationModule module,
      DispatcherProvider dispatcherProvider, RegInputDataHolder regInputDataHolder,
      AuthSession authSession, RegDraftRepository draftRepository,
      RegistrationApi registrationApi, LookupApi lookupApi, RegPage1Tracker regPage1Tracker,
      ExperimentRepository experimentRepository) {
    return Preconditions.checkNotNullFromProvides(module.providePage2ViewModel(dispatcherProvider, regInputDataHolder, authSession, draftRepository, registrationApi, lookupApi, regPage1Tracker, experimentRepository));
  }

  @Override
  public Page2ViewModel get() {
    // Evaluation is left to right. For example, if registrationApi.get() throws, the four earlier
    // Providers have been queried, and lookupApi, regPage1Tracker, experimentRepository and the
    // module are skipped.
    return newInstance(module, dispatcherProvider.get(), regInputDataHolder.get(), authSession.get(), draftRepository.get(), registrationApi.get(), lookupApi.get(), regPage1Tracker.get(), experimentRepository.get());
  }
}
