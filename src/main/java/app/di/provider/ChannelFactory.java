/*
 * Provides ProfileService by handing a ProfileRemoteDataSource, resolved from its Provider on
 * every get(), to the module's provideProfileApi. The static provideChannel makes the call and
 * throws NullPointerException if the module returns null; create() and the constructor only store
 * references.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.fetch.ProfileRemoteDataSource;
import app.profile.fetch.ProfileService;

import javax.inject.Provider;

public final class ChannelFactory implements Factory<ProfileService> {
    private final ProfileEngagementModule module;
    private final Provider<ProfileRemoteDataSource> config;

    public ChannelFactory(ProfileEngagementModule module, Provider<ProfileRemoteDataSource> config) {
        this.module = module;
        this.config = config;
    }

    public static ChannelFactory create(ProfileEngagementModule module, Provider<ProfileRemoteDataSource> config) {
        return new ChannelFactory(module, config);
    }

    public static ProfileService provideChannel(ProfileEngagementModule instance, ProfileRemoteDataSource config) {
        return Preconditions.checkNotNull(instance.provideProfileApi(config));
    }

    @Override
    public ProfileService get() {
        return provideChannel(module, this.config.get());
    }
}
