package app.di.provider;

import inject.Factory;
import inject.NullChecks;
import app.engagement.photorequest.ContactDirectlyUiCase;

public final class CacheProviderFactory implements Factory<ContactDirectlyUiCase> {
    /**
     * Needs nothing but the module, and the ContactDirectlyUiCase it returns is null-checked.
     */
    public static ContactDirectlyUiCase provideCacheProvider(ContactDirectlyModule instance) {
        return NullChecks.checkNotNull(instance.provideContactDirectlyUiCase());
    }
}
