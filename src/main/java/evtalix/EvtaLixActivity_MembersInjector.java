/*
 * Assigns dependencies directly into fields of an EvtaLixActivity, with one static method per
 * field and no checks. No method reads a field that another one sets, so the order of the calls
 * doesn't matter.
 */
package evtalix;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.inject2.MembersInjector;

import digitalid.tracking.RegIdVerificationTracker;
import digitalid.verification.DigitalIdTracker;

import javax.inject.Provider;

public final class EvtaLixActivity_MembersInjector implements MembersInjector<EvtaLixActivity> {
    public static void injectPreferenceHelper(EvtaLixActivity instance,
            IPreferenceHelper preferenceHelper) {
        instance.B0 = preferenceHelper;
    }

    public static void injectDataFactory(EvtaLixActivity instance, DigitalIdTracker digitalIdTracker) {
        instance.A0 = digitalIdTracker;
    }

    /**
     * Unlike the other methods, this one stores the Provider itself rather than a value, so the
     * activity can get an ExperimentBucket later, possibly more than once.
     */
    public static void injectExperimentBucket(EvtaLixActivity instance,
            Provider<ExperimentBucket> experimentBucketProvider) {
        instance.x0 = experimentBucketProvider;
    }

    /**
     * Three methods take an IPreferenceHelper and write it to s0, y0 and B0; each field is set
     * separately, so the three may get the same object or different ones.
     */
    public static void injectSessionPreferences(EvtaLixActivity instance,
            IPreferenceHelper sessionPreferencesProvider) {
        instance.s0 = sessionPreferencesProvider;
    }

    public static void injectLocalPreferences(EvtaLixActivity instance,
            IPreferenceHelper localPreferencesProvider) {
        instance.y0 = localPreferencesProvider;
    }

    public static void injectDateHelper(EvtaLixActivity instance, RegIdVerificationTracker dateHelper) {
        instance.z0 = dateHelper;
    }
}
