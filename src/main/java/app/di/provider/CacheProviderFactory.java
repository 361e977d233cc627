/*
 * Yields the ContactDirectlyUiCase binding from
 * ContactDirectlyModule.provideContactDirectlyUiCase, which takes no dependencies. There is no
 * static create method, so instances come from the public constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.photorequest.ContactDirectlyUiCase;

public final class CacheProviderFactory implements Factory<ContactDirectlyUiCase> {
    private final ContactDirectlyModule module;

    public CacheProviderFactory(ContactDirectlyModule module) {
        this.module = module;
    }

    @Override
    public ContactDirectlyUiCase get() {
        return provideCacheProvider(module);
    }

    public static ContactDirectlyUiCase provideCacheProvider(ContactDirectlyModule instance) {
        return Preconditions.checkNotNull(instance.provideContactDirectlyUiCase());
    }
}
