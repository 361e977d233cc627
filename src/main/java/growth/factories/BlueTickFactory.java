/*
 * Supplies a BlueTickFlowResolver by delegating to provideBlueTickFlowResolver on the shared
 * AppModule.deviceConstants module.
 */
package growth.factories;

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowResolver;

import app.member.profile.MemberRepository;

public final class BlueTickFactory implements dagger.internal.Factory<BlueTickFlowResolver> {
    /**
     * checkNotNull throws NullPointerException if the module method returns null.
     */
    public static BlueTickFlowResolver provide(MemberRepository source) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideBlueTickFlowResolver(source));
    }

    @Override
    public BlueTickFlowResolver get() {
        return provide(null);
    }
}
