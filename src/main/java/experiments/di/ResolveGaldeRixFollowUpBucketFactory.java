/*
 * Supplies an ExperimentBucket from module.resolveGaldeRixFollowUpBucket, which takes three
 * inputs: an ExperimentStore, a MemberRepository and an IPreferenceHelper, each drawn from its own
 * Provider. get() resolves all three and hands them, with the stored module, to the static
 * provideBucket, which throws if the module returns null. create() builds the factory from the
 * same four arguments as the constructor.
 */
package experiments.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import member.flow.MemberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolveGaldeRixFollowUpBucketFactory implements Factory<ExperimentBucket> {
  private final ExperimentBuckets module;

  private final Provider<ExperimentStore> storeProvider;

  /**
   * Supplies the MemberRepository that becomes the module method's second argument.
   */
  private final Provider<MemberRepository> dependencyProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ResolveGaldeRixFollowUpBucketFactory(ExperimentBuckets module,
      Provider<ExperimentStore> storeProvider, Provider<MemberRepository> dependencyProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.dependencyProvider = dependencyProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ExperimentBucket get() {
    // Java evaluates these arguments left to right, so the providers are asked in order store,
    // repository, then preferences, and all three are asked again on every get().
    return provideBucket(module, storeProvider.get(), dependencyProvider.get(), preferenceHelperProvider.get());
  }

  public static ExperimentBucket provideBucket(ExperimentBuckets module,
      ExperimentStore store, MemberRepository dependency, IPreferenceHelper prefs) {
    // The argument order here must match resolveGaldeRixFollowUpBucket's parameters: store,
    // repository, then preferences.
    return Preconditions.checkNotNullFromProvides(module.resolveGaldeRixFollowUpBucket(store, dependency, prefs));
  }

  public static ResolveGaldeRixFollowUpBucketFactory create(ExperimentBuckets module,
      Provider<ExperimentStore> storeProvider, Provider<MemberRepository> dependencyProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ResolveGaldeRixFollowUpBucketFactory(module, storeProvider, dependencyProvider, preferenceHelperProvider);
  }
}
