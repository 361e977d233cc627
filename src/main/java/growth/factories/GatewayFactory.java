/*
 * Supplies a ShortCodeResolver built by provideShortCodeResolver on AppModule.deviceConstants. The
 * ShortCodeRepository it needs is taken from its provider on each get() call.
 */
package growth.factories;

import app.shortlink.ShortCodeResolver;
import shortcode.repository.ShortCodeRepository;

import javax.inject.Provider;

public final class GatewayFactory implements dagger.internal.Factory<ShortCodeResolver> {
    private final Provider<ShortCodeRepository> sourceProvider;

    public GatewayFactory(Provider<ShortCodeRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static GatewayFactory create(Provider<ShortCodeRepository> sourceProvider) {
        return new GatewayFactory(sourceProvider);
    }

    public static ShortCodeResolver provide(ShortCodeRepository source) {
        // A null resolver from the module method is turned into a NullPointerException instead of
        // being returned.
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideShortCodeResolver(source));
    }

    @Override
    public ShortCodeResolver get() {
        return provide(sourceProvider.get());
    }
}
