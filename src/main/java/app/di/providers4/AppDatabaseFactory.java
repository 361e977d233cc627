/*
 * Supplies AppDatabase to the graph: get() resolves a Context and passes it, with the stored
 * FeatureModule, to provideDatabase through the static provideAppDatabase.
 */
package app.di.providers4;

import android.content.Context;

import app.database2.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    public AppDatabaseFactory(FeatureModule module2, Provider<Context> contextProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
    }

    /**
     * The Context provider is consulted on every call; this class holds no database instance.
     */
    @Override
    public AppDatabase get() {
        return provideAppDatabase(this.module, this.contextProvider.get());
    }

    public static AppDatabaseFactory create(FeatureModule module2, Provider<Context> contextProvider2) {
        return new AppDatabaseFactory(module2, contextProvider2);
    }

    public static AppDatabase provideAppDatabase(FeatureModule module2, Context context) {
        // checkNotNullFromProvides throws NullPointerException if provideDatabase returns null.
        return Preconditions.checkNotNullFromProvides(module2.provideDatabase(context));
    }
}
