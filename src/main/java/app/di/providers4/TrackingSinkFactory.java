/*
 * Supplies a TrackingSink from RegistrationModule.createRegPage1Tracking, a no-argument call; the
 * factory holds no state beyond the module.
 */
package app.di.providers4;

import tracking6.TrackingSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingSinkFactory implements Factory<TrackingSink> {
    private final RegistrationModule module;

    public TrackingSinkFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Every request goes to the module; nothing is cached.
     */
    @Override
    public TrackingSink get() {
        return provideTrackingSink(this.module);
    }

    public static TrackingSinkFactory create(RegistrationModule module2) {
        return new TrackingSinkFactory(module2);
    }

    public static TrackingSink provideTrackingSink(RegistrationModule module2) {
        // A null sink throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createRegPage1Tracking());
    }
}
