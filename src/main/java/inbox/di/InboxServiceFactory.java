/*
 * Dagger factory for BlurImageRepository. get() resolves a DefaultBlurImageRepository and passes
 * it, with the stored module, to the static provideService. provideService returns
 * PhonebookModule.provideBlurredProfileRepository's result, and checkNotNullFromProvides makes a
 * null result throw. Each get() repeats the provider lookup and the module call.
 */
package inbox.di;

import app.core.di.BlurImageRepository;
import app.core.di.DefaultBlurImageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxServiceFactory implements Factory<BlurImageRepository> {
  private final PhonebookModule module;

  private final Provider<DefaultBlurImageRepository> provider;

  public InboxServiceFactory(PhonebookModule module,
      Provider<DefaultBlurImageRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxServiceFactory create(PhonebookModule module,
      Provider<DefaultBlurImageRepository> provider) {
    return new InboxServiceFactory(module, provider);
  }

  public static BlurImageRepository provideService(PhonebookModule instance,
      DefaultBlurImageRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlurredProfileRepository(provider));
  }

  @Override
  public BlurImageRepository get() {
    return provideService(module, provider.get());
  }
}
