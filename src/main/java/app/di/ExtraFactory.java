/*
 * Supplies a TagRepository from the DaoProvidersModule's provideWorkingWithDao, using the
 * AppDatabase its provider yields on each get() call.
 */
package app.di;

import app.cache.TagRepository;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class ExtraFactory implements dagger.internal.Factory<TagRepository> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ExtraFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ExtraFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ExtraFactory(component, provider);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, so a null DAO surfaces as a
   * NullPointerException at this point.
   */
  public static TagRepository proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideWorkingWithDao(database));
  }

  @Override
  public TagRepository get() {
    // Nothing is cached; every call resolves the database and invokes the module again.
    return proxyProvide(component, provider.get());
  }
}
