package app.di.provider;

import inboxcounts.ProfileTypeNameSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tabcount.ProfileTypeNameMapper;

import javax.inject.Provider;

/**
 * Supplies ProfileTypeNameMapper from ProfileCountModule. Most factories here use
 * ProfileEngagementModule or MatchesBannerModule instead.
 */
public final class ProfileSettingsFactory implements Factory<ProfileTypeNameMapper> {
    private final ProfileCountModule module;
    private final Provider<ProfileTypeNameSource> settingsSource;

    public ProfileSettingsFactory(ProfileCountModule module, Provider<ProfileTypeNameSource> settingsSource) {
        this.module = module;
        this.settingsSource = settingsSource;
    }

    public static ProfileSettingsFactory create(ProfileCountModule module, Provider<ProfileTypeNameSource> settingsSource) {
        return new ProfileSettingsFactory(module, settingsSource);
    }

    public static ProfileTypeNameMapper provideProfileSettings(ProfileCountModule instance, ProfileTypeNameSource settingsSource) {
        // The settingsSource field holds a ProfileTypeNameSource. The module's result is
        // null-checked.
        return Preconditions.checkNotNull(instance.provideProfileTypeNameMapper(settingsSource));
    }

    @Override
    public ProfileTypeNameMapper get() {
        return provideProfileSettings(module, this.settingsSource.get());
    }
}
