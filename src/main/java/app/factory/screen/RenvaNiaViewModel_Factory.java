/*
 * Builds a LoginRepositoryImpl from a LoginView and a DRRepo, resolving both providers and calling
 * the constructor anew on each get().
 */
package app.factory.screen;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.feature.login.LoginView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RenvaNiaViewModel_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginView> loginProvider;

  private final Provider<DRRepo> repoProvider;

  public RenvaNiaViewModel_Factory(Provider<LoginView> loginProvider,
      Provider<DRRepo> repoProvider) {
    this.loginProvider = loginProvider;
    this.repoProvider = repoProvider;
  }

  public static RenvaNiaViewModel_Factory create(Provider<LoginView> loginProvider,
      Provider<DRRepo> repoProvider) {
    return new RenvaNiaViewModel_Factory(loginProvider, repoProvider);
  }

  /**
   * Static entry point for callers holding resolved values. Arguments go in the order login view,
   * then repo, the same order get() uses.
   */
  public static LoginRepositoryImpl provideViewModel(LoginView login, DRRepo repo) {
    return new LoginRepositoryImpl(login, repo);
  }

  @Override
  public LoginRepositoryImpl get() {
    // Nothing is cached, so each call creates a new instance.
    return provideViewModel(loginProvider.get(), repoProvider.get());
  }
}
