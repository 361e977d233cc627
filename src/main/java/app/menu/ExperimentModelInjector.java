/*
 * Static setters that write an ExperimentBucket and a preference helper straight into a
 * MiniProfileModel's fields, for a member-injection framework to call after the model is built.
 */
package app.menu;

import app.inject2.MembersInjector;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class ExperimentModelInjector implements MembersInjector<MiniProfileModel> {

  public static void injectExperimentBucket(MiniProfileModel instance, ExperimentBucket blueTickExperiment) {
    instance.blueTickExperiment = blueTickExperiment;
  }

  public static void injectPreferenceHelper(MiniProfileModel instance, IPreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
