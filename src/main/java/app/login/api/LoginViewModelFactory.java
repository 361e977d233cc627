/*
 * Supplies LoginViewModel instances for injection from eight providers. get resolves each provider
 * once per call, in field order, and passes the values through newInstance to build a new
 * LoginViewModel. Several provider and parameter names differ from the types they carry, so read
 * the arguments by type and position.
 */
package app.login.api;

import javax.inject.Provider;

import app.analytics.events.TrackEventUseCase;
import app.auth2.LoginRepository;
import app.di4.AppExecutors;
import app.factory.screen.LoginTrackingSnowplow;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.feature.login.LoginViewModel;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;

import navigation.LoginNavigation;

public final class LoginViewModelFactory implements dagger.internal.Factory<LoginViewModel> {
  /**
   * Supplies the LoginDataSource that newInstance receives as loginUseCase.
   */
  private final Provider<LoginDataSource> loginUseCaseProvider;

  /**
   * Supplies the TrackEventUseCase, passed as the profile argument.
   */
  private final Provider<TrackEventUseCase> profileProvider;

  /**
   * Supplies the LoginNavigation, passed as tracker.
   */
  private final Provider<LoginNavigation> trackerProvider;

  /**
   * Supplies the AppExecutors, passed as navigator.
   */
  private final Provider<AppExecutors> analyticsProvider;

  /**
   * Supplies the LoginTrackingSnowplow, passed as user; sessionProvider below supplies the
   * LoginRepository, passed as session.
   */
  private final Provider<LoginTrackingSnowplow> userProvider;

  private final Provider<LoginRepository> sessionProvider;

  private final Provider<DRRepo> drRepoProvider;

  private final Provider<OnDeckRepository> onDeckRepoProvider;

  public LoginViewModelFactory(Provider<LoginDataSource> loginUseCaseProvider,
      Provider<TrackEventUseCase> profileProvider,
      Provider<LoginNavigation> trackerProvider,
      Provider<AppExecutors> analyticsProvider,
      Provider<LoginTrackingSnowplow> userProvider, Provider<LoginRepository> sessionProvider,
      Provider<DRRepo> drRepoProvider,
      Provider<OnDeckRepository> onDeckRepoProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.profileProvider = profileProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.drRepoProvider = drRepoProvider;
    this.onDeckRepoProvider = onDeckRepoProvider;
  }

  public static LoginViewModelFactory create(Provider<LoginDataSource> loginUseCaseProvider,
      Provider<TrackEventUseCase> profileProvider,
      Provider<LoginNavigation> trackerProvider,
      Provider<AppExecutors> analyticsProvider,
      Provider<LoginTrackingSnowplow> userProvider, Provider<LoginRepository> sessionProvider,
      Provider<DRRepo> drRepoProvider,
      Provider<OnDeckRepository> onDeckRepoProvider) {
    return new LoginViewModelFactory(loginUseCaseProvider, profileProvider, trackerProvider, analyticsProvider, userProvider, sessionProvider, drRepoProvider, onDeckRepoProvider);
  }

  public static LoginViewModel newInstance(LoginDataSource loginUseCase,
      TrackEventUseCase profile, LoginNavigation tracker,
      AppExecutors navigator,
      LoginTrackingSnowplow user, LoginRepository session, DRRepo drRepo,
      OnDeckRepository onDeckRepo) {
    // The argument order here fixes which value each LoginViewModel constructor slot receives.
    return new LoginViewModel(loginUseCase, profile, tracker, navigator, user, session, drRepo, onDeckRepo);
  }

  @Override
  public LoginViewModel get() {
    // All eight providers are queried on every call, so any scoping is left to the providers
    // themselves.
    return newInstance(loginUseCaseProvider.get(), profileProvider.get(), trackerProvider.get(), analyticsProvider.get(), userProvider.get(), sessionProvider.get(), drRepoProvider.get(), onDeckRepoProvider.get());
  }
}
