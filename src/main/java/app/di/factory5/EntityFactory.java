/*
 * Hands out a fresh PremiumAddonsStateMapper on every get() through the static create(); the one
 * factory object is built lazily when getInstance() first loads SingletonHolder.
 */
package app.di.factory5;

import dagger.internal.Factory;

public final class EntityFactory implements Factory<PremiumAddonsStateMapper> {

    private static final class SingletonHolder {
        private static final EntityFactory INSTANCE = new EntityFactory();
    }

    public static EntityFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PremiumAddonsStateMapper create() {
        return new PremiumAddonsStateMapper();
    }

    @Override
    public PremiumAddonsStateMapper get() {
        return create();
    }
}
