/*
 * Builds the SwipeDemoUseCase binding from a DateProvider, a MemberPreferenceEntryPort and a
 * PrefsStore via ProfileEngagementModule.provideMatchesSwipeAnimationUseCase. get() resolves all
 * three in that order and routes them through the static provideSwipeDemoUseCase, which
 * null-checks the result. The MemberPreferenceEntryPort and PrefsStore types are the outputs of
 * UserPreferenceFactory and AuthPreferenceFactory.
 */
package app.di.provider;

import dates.DateProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.profile.MemberPreferenceEntryPort;
import prefs.PrefsStore;
import engagement.swipedemo.SwipeDemoUseCase;

import javax.inject.Provider;

public final class SwipeDemoUseCaseFactory implements Factory<SwipeDemoUseCase> {
    private final ProfileEngagementModule module;
    private final Provider<DateProvider> sharedPreferences;
    private final Provider<MemberPreferenceEntryPort> preferenceStore;
    private final Provider<PrefsStore> configSource;

    public SwipeDemoUseCaseFactory(ProfileEngagementModule module, Provider<DateProvider> sharedPreferences, Provider<MemberPreferenceEntryPort> preferenceStore, Provider<PrefsStore> configSource) {
        this.module = module;
        this.sharedPreferences = sharedPreferences;
        this.preferenceStore = preferenceStore;
        this.configSource = configSource;
    }

    public static SwipeDemoUseCaseFactory create(ProfileEngagementModule module, Provider<DateProvider> sharedPreferences, Provider<MemberPreferenceEntryPort> preferenceStore, Provider<PrefsStore> configSource) {
        return new SwipeDemoUseCaseFactory(module, sharedPreferences, preferenceStore, configSource);
    }

    /**
     * Direct callers must pass resolved objects in the order date provider, preference entry port,
     * prefs store; the module's return value reaches them only if it is non-null.
     */
    public static SwipeDemoUseCase provideSwipeDemoUseCase(ProfileEngagementModule instance, DateProvider sharedPreferences, MemberPreferenceEntryPort preferenceStore, PrefsStore configSource) {
        return Preconditions.checkNotNull(instance.provideMatchesSwipeAnimationUseCase(sharedPreferences, preferenceStore, configSource));
    }

    @Override
    public SwipeDemoUseCase get() {
        return provideSwipeDemoUseCase(module, this.sharedPreferences.get(), this.preferenceStore.get(), this.configSource.get());
    }
}
