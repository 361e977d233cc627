/*
 * Dagger factory for the argument-free SwitcherSessionSingleton. getInstance returns one shared
 * factory, but get constructs a new SwitcherSessionSingleton on each call, so this factory alone
 * does not make it a single instance.
 */
package inbox.redirection;

import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton;

import dagger.internal.Factory;

public final class SwitcherSessionSingletonFactory implements Factory<SwitcherSessionSingleton> {
    public static SwitcherSessionSingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SwitcherSessionSingleton newInstance() {
        return new SwitcherSessionSingleton();
    }

    @Override
    public SwitcherSessionSingleton get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * Created once, on the first getInstance call that loads the holder.
         */
        private static final SwitcherSessionSingletonFactory INSTANCE = new SwitcherSessionSingletonFactory();

        static SwitcherSessionSingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
