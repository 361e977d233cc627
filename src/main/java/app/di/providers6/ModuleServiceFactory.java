/*
 * Supplies the SnapshotStore that FamilyDetailsModule.provideInputDataHolder returns; it needs no
 * dependency beyond the module.
 */
package app.di.providers6;

import snapshot.store.SnapshotStore;

public final class ModuleServiceFactory implements dagger.internal.Factory <SnapshotStore > {
    private final FamilyDetailsModule module;

    public ModuleServiceFactory(FamilyDetailsModule module ){
        this.module = module;
    }

    public static ModuleServiceFactory create(FamilyDetailsModule module ){
        return new ModuleServiceFactory(module);
     }

    /**
     * Throws NullPointerException if provideInputDataHolder returns null, and otherwise returns
     * its result unchanged.
     */
    public static SnapshotStore provideConfig(FamilyDetailsModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInputDataHolder());
    }

    @Override
    public SnapshotStore get(){
        // Calls the module on every get(), and nothing is kept between calls.
        return provideConfig(module);
    }
}
