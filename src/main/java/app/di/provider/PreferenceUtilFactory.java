/*
 * Provides ShortListIdBackPort for the injection graph from a PreferenceUtil. Each get() resolves
 * the PreferenceUtil provider and hands it to the static providePreferenceUtil, so the module
 * method runs once per request.
 */
package app.di.provider;

import com.zalvara.android.data.preference.PreferenceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.block.ShortListIdBackPort;

import javax.inject.Provider;

public final class PreferenceUtilFactory implements Factory<ShortListIdBackPort> {
    private final ProfileEngagementModule module;
    private final Provider<PreferenceUtil> preferenceUtil;

    public PreferenceUtilFactory(ProfileEngagementModule module, Provider<PreferenceUtil> preferenceUtil) {
        this.module = module;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Registers the factory. The module and provider are stored as given, with no null check here,
     * so a null module fails only later, inside providePreferenceUtil.
     */
    public static PreferenceUtilFactory create(ProfileEngagementModule module, Provider<PreferenceUtil> preferenceUtil) {
        return new PreferenceUtilFactory(module, preferenceUtil);
    }

    /**
     * Delegates to providePreferenceUtilBackport and passes the result through
     * Preconditions.checkNotNull.
     */
    public static ShortListIdBackPort providePreferenceUtil(ProfileEngagementModule instance, PreferenceUtil preferenceUtil) {
        return Preconditions.checkNotNull(instance.providePreferenceUtilBackport(preferenceUtil));
    }

    @Override
    public ShortListIdBackPort get() {
        return providePreferenceUtil(module, this.preferenceUtil.get());
    }
}
