/*
 * Fills an InboxMoreL2TabsFragment's fields, one static method per field. Three methods store
 * providers (two for ExperimentBucket and one for InboxMoreViewModel), and one stores an
 * InboxEndStateTracking instance directly.
 */
package app.inbox.injector;

import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment;
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreViewModel;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class InboxMoreL2TabsFragmentMembersInjector implements MembersInjector<InboxMoreL2TabsFragment> {
  /**
   * Both experiment methods take Provider<ExperimentBucket>. The method the caller picks is the
   * only thing that decides whether a provider lands in inboxListingMigrationKmmExperiment or
   * inboxRequestTabMigrationKmmExperiment.
   */
  public static void injectExperimentProvider(InboxMoreL2TabsFragment instance,
      Provider<ExperimentBucket> experimentProvider) {
    instance.inboxListingMigrationKmmExperiment = experimentProvider;
  }

  public static void injectTabPresenterProvider(InboxMoreL2TabsFragment instance,
      Provider<InboxMoreViewModel> tabPresenterProvider) {
    instance.inboxMoreL2TabsViewModelProvider = tabPresenterProvider;
  }

  public static void injectSecondExperimentProvider(InboxMoreL2TabsFragment instance,
      Provider<ExperimentBucket> secondExperimentProvider) {
    instance.inboxRequestTabMigrationKmmExperiment = secondExperimentProvider;
  }

  /**
   * Unlike the other three methods, this one stores an object that is already built, not a
   * provider, so the fragment holds that one tracker instance.
   */
  public static void injectEndStateTracking(InboxMoreL2TabsFragment instance,
      InboxEndStateTracking endStateTracking) {
    instance.tracker = endStateTracking;
  }
}
