/*
 * Dagger factory for PritaRelTracking. create stores three providers. get() resolves a preference
 * helper, a ProfileCountCache and a PritaRelTracker and passes them, in that order, to
 * newInstance, which calls the PritaRelTracking constructor.
 */
package di.factories;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.tracking.PritaRelTracker;
import com.zalvara.android.tracking.PritaRelTracking;

import javax.inject.Provider;

import app.count.ProfileCountCache;

/**
 * Builds PritaRelTracking. Going by type, eventProvider supplies a ProfileCountCache and
 * trackingProvider a PritaRelTracker, though newInstance calls these eventTrackingInterface
 * and pritaRelTracking.
 */
public final class PritaRelTrackingFactory implements dagger.internal.Factory<PritaRelTracking> {
    /**
     * Supplies the IPreferenceHelper, which is passed as the first constructor argument.
     */
    private final Provider<IPreferenceHelper> preferenceProvider;
    private final Provider<ProfileCountCache> eventProvider;
    private final Provider<PritaRelTracker> trackingProvider;

    public PritaRelTrackingFactory(Provider<IPreferenceHelper> preferenceProvider, Provider<ProfileCountCache> eventProvider, Provider<PritaRelTracker> trackingProvider) {
        this.preferenceProvider = preferenceProvider;
        this.eventProvider = eventProvider;
        this.trackingProvider = trackingProvider;
    }

    public static PritaRelTrackingFactory create(Provider<IPreferenceHelper> preferenceProvider, Provider<ProfileCountCache> eventProvider, Provider<PritaRelTracker> trackingProvider) {
        return new PritaRelTrackingFactory(preferenceProvider, eventProvider, trackingProvider);
    }

    /**
     * The three arguments have distinct types, so a swapped order in get() would fail to compile
     * rather than silently mix up the dependencies.
     */
    public static PritaRelTracking newInstance(IPreferenceHelper preferenceHelper, ProfileCountCache eventTrackingInterface, PritaRelTracker pritaRelTracking) {
        return new PritaRelTracking(preferenceHelper, eventTrackingInterface, pritaRelTracking);
    }

    @Override
    public PritaRelTracking get() {
        // Each call resolves every provider once and returns a new PritaRelTracking built from the
        // three values.
        return newInstance(preferenceProvider.get(), eventProvider.get(), trackingProvider.get());
    }
}
