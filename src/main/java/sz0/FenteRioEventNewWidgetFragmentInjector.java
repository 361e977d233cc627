/*
 * Static setters that fill the injected fields of FenteRioEventNewWidgetFragment, each writing one
 * public field with a plain assignment and no check. They share no state, so call order does not
 * matter, and calling one again replaces the earlier value.
 */
package sz0;

import androidx.lifecycle.ViewModelProvider;

import app.live.contracts.FeatureToggle;

import app.inject2.MembersInjector;
import app.livetracking.FenteRioTracker;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventNewWidgetFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class FenteRioEventNewWidgetFragmentInjector implements MembersInjector<FenteRioEventNewWidgetFragment> {
  public static void injectPreferenceHelper(FenteRioEventNewWidgetFragment instance,
      AppPreferenceHelper appPreferenceHelper) {
    instance.preferenceHelper = appPreferenceHelper;
  }

  public static void injectViewModelFactory(FenteRioEventNewWidgetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Despite its name, this writes featureToggle, not a tracker.
   */
  public static void injectEventTracker(FenteRioEventNewWidgetFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectExperimentBucket(FenteRioEventNewWidgetFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Takes the same ExperimentBucket type as injectExperimentBucket; only the method called decides
   * which field gets the value, so the types cannot catch the two being swapped.
   */
  public static void injectSecondaryExperimentBucket(FenteRioEventNewWidgetFragment instance,
      ExperimentBucket experimentBucket) {
    instance.secondaryExperimentBucket = experimentBucket;
  }

  /**
   * Despite its name, this writes fenteRioTracker.
   */
  public static void injectEventCardConfig(FenteRioEventNewWidgetFragment instance,
      FenteRioTracker fenteRioTracker) {
    instance.fenteRioTracker = fenteRioTracker;
  }
}
