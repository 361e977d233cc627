/*
 * Dagger factory that builds an AndroidNotificationController from a Context. get() reads the
 * stored context provider and passes the result to the static newInstance, so each get() call
 * yields a new controller.
 */
package app.core.context;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextBoundFactory implements Factory<AndroidNotificationController> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextBoundFactory create(Provider<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static AndroidNotificationController newInstance(Context context) {
        return new AndroidNotificationController(context);
    }

    @Override
    public AndroidNotificationController get() {
        return newInstance(this.contextProvider.get());
    }
}
