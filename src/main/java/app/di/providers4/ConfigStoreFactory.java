/*
 * Supplies a LabelShortener that RegistrationModule.createShortHandTextModifier builds from a
 * CountryCodeMapper; get() resolves the mapper and passes it through the static proxy, which
 * rejects a null result.
 */
package app.di.providers4;

import app.country.eligibility.CountryCodeMapper;
import javax.inject.Provider;
import label.shorthand.LabelShortener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration LabelShortener.
 */
public final class ConfigStoreFactory implements Factory<LabelShortener> {
  private final RegistrationModule module;

  private final Provider<CountryCodeMapper> configApiProvider;

  public ConfigStoreFactory(RegistrationModule module,
      Provider<CountryCodeMapper> configApiProvider) {
    this.module = module;
    this.configApiProvider = configApiProvider;
  }

  public static ConfigStoreFactory create(RegistrationModule module,
      Provider<CountryCodeMapper> configApiProvider) {
    return new ConfigStoreFactory(module, configApiProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createShortHandTextModifier returns
   * null.
   */
  public static LabelShortener proxyProvideConfigStore(RegistrationModule instance,
      CountryCodeMapper configApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createShortHandTextModifier(configApiProvider));
  }

  /**
   * Resolves the CountryCodeMapper and calls the module on each call.
   */
  @Override
  public LabelShortener get() {
    return proxyProvideConfigStore(module, configApiProvider.get());
  }
}
