/*
 * Dagger factory that hands out the StoppageRepositoryImpl from its provider as a
 * PremiumPropositionValuesApi, through the module's bindPremiumPropositionSupportApi.
 */
package app.ondeck.di;

import com.zalvara.android.feature.ondeck.repository.PremiumPropositionValuesApi;
import com.zalvara.android.feature.ondeck.repository.StoppageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumPropositionSupportApiFactory implements Factory<PremiumPropositionValuesApi> {
  private final OnDeckModule module;

  private final Provider<StoppageRepositoryImpl> repositoryProvider;

  public PremiumPropositionSupportApiFactory(OnDeckModule module,
      Provider<StoppageRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PremiumPropositionValuesApi get() {
    // get() resolves the repository on each call. provide holds the module binding and the null
    // check, so direct callers get the same behaviour.
    return provide(module, repositoryProvider.get());
  }

  public static PremiumPropositionValuesApi provide(OnDeckModule module,
      StoppageRepositoryImpl repository) {
    return Preconditions.checkNotNull(module.bindPremiumPropositionSupportApi(repository));
  }
}
