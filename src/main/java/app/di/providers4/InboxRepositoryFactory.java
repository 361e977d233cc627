/*
 * Supplies an app.registration2.RegistrationApi built by
 * RegistrationModule.createRegistrationRepository from a profile.remote.RegistrationApi, a
 * RegEventTracker, an AboutMeApi, a ContactDetailsRepository and a DispatcherProvider. Two
 * distinct RegistrationApi types meet here: the imported one is the output, and the input is
 * written fully qualified. get() resolves all five providers in field order, and the static proxy
 * rejects a null result. The input API and contact repository are the types PaymentServiceFactory
 * and TrackingServiceFactory produce, and the output is the type SessionUseCaseFactory takes.
 */
package app.di.providers4;

import app.aboutme.api.AboutMeApi;
import app.dispatchers.DispatcherProvider;
import app.brilefen.RegEventTracker;
import app.registration2.RegistrationApi;
import contact.ContactDetailsRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration RegistrationApi.
 */
public final class InboxRepositoryFactory implements Factory<RegistrationApi> {
  private final RegistrationModule module;

  /**
   * Fully qualified because the simple name RegistrationApi already refers to the imported output
   * type.
   */
  private final Provider<profile.remote.RegistrationApi> paymentServiceProvider;

  private final Provider<RegEventTracker> messageApiProvider;

  private final Provider<AboutMeApi> notificationProvider;

  private final Provider<ContactDetailsRepository> cacheProvider;

  private final Provider<DispatcherProvider> preferenceProvider;

  public InboxRepositoryFactory(RegistrationModule module,
      Provider<profile.remote.RegistrationApi> paymentServiceProvider,
      Provider<RegEventTracker> messageApiProvider,
      Provider<AboutMeApi> notificationProvider,
      Provider<ContactDetailsRepository> cacheProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
    this.messageApiProvider = messageApiProvider;
    this.notificationProvider = notificationProvider;
    this.cacheProvider = cacheProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static InboxRepositoryFactory create(RegistrationModule module,
      Provider<profile.remote.RegistrationApi> paymentServiceProvider,
      Provider<RegEventTracker> messageApiProvider,
      Provider<AboutMeApi> notificationProvider,
      Provider<ContactDetailsRepository> cacheProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    return new InboxRepositoryFactory(module, paymentServiceProvider, messageApiProvider, notificationProvider, cacheProvider, preferenceProvider);
  }

  /**
   * Argument order follows createRegistrationRepository: remote API, tracker, about-me API,
   * contact repository, dispatchers. checkNotNullFromProvides throws NullPointerException on null.
   */
  public static RegistrationApi proxyProvideInboxRepository(RegistrationModule instance,
      profile.remote.RegistrationApi paymentServiceProvider,
      RegEventTracker messageApiProvider, AboutMeApi notificationProvider,
      ContactDetailsRepository cacheProvider, DispatcherProvider preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createRegistrationRepository(paymentServiceProvider, messageApiProvider, notificationProvider, cacheProvider, preferenceProvider));
  }

  /**
   * Resolves five providers per call; an exception in one stops the rest, and the module is not
   * called.
   */
  @Override
  public RegistrationApi get() {
    return proxyProvideInboxRepository(module, paymentServiceProvider.get(), messageApiProvider.get(), notificationProvider.get(), cacheProvider.get(), preferenceProvider.get());
  }
}
