/*
 * Supplies IRegLabelProvider instances by passing an IStringLoader and ProfileCardLayoutIds to
 * RegistrationModule.provideLabelProvider. Providers stay unresolved until get(), which fetches
 * both values, stringLoader first, and routes them through newInstance. A null from the module
 * raises NullPointerException via checkNotNullFromProvides. Each get() calls the module again,
 * since nothing is cached here.
 */
package registration.di;

import app.profile.state.ProfileCardLayoutIds;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LabelProviderFactory implements Factory<IRegLabelProvider> {
  private final RegistrationModule module;

  private final Provider<IStringLoader> stringLoader;

  private final Provider<ProfileCardLayoutIds> profileCardLayoutIds;

  public LabelProviderFactory(RegistrationModule module, Provider<IStringLoader> stringLoader,
      Provider<ProfileCardLayoutIds> profileCardLayoutIds) {
    this.module = module;
    this.stringLoader = stringLoader;
    this.profileCardLayoutIds = profileCardLayoutIds;
  }

  public static LabelProviderFactory create(RegistrationModule module,
      Provider<IStringLoader> stringLoader, Provider<ProfileCardLayoutIds> profileCardLayoutIds) {
    return new LabelProviderFactory(module, stringLoader, profileCardLayoutIds);
  }

  /**
   * Usable directly by callers that already hold both objects.
   */
  public static IRegLabelProvider newInstance(RegistrationModule module, IStringLoader stringLoader,
      ProfileCardLayoutIds profileCardLayoutIds) {
    return Preconditions.checkNotNullFromProvides(module.provideLabelProvider(stringLoader, profileCardLayoutIds));
  }

  @Override
  public IRegLabelProvider get() {
    return newInstance(module, stringLoader.get(), profileCardLayoutIds.get());
  }
}
