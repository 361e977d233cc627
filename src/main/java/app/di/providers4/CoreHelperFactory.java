/*
 * Supplies CoreHelper from RegistrationModule.createCoreHelper with no other inputs; unlike the
 * other factories in this package it has no static create method, so callers use the constructor.
 */
package app.di.providers4;

import core.CoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreHelperFactory implements Factory<CoreHelper> {
    private final RegistrationModule module;

    public CoreHelperFactory(RegistrationModule module2) {
        this.module = module2;
    }

    public static CoreHelper provideCoreHelper(RegistrationModule module2) {
        return Preconditions.checkNotNullFromProvides(module2.createCoreHelper());
    }

    @Override
    public CoreHelper get() {
        return provideCoreHelper(this.module);
    }
}
