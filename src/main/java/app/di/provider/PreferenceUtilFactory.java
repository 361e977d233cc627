package app.di.provider;

import com.zalvara.android.data.preference.PreferenceUtil;
import inject.Factory;
import inject.NullChecks;
import app.member.block.ShortListIdBackPort;

import javax.inject.Provider;

/**
 * Supplies ShortListIdBackPort. PreferenceUtil is only its input.
 */
public final class PreferenceUtilFactory implements Factory<ShortListIdBackPort> {
    private final ProfileEngagementModule module;
    private final Provider<PreferenceUtil> preferenceUtil;

    public PreferenceUtilFactory(ProfileEngagementModule module, Provider<PreferenceUtil> preferenceUtil) {
        this.module = module;
        this.preferenceUtil = preferenceUtil;
    }

    public static PreferenceUtilFactory create(ProfileEngagementModule module, Provider<PreferenceUtil> preferenceUtil) {
        return new PreferenceUtilFactory(module, preferenceUtil);
    }

    /**
     * Delegates to providePreferenceUtilBackport and passes the result through
     * NullChecks.checkNotNull.
     */
    public static ShortListIdBackPort providePreferenceUtil(ProfileEngagementModule instance, PreferenceUtil preferenceUtil) {
        return NullChecks.checkNotNull(instance.providePreferenceUtilBackport(preferenceUtil));
    }

    @Override
    public ShortListIdBackPort get() {
        return providePreferenceUtil(module, this.preferenceUtil.get());
    }
}
