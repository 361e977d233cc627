/*
 * Injects dependencies into a FenteRioStaticDetailFragment by writing straight to its fields: one
 * method sets the ViewModelProvider.Factory, the other the ExperimentBucket. Each method is static
 * and independent, so callers choose the order and may call either one alone.
 */
package livedetail;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.FenteRioStaticDetailFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.inject2.MembersInjector;

public final class LiveStaticDetailMembersInjector implements MembersInjector<FenteRioStaticDetailFragment> {
  public static void injectViewModelFactory(FenteRioStaticDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(FenteRioStaticDetailFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }
}
