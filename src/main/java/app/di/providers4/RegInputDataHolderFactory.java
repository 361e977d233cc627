/*
 * Supplies a RegInputDataHolder built by RegistrationModule.createRegInputDataHolder from a
 * SnapshotStore; RegistrationSubmitterFactory takes this holder type as one of its inputs.
 */
package app.di.providers4;

import app.state.snapshot.SnapshotStore;
import registration.profile.RegInputDataHolder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegInputDataHolderFactory implements Factory<RegInputDataHolder> {
    private final RegistrationModule module;
    private final Provider<SnapshotStore> dataSourceProvider;

    public RegInputDataHolderFactory(RegistrationModule module2, Provider<SnapshotStore> dataSourceProvider2) {
        this.module = module2;
        this.dataSourceProvider = dataSourceProvider2;
    }

    /**
     * The SnapshotStore is resolved on every call and no holder is remembered here, so each get()
     * returns whatever the module returns at that moment.
     */
    @Override
    public RegInputDataHolder get() {
        return provideRegInputDataHolder(this.module, this.dataSourceProvider.get());
    }

    public static RegInputDataHolderFactory create(RegistrationModule module2, Provider<SnapshotStore> dataSourceProvider2) {
        return new RegInputDataHolderFactory(module2, dataSourceProvider2);
    }

    public static RegInputDataHolder provideRegInputDataHolder(RegistrationModule module2, SnapshotStore dataSource) {
        // checkNotNullFromProvides throws NullPointerException for a null holder.
        return Preconditions.checkNotNullFromProvides(module2.createRegInputDataHolder(dataSource));
    }
}
