/*
 * Produces a SyncTask from an AuthSession, a PreferenceUtil and an Android Context, handed in that
 * order to RegistrationModule.createLoginSessionHandler. get() resolves all three providers and
 * the static method makes the module call, so both paths share one null check.
 */
package app.di.providers4;

import android.content.Context;

import app.auth2.SyncTask;
import auth.AuthSession;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncTaskFactory implements Factory<SyncTask> {
    private final RegistrationModule module;
    private final Provider<AuthSession> dependencyProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceUtil> preferenceProvider;

    /**
     * Parameters run session, preferences, context, while the fields declare context before
     * preferences; create and get use the constructor order.
     */
    public SyncTaskFactory(RegistrationModule module2, Provider<AuthSession> dependencyProvider2, Provider<PreferenceUtil> preferenceProvider2, Provider<Context> contextProvider2) {
        this.module = module2;
        this.dependencyProvider = dependencyProvider2;
        this.preferenceProvider = preferenceProvider2;
        this.contextProvider = contextProvider2;
    }

    @Override
    public SyncTask get() {
        // The three providers are resolved left to right on every call; a failure in one stops the
        // later ones.
        return provideSyncTask(this.module, this.dependencyProvider.get(), this.preferenceProvider.get(), this.contextProvider.get());
    }

    public static SyncTaskFactory create(RegistrationModule module2, Provider<AuthSession> dependencyProvider2, Provider<PreferenceUtil> preferenceProvider2, Provider<Context> contextProvider2) {
        return new SyncTaskFactory(module2, dependencyProvider2, preferenceProvider2, contextProvider2);
    }

    public static SyncTask provideSyncTask(RegistrationModule module2, AuthSession authSession, PreferenceUtil preferenceUtil, Context context) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(module2.createLoginSessionHandler(authSession, preferenceUtil, context));
    }
}
