/*
 * Supplies LoginRepositoryImpl instances for injection from eight providers. get resolves every
 * provider once, in field order, and passes the values through newInstance, so each call builds a
 * new repository from whatever the providers return at that moment. create is a static alias for
 * the constructor, and newInstance lets callers that hold ready values skip the providers.
 */
package app.login.api;

import android.content.Context;

import app.auth2.LoginRepository;
import app.profile.api.ProfileRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.repo.ErrorLabelRepository;

import javax.inject.Provider;

import member.flow.MemberRepositoryImpl;

public final class LoginDataSourceFactory implements dagger.internal.Factory<LoginRepositoryImpl> {
  private final Provider<LoginApi> apiServiceProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies the ProfileRepository that newInstance receives as sessionManager; dataProvider
   * likewise feeds dataManager.
   */
  private final Provider<ProfileRepository> sessionProvider;

  private final Provider<MemberRepositoryImpl> dataProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Supplies a LoginRepository, which newInstance receives under the parameter name
   * contactsProvider.
   */
  private final Provider<LoginRepository> contactsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ErrorLabelRepository, which comes last in every argument list.
   */
  private final Provider<ErrorLabelRepository> repositoryProvider;

  public LoginDataSourceFactory(Provider<LoginApi> apiServiceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileRepository> sessionProvider,
      Provider<MemberRepositoryImpl> dataProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<LoginRepository> contactsProvider,
      Provider<Context> contextProvider,
      Provider<ErrorLabelRepository> repositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.contactsProvider = contactsProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static LoginDataSourceFactory create(Provider<LoginApi> apiServiceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileRepository> sessionProvider,
      Provider<MemberRepositoryImpl> dataProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<LoginRepository> contactsProvider,
      Provider<Context> contextProvider,
      Provider<ErrorLabelRepository> repositoryProvider) {
    return new LoginDataSourceFactory(apiServiceProvider, preferenceHelperProvider, sessionProvider, dataProvider, preferenceUtilProvider, contactsProvider, contextProvider, repositoryProvider);
  }

  public static LoginRepositoryImpl newInstance(LoginApi apiService,
      IPreferenceHelper preferenceHelper, ProfileRepository sessionManager,
      MemberRepositoryImpl dataManager,
      PreferenceUtil preferenceUtil, LoginRepository contactsProvider, Context context,
      ErrorLabelRepository repository) {
    // Arguments reach the LoginRepositoryImpl constructor in the same order as the fields and as
    // the calls in get.
    return new LoginRepositoryImpl(apiService, preferenceHelper, sessionManager, dataManager, preferenceUtil, contactsProvider, context, repository);
  }

  @Override
  public LoginRepositoryImpl get() {
    // Each call resolves all eight providers anew and returns a new instance; no result is kept.
    return newInstance(apiServiceProvider.get(), preferenceHelperProvider.get(), sessionProvider.get(), dataProvider.get(), preferenceUtilProvider.get(), contactsProvider.get(), contextProvider.get(), repositoryProvider.get());
  }
}
