/*
 * Static setters for FenteRioEventWidgetFragment, each assigning one argument straight to one
 * public field with no null check. Nothing is shared between the methods, so any call order works,
 * and a repeated call overwrites the earlier value.
 */
package sz0;

import androidx.lifecycle.ViewModelProvider;

import app.live.contracts.FeatureToggle;

import app.inject2.MembersInjector;
import app.livetracking.FenteRioTracker;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class FenteRioEventWidgetFragmentInjector implements MembersInjector<FenteRioEventWidgetFragment> {
  public static void injectPreferenceHelper(FenteRioEventWidgetFragment instance,
      AppPreferenceHelper appPreferenceHelper) {
    instance.preferenceHelper = appPreferenceHelper;
  }

  public static void injectViewModelFactory(FenteRioEventWidgetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Despite its name, this writes featureToggle rather than any tracker field.
   */
  public static void injectEventTracker(FenteRioEventWidgetFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectExperimentBucket(FenteRioEventWidgetFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Has the same parameter type as injectExperimentBucket; the choice of method alone decides
   * which of the two fields receives the bucket.
   */
  public static void injectSecondaryExperimentBucket(FenteRioEventWidgetFragment instance,
      ExperimentBucket experimentBucket) {
    instance.secondaryExperimentBucket = experimentBucket;
  }

  /**
   * Despite its name, this writes fenteRioTracker.
   */
  public static void injectEventCardConfig(FenteRioEventWidgetFragment instance,
      FenteRioTracker fenteRioTracker) {
    instance.fenteRioTracker = fenteRioTracker;
  }
}
