/*
 * Dagger factory for EmailVerificationViewModel. It holds one provider per constructor argument.
 * get() resolves all five, in field order, and passes them to the static newInstance, which calls
 * the view model constructor with the same order. create and the public constructor build the same
 * factory. Nothing is cached, so each get() yields a new view model and repeats every provider
 * lookup.
 */
package emailverification;

import dagger.internal.Factory;
import app.emailconfirm.EmailConfirmer;
import app.preferences2.EmailVerificationTracker;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import profile.RequestHandler;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<EmailVerificationViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies the EmailConfirmer. The numbered "Repository" field names do not describe their
   * types, so match fields to constructor arguments by type when editing.
   */
  private final Provider<EmailConfirmer> firstRepositoryProvider;

  private final Provider<RequestHandler> secondRepositoryProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<EmailVerificationTracker> thirdRepositoryProvider;

  public InteractorFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<EmailConfirmer> firstRepositoryProvider,
      Provider<RequestHandler> secondRepositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<EmailVerificationTracker> thirdRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.thirdRepositoryProvider = thirdRepositoryProvider;
  }

  public static InteractorFactory create(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<EmailConfirmer> firstRepositoryProvider,
      Provider<RequestHandler> secondRepositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<EmailVerificationTracker> thirdRepositoryProvider) {
    return new InteractorFactory(dispatchersProvider, firstRepositoryProvider,
        secondRepositoryProvider, preferenceHelperProvider, thirdRepositoryProvider);
  }

  /**
   * Usable without a factory instance, for example when the caller already holds resolved
   * dependencies.
   */
  public static EmailVerificationViewModel newInstance(AppCoroutineDispatchers dispatchers,
      EmailConfirmer firstRepository, RequestHandler secondRepository,
      IPreferenceHelper preferenceHelper, EmailVerificationTracker thirdRepository) {
    return new EmailVerificationViewModel(dispatchers, firstRepository, secondRepository,
        preferenceHelper, thirdRepository);
  }

  @Override
  public EmailVerificationViewModel get() {
    // Providers are resolved on every call, so whether a dependency is shared or rebuilt depends
    // on how its provider is scoped, not on this factory.
    return newInstance(dispatchersProvider.get(), firstRepositoryProvider.get(), secondRepositoryProvider.get(), preferenceHelperProvider.get(), thirdRepositoryProvider.get());
  }
}
