/*
 * Produces the MemberPreferenceEntryPort binding from an IPreferenceHelper and a PreferenceUtil
 * through ProfileEngagementModule. Each get() resolves both providers and calls the static
 * provideUserPreference, so the module method runs once per request and no instance is retained
 * here. Any sharing comes from the providers or an outer scope.
 */
package app.di.provider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.profile.MemberPreferenceEntryPort;

import javax.inject.Provider;

public final class UserPreferenceFactory implements Factory<MemberPreferenceEntryPort> {
    private final ProfileEngagementModule module;
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<PreferenceUtil> preferenceUtil;

    public UserPreferenceFactory(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<PreferenceUtil> preferenceUtil) {
        this.module = module;
        this.preferenceHelper = preferenceHelper;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Creation only stores the module and both providers; nothing is resolved or validated until
     * get() is called.
     */
    public static UserPreferenceFactory create(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<PreferenceUtil> preferenceUtil) {
        return new UserPreferenceFactory(module, preferenceHelper, preferenceUtil);
    }

    /**
     * Arguments go to provideMemberPreferenceEntryPort with the preference helper first and
     * PreferenceUtil second. The result passes through Preconditions.checkNotNull.
     */
    public static MemberPreferenceEntryPort provideUserPreference(ProfileEngagementModule instance, IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil) {
        return Preconditions.checkNotNull(instance.provideMemberPreferenceEntryPort(preferenceHelper, preferenceUtil));
    }

    /**
     * The helper is resolved before the PreferenceUtil, so a failure in the first provider leaves
     * the second untouched.
     */
    @Override
    public MemberPreferenceEntryPort get() {
        return provideUserPreference(module, this.preferenceHelper.get(), this.preferenceUtil.get());
    }
}
