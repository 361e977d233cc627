/*
 * Produces an IRegLabelProvider by resolving an IStringLoader and a ProfileCardLayoutIds from
 * their providers and passing both to provideRegLabelProvider on the stored RegistrationModule.
 */
package app.registration.di2;

import app.profile.state.ProfileCardLayoutIds;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelProviderFactory implements Factory<IRegLabelProvider> {
  private final RegistrationModule module;

  private final Provider<IStringLoader> stringLoader;

  private final Provider<ProfileCardLayoutIds> resourceProvider;

  /**
   * Only stores the module and the two providers; neither provider is called until get().
   */
  public LabelProviderFactory(RegistrationModule module,
      Provider<IStringLoader> stringLoader,
      Provider<ProfileCardLayoutIds> resourceProvider) {
    this.module = module;
    this.stringLoader = stringLoader;
    this.resourceProvider = resourceProvider;
  }

  public static LabelProviderFactory create(RegistrationModule module,
      Provider<IStringLoader> stringLoader,
      Provider<ProfileCardLayoutIds> resourceProvider) {
    return new LabelProviderFactory(module, stringLoader, resourceProvider);
  }

  /**
   * Shared by get() and by callers that already hold both instances. A null return from the module
   * throws NullPointerException through checkNotNullFromProvides.
   */
  public static IRegLabelProvider provideLabelProvider(RegistrationModule module,
      IStringLoader stringLoader, ProfileCardLayoutIds resourceProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideRegLabelProvider(stringLoader, resourceProvider));
  }

  /**
   * Resolves stringLoader before resourceProvider on every call and caches nothing, so each call
   * reaches the module again.
   */
  @Override
  public IRegLabelProvider get() {
    return provideLabelProvider(module, stringLoader.get(), resourceProvider.get());
  }
}
