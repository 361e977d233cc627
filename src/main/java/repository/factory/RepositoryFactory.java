/*
 * Supplies a ProfileTypeRepository by resolving its single ProfileTypeDao Provider on each get()
 * and passing the DAO to the repository's constructor.
 */
package repository.factory;

import javax.inject.Provider;

import app.chat.labels.ProfileTypeDao;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<ProfileTypeRepository> {
  private final Provider<ProfileTypeDao> dependencyProvider;

  public RepositoryFactory(Provider<ProfileTypeDao> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static RepositoryFactory create(Provider<ProfileTypeDao> dependencyProvider) {
    return new RepositoryFactory(dependencyProvider);
  }

  /**
   * A constructor call cannot yield null, so no null check is needed on the result. A null DAO is
   * passed on unchecked.
   */
  public static ProfileTypeRepository newInstance(ProfileTypeDao dependency) {
    return new ProfileTypeRepository(dependency);
  }

  @Override
  public ProfileTypeRepository get() {
    return newInstance(dependencyProvider.get());
  }
}
