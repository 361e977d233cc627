package app.ondeck.di;

import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository;
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPropositionRepositoryFactory implements Factory<PremiumPropositionRepository> {
  /**
   * Binds the concrete proposition repository to its interface; a null binding fails here.
   */
  public static PremiumPropositionRepository provide(OnDeckModule module,
      PremiumPropositionRepositoryImpl repository) {
    return Preconditions.checkNotNull(module.bindPremiumPropositionRepository(repository));
  }
}
