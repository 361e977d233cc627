/*
 * Dagger factory that exposes PremiumPropositionRepositoryImpl as the PremiumPropositionRepository
 * interface. get() resolves the implementation from its provider, and provide returns the module's
 * bindPremiumPropositionRepository result.
 */
package app.ondeck.di;

import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository;
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumPropositionRepositoryFactory implements Factory<PremiumPropositionRepository> {
  private final OnDeckModule module;

  private final Provider<PremiumPropositionRepositoryImpl> repositoryProvider;

  public PremiumPropositionRepositoryFactory(OnDeckModule module,
      Provider<PremiumPropositionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PremiumPropositionRepository get() {
    return provide(module, repositoryProvider.get());
  }

  public static PremiumPropositionRepository provide(OnDeckModule module,
      PremiumPropositionRepositoryImpl repository) {
    // checkNotNull turns a null from the module into a NullPointerException, so consumers of the
    // interface never get null from this factory.
    return Preconditions.checkNotNull(module.bindPremiumPropositionRepository(repository));
  }
}
