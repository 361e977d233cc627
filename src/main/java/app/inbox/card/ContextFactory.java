/*
 * Dagger factory that builds a CoachMarkPrefs from the Context its provider supplies. Each get()
 * fetches a context and passes it to newInstance, which returns a new instance.
 */
package app.inbox.card;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<CoachMarkPrefs> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static CoachMarkPrefs newInstance(Context context) {
        return new CoachMarkPrefs(context);
    }

    @Override
    public CoachMarkPrefs get() {
        return newInstance(this.contextProvider.get());
    }
}
