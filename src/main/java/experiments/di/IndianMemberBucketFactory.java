/*
 * Offers a static provideBucket that forwards an ExperimentStore and an IPreferenceHelper to
 * module.indianMemberBucket and throws if the module returns null, while calling get() on an
 * instance throws UnsupportedOperationException.
 */
package experiments.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndianMemberBucketFactory implements Factory<ExperimentBucket> {
  public static ExperimentBucket provideBucket(ExperimentBuckets module,
      ExperimentStore store, IPreferenceHelper prefs) {
    return Preconditions.checkNotNullFromProvides(module.indianMemberBucket(store, prefs));
  }

  // Only provideBucket() is used; this factory holds no dependencies.
  @Override
  public ExperimentBucket get() {
    throw new UnsupportedOperationException();
  }
}
