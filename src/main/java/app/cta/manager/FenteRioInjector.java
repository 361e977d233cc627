/*
 * Static setters that fill three fields of ProfileCtaViewManager. The experiment bucket is stored
 * as a Provider, so the manager receives the provider itself rather than a resolved bucket.
 */
package app.cta.manager;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.engagement.photorequest.FocUseCase;

import usecase.MalePaStatusUsecase;

import app.inject2.MembersInjector;

public final class FenteRioInjector implements MembersInjector<ProfileCtaViewManager> {

  public static void injectTracker(ProfileCtaViewManager instance, FocUseCase tracker) {
    instance.focUseCase = tracker;
  }

  public static void injectPreferences(ProfileCtaViewManager instance,
      MalePaStatusUsecase preferences) {
    // The MalePaStatusUsecase argument is stored in the field galraVoStatusUsecase.
    instance.galraVoStatusUsecase = preferences;
  }

  public static void injectBucket(ProfileCtaViewManager instance,
      Provider<ExperimentBucket> bucket) {
    instance.experimentBucketProvider = bucket;
  }
}
