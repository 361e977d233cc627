/*
 * Converts between two ProfileTypeNameMapper types: it takes the app.inbox.counts one from a
 * Provider and returns the app.tabcount one built by
 * ProfileCountModule.provideProfileTypeNameMapper. The fully qualified name is needed because the
 * imported simple name already refers to the result type. get() resolves the input once per
 * request and null-checks the result.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.tabcount.ProfileTypeNameMapper;

import javax.inject.Provider;

public final class ProfileSettingsFactory implements Factory<ProfileTypeNameMapper> {
    private final ProfileCountModule module;
    private final Provider<app.inbox.counts.ProfileTypeNameMapper> settingsSource;

    public ProfileSettingsFactory(ProfileCountModule module, Provider<app.inbox.counts.ProfileTypeNameMapper> settingsSource) {
        this.module = module;
        this.settingsSource = settingsSource;
    }

    public static ProfileSettingsFactory create(ProfileCountModule module, Provider<app.inbox.counts.ProfileTypeNameMapper> settingsSource) {
        return new ProfileSettingsFactory(module, settingsSource);
    }

    public static ProfileTypeNameMapper provideProfileSettings(ProfileCountModule instance, app.inbox.counts.ProfileTypeNameMapper settingsSource) {
        return Preconditions.checkNotNull(instance.provideProfileTypeNameMapper(settingsSource));
    }

    @Override
    public ProfileTypeNameMapper get() {
        return provideProfileSettings(module, this.settingsSource.get());
    }
}
