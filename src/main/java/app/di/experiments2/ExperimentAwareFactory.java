/*
 * Builds an EvtaLixViewModel from eleven injected providers. The constructor or create() stores
 * the providers. Each get() resolves ten of them in argument order and passes the results, plus
 * the ExperimentBucket provider itself, to newInstance, which calls the view model's constructor.
 * Nothing is cached, so every get() yields a new view model built from whatever the providers
 * return at that moment.
 */
package app.di.experiments2;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import addid.state.IdDetailMapper;
import app.aadhaar.verification.InitAadhaarVerificationPort;
import app.digitalid.VerifyDigitalIdUseCase;
import app.factory.DigitalIdVerifier;
import app.idverification2.IdVerificationValidator;
import app.shortlink.ShortCodeResolver;
import digitalid.tracking.RegIdVerificationTracker;
import digitalid.verification.DigitalIdTracker;
import dagger.internal.Factory;

public final class ExperimentAwareFactory implements Factory<EvtaLixViewModel> {
  /**
   * Go by declared type, not field name, when rewiring: repositoryProvider supplies an
   * IdDetailMapper, sourceProvider an IdVerificationValidator and mapperProvider a
   * DigitalIdVerifier.
   */
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;
  private final Provider<IdDetailMapper> repositoryProvider;
  private final Provider<IdVerificationValidator> sourceProvider;
  private final Provider<VerifyDigitalIdUseCase> useCaseProvider;
  private final Provider<DigitalIdVerifier> mapperProvider;
  private final Provider<InitAadhaarVerificationPort> portProvider;
  private final Provider<DigitalIdTracker> trackerProvider;
  private final Provider<RegIdVerificationTracker> regIdTrackerProvider;
  private final Provider<IPreferenceHelper> preferenceHelperProvider;
  private final Provider<ShortCodeResolver> shortCodeResolverProvider;
  /**
   * Unlike the other ten, this provider is never resolved here; it is handed on as is, so the view
   * model decides when, and how often, an ExperimentBucket is read.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * create() takes the same parameters in the same sequence, so a change to the order here has to
   * be made there as well, or providers land in the wrong fields.
   */
  public ExperimentAwareFactory(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IdDetailMapper> repositoryProvider,
      Provider<IdVerificationValidator> sourceProvider,
      Provider<VerifyDigitalIdUseCase> useCaseProvider,
      Provider<DigitalIdVerifier> mapperProvider,
      Provider<InitAadhaarVerificationPort> portProvider,
      Provider<DigitalIdTracker> trackerProvider,
      Provider<RegIdVerificationTracker> regIdTrackerProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ShortCodeResolver> shortCodeResolverProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.portProvider = portProvider;
    this.trackerProvider = trackerProvider;
    this.regIdTrackerProvider = regIdTrackerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.shortCodeResolverProvider = shortCodeResolverProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static ExperimentAwareFactory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IdDetailMapper> repositoryProvider,
      Provider<IdVerificationValidator> sourceProvider,
      Provider<VerifyDigitalIdUseCase> useCaseProvider,
      Provider<DigitalIdVerifier> mapperProvider,
      Provider<InitAadhaarVerificationPort> portProvider,
      Provider<DigitalIdTracker> trackerProvider,
      Provider<RegIdVerificationTracker> regIdTrackerProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ShortCodeResolver> shortCodeResolverProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new ExperimentAwareFactory(dispatchersProvider, repositoryProvider, sourceProvider, useCaseProvider, mapperProvider, portProvider, trackerProvider, regIdTrackerProvider, preferenceHelperProvider, shortCodeResolverProvider, experimentBucketProvider);
  }

  /**
   * Every argument but the last is an already resolved value, while the last stays a Provider.
   * Being static, this builds a view model from values in hand without a factory instance.
   */
  public static EvtaLixViewModel newInstance(AppCoroutineDispatchers dispatchers,
      IdDetailMapper repository, IdVerificationValidator source,
      VerifyDigitalIdUseCase useCase, DigitalIdVerifier mapper,
      InitAadhaarVerificationPort port, DigitalIdTracker tracker,
      RegIdVerificationTracker regIdTracker, IPreferenceHelper preferenceHelper,
      ShortCodeResolver shortCodeResolver, Provider<ExperimentBucket> experimentBucketProvider) {
    return new EvtaLixViewModel(dispatchers, repository, source, useCase, mapper, port, tracker, regIdTracker, preferenceHelper, shortCodeResolver, experimentBucketProvider);
  }

  @Override
  public EvtaLixViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // dispatchers first; if one throws, later ones are not called and no view model is built.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), sourceProvider.get(), useCaseProvider.get(), mapperProvider.get(), portProvider.get(), trackerProvider.get(), regIdTrackerProvider.get(), preferenceHelperProvider.get(), shortCodeResolverProvider.get(), experimentBucketProvider);
  }
}
