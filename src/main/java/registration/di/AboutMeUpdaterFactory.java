/*
 * Supplies AboutMeUpdater objects by handing four dependencies to
 * RegistrationModule.provideAboutMeUpdater. The constructor, or its static twin create, stores the
 * module and one Provider per dependency. get() resolves those Providers and passes the values
 * through newInstance, which can also be called with ready objects. No result is cached here, so
 * every get() calls the module method again.
 */
package registration.di;

import app.country.eligibility.IndiaCountryCheck;
import registration.aboutme.AboutMeUpdater;
import app.registration2.RegistrationApi;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

public final class AboutMeUpdaterFactory implements Factory<AboutMeUpdater> {
  private final RegistrationModule module;

  private final Provider<AuthSession> authSession;

  private final Provider<RegInputDataHolder> regInputDataHolder;

  private final Provider<IndiaCountryCheck> indiaCountryCheck;

  private final Provider<RegistrationApi> registrationApi;

  public AboutMeUpdaterFactory(RegistrationModule module, Provider<AuthSession> authSession,
      Provider<RegInputDataHolder> regInputDataHolder,
      Provider<IndiaCountryCheck> indiaCountryCheck, Provider<RegistrationApi> registrationApi) {
    this.module = module;
    this.authSession = authSession;
    this.regInputDataHolder = regInputDataHolder;
    this.indiaCountryCheck = indiaCountryCheck;
    this.registrationApi = registrationApi;
  }

  public static AboutMeUpdaterFactory create(RegistrationModule module,
      Provider<AuthSession> authSession, Provider<RegInputDataHolder> regInputDataHolder,
      Provider<IndiaCountryCheck> indiaCountryCheck,
      Provider<RegistrationApi> registrationApi) {
    return new AboutMeUpdaterFactory(module, authSession, regInputDataHolder, indiaCountryCheck, registrationApi);
  }

  public static AboutMeUpdater newInstance(RegistrationModule module, AuthSession authSession,
      RegInputDataHolder regInputDataHolder, IndiaCountryCheck indiaCountryCheck,
      RegistrationApi registrationApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAboutMeUpdater(authSession, regInputDataHolder, indiaCountryCheck, registrationApi));
  }

  @Override
  public AboutMeUpdater get() {
    // Java evaluates arguments left to right, so the Providers resolve in the listed order; if one
    // throws, the later ones and the module are never reached.
    return newInstance(module, authSession.get(), regInputDataHolder.get(), indiaCountryCheck.get(), registrationApi.get());
  }
}
