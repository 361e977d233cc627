/*
 * Supplies the DownTimeMessagingMOPUseCase that PaymentModule's provideDownTimeMessagingMOPUseCase
 * returns, with no other dependencies. Each get() calls the module again rather than keeping a
 * result.
 */
package app.payment.di;

import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases.DownTimeMessagingMOPUseCase;
import dagger.internal.Factory;

public final class DownTimeMessagingMopFactory implements Factory<DownTimeMessagingMOPUseCase> {

    private final PaymentModule module;

    public DownTimeMessagingMopFactory(PaymentModule module) {
        this.module = module;
    }

    @Override
    public DownTimeMessagingMOPUseCase get() {
        return provideDownTimeMessagingMop(module);
    }

    public static DownTimeMessagingMOPUseCase provideDownTimeMessagingMop(PaymentModule instance) {
        // A null return from the module method fails here with a NullPointerException instead of
        // reaching the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDownTimeMessagingMOPUseCase());
    }
}
