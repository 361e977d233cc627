/*
 * Dagger factory for the PlatformIdMapping. It has no dependency beyond the module, so get() just
 * calls providePlatformIdMapping and null-checks the result, throwing NullPointerException on
 * null.
 */
package app.di.providers7;

import platform.PlatformIdMapping;

public final class StorageFactory implements dagger.internal.Factory<PlatformIdMapping> {

    private final MemberPhotoModule module;

    public StorageFactory(MemberPhotoModule module) {
        this.module = module;
    }

    public static  StorageFactory create(MemberPhotoModule module) {
        return new  StorageFactory(module);
    }

    public static PlatformIdMapping provideInstance(MemberPhotoModule module) {

        return dagger.internal.Preconditions.checkNotNull(module.providePlatformIdMapping());
    }

    @Override
    public PlatformIdMapping get() {
        return provideInstance(module);
    }
}
