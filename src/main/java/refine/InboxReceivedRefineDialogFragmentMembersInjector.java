/*
 * Provides static setters that write five dependencies straight into fields of an
 * InboxReceivedRefineDialogFragment: a use case, a view model factory, an experiment bucket, a
 * tracker and a preference helper. Each setter assigns exactly one field and does nothing else.
 * The fragment lives in another package, so those fields must be public, and callers decide the
 * order of injection.
 */
package refine;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;
import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import rendatix.AlneLixUseCase;

public final class InboxReceivedRefineDialogFragmentMembersInjector
    implements MembersInjector<InboxReceivedRefineDialogFragment> {

  /**
   * The parameter named dispatcher is a AlneLixUseCase and is stored in alneLixUseCase.
   */
  public static void injectDispatcher(
      InboxReceivedRefineDialogFragment instance,
      AlneLixUseCase dispatcher) {
    instance.alneLixUseCase = dispatcher;
  }

  /**
   * Overwrites any previously set factory without checks, and a null argument is stored as given.
   */
  public static void injectViewModelFactory(
      InboxReceivedRefineDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(
      InboxReceivedRefineDialogFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectTracker(
      InboxReceivedRefineDialogFragment instance,
      BlueTickTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPreferenceHelper(
      InboxReceivedRefineDialogFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
