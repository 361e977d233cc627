/*
 * Static setters that each write one dependency straight into a field of a
 * PhonebookTabContainerFragment; the class keeps no state of its own, and no setter reads another
 * field, so they can run in any order. The two ExperimentBucket fields receive Providers, so the
 * fragment gets a bucket only when it calls get(), not when it is injected.
 */
package app.inbox.tabs;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.count.ProfileCountCache;
import app.inject2.MembersInjector;
import app.preferences.di.PremiumContactsTracker;

public final class PhonebookTabContainerFragmentInjector implements MembersInjector<PhonebookTabContainerFragment> {
  public static void injectPreferenceHelper(PhonebookTabContainerFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The method name does not match what it stores: a ProfileCountCache goes into the
   * profileCountCache field.
   */
  public static void injectViewModelFactory(PhonebookTabContainerFragment instance,
      ProfileCountCache profileCountCache) {
    instance.profileCountCache = profileCountCache;
  }

  /**
   * Stores the Provider itself, in a field separate from the experimentBucket field set below.
   */
  public static void injectSecondExperimentBucket(PhonebookTabContainerFragment instance,
      Provider<ExperimentBucket> secondExperimentBucket) {
    instance.secondExperimentBucket = secondExperimentBucket;
  }

  public static void injectExperimentBucket(PhonebookTabContainerFragment instance,
      Provider<ExperimentBucket> experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectNavigator(PhonebookTabContainerFragment instance,
      PremiumContactsTracker navigator) {
    instance.navigator = navigator;
  }
}
