/*
 * Supplies a CommentRepository from the DaoProvidersModule's provideResidencyStatusDao, using the
 * AppDatabase that its provider yields on each get() call.
 */
package app.di;

import app.cache.CommentRepository;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class ApiFactory implements dagger.internal.Factory<CommentRepository> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ApiFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ApiFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ApiFactory(component, provider);
  }

  /**
   * The module method name and the returned type differ; this method returns whatever
   * provideResidencyStatusDao returns, provided it is not null.
   */
  public static CommentRepository proxyProvide(DaoProvidersModule component,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideResidencyStatusDao(database));
  }

  @Override
  public CommentRepository get() {
    // No caching happens here, so every call goes back to both the database provider and the
    // module.
    return proxyProvide(component, provider.get());
  }
}
