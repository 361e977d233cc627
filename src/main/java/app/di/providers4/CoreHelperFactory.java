package app.di.providers4;

import core.CoreHelper;

import xq1.d_2;
import xq1.g_2;

/**
 * Supplies CoreHelper from the module's createCoreHelper. Unlike its siblings, it has no static
 * create method.
 */
public final class CoreHelperFactory implements d_2<CoreHelper> {
    private final RegistrationModule module;

    public CoreHelperFactory(RegistrationModule module2) {
        this.module = module2;
    }

    public static CoreHelper provideCoreHelper(RegistrationModule module2) {
        return g_2.d(module2.createCoreHelper());
    }

    @Override
    public CoreHelper get() {
        return provideCoreHelper(this.module);
    }
}
