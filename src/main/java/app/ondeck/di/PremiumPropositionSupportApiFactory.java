package app.ondeck.di;

import com.zalvara.android.feature.ondeck.repository.PremiumPropositionValuesApi;
import com.zalvara.android.feature.ondeck.repository.StoppageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPropositionSupportApiFactory implements Factory<PremiumPropositionValuesApi> {
  /**
   * Exposes the stoppage repository as the proposition values API; a null binding fails
   * immediately.
   */
  public static PremiumPropositionValuesApi provide(OnDeckModule module,
      StoppageRepositoryImpl repository) {
    return Preconditions.checkNotNull(module.bindPremiumPropositionSupportApi(repository));
  }
}
