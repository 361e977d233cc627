package app.payment.di;

import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases.DownTimeMessagingMOPUseCase;
import xq1.d_2;

public final class DownTimeMessagingMopFactory implements d_2<DownTimeMessagingMOPUseCase> {

    /**
     * Takes no dependencies; the module itself builds the use case.
     */
    public static DownTimeMessagingMOPUseCase provideDownTimeMessagingMop(PaymentModule instance) {
        return xq1.g_2.d(instance.provideDownTimeMessagingMOPUseCase());
    }
}
