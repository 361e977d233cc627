/*
 * Static setters that give CalteBexActivity its payment launcher and experiment bucket by direct
 * field assignment; the bucket arrives already resolved, not as a provider.
 */
package app.fenterio.stoppage;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class CalteBexActivityInjector implements
    MembersInjector<CalteBexActivity> {

  public static void injectDispatcher(CalteBexActivity instance,
      PaymentLauncher dispatcher) {
    instance.paymentLauncher = dispatcher;
  }

  /**
   * Stores the value as passed, null included.
   */
  public static void injectBucket(CalteBexActivity instance, ExperimentBucket bucket) {
    instance.experimentBucket = bucket;
  }
}
