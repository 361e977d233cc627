package app.di.config;

import javax.inject.Provider;

import app.prinovan.banner.JourneyDispatcher;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<PrinoVanCompat> {
    private final Provider<JourneyDispatcher> provider;

    public ConfigFactory(Provider<JourneyDispatcher> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(Provider<JourneyDispatcher> provider) {
        return new ConfigFactory(provider);
    }

    public static PrinoVanCompat newInstance(JourneyDispatcher config) {
        return new PrinoVanCompat(config);
    }

    /**
     * Each call resolves the provider again and wraps the result in a new PrinoVanCompat, so
     * no instance is cached here.
     */
    @Override public PrinoVanCompat get() {
        return newInstance(provider.get());
    }
}
