/*
 * Static setters for RevampFenteRioEventNewWidgetFragment, each copying one argument into one
 * public field with no check or return value. The methods are independent, so call order is free,
 * and calling one twice leaves the last value in place.
 */
package sz0;

import androidx.lifecycle.ViewModelProvider;

import app.live.contracts.FeatureToggle;

import app.inject2.MembersInjector;
import app.livetracking.FenteRioTracker;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class RevampFenteRioEventNewWidgetFragmentInjector implements MembersInjector<RevampFenteRioEventNewWidgetFragment> {
  public static void injectPreferenceHelper(RevampFenteRioEventNewWidgetFragment instance,
      AppPreferenceHelper appPreferenceHelper) {
    instance.preferenceHelper = appPreferenceHelper;
  }

  public static void injectViewModelFactory(RevampFenteRioEventNewWidgetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Despite its name, this writes featureToggle and leaves the tracker field untouched.
   */
  public static void injectEventTracker(RevampFenteRioEventNewWidgetFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectExperimentBucket(RevampFenteRioEventNewWidgetFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Accepts the same ExperimentBucket type as injectExperimentBucket, so nothing but the method
   * chosen separates the primary field from the secondary one.
   */
  public static void injectSecondaryExperimentBucket(
      RevampFenteRioEventNewWidgetFragment instance, ExperimentBucket experimentBucket) {
    instance.secondaryExperimentBucket = experimentBucket;
  }

  /**
   * Despite its name, this writes fenteRioTracker.
   */
  public static void injectEventCardConfig(RevampFenteRioEventNewWidgetFragment instance,
      FenteRioTracker fenteRioTracker) {
    instance.fenteRioTracker = fenteRioTracker;
  }
}
