/*
 * Builds ErrorLabelRepository instances for Dagger from an ErrorLabelMappingDao provider. get()
 * resolves the DAO at call time and delegates to newInstance. Each get() therefore yields a new
 * repository, and the factory holds no instance of its own.
 */
package com.zalvara.android.repo;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorLabelMappingRepoFactory implements Factory<ErrorLabelRepository> {
  private final Provider<ErrorLabelMappingDao> daoProvider;

  public ErrorLabelMappingRepoFactory(Provider<ErrorLabelMappingDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ErrorLabelRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ErrorLabelMappingRepoFactory create(Provider<ErrorLabelMappingDao> daoProvider) {
    return new ErrorLabelMappingRepoFactory(daoProvider);
  }

  public static ErrorLabelRepository newInstance(ErrorLabelMappingDao dao) {
    return new ErrorLabelRepository(dao);
  }
}
