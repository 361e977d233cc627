/*
 * Supplies the BlueTick view model factory by calling provideViewModelFactory on
 * AppModule.deviceConstants with the given FirebaseTracker.
 */
package growth.factories;

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickViewModel;

public final class BlueTickVerificationFactory implements dagger.internal.Factory<BlueTickViewModel.ViewModelFactory> {
    /**
     * A null from the module method surfaces here as a NullPointerException rather than being
     * returned.
     */
    public static BlueTickViewModel.ViewModelFactory provide(FirebaseTracker tracker) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideViewModelFactory(tracker));
    }

    @Override
    public BlueTickViewModel.ViewModelFactory get() {
        return provide(null);
    }
}
