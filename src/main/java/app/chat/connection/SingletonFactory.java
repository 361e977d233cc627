/*
 * Supplies SmackConnectionManager objects through Dagger's Factory interface. One shared factory
 * object is reached through getInstance, but each get or createInstance call builds a new manager.
 */
package app.chat.connection;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<SmackConnectionManager> {

    private static final class SingletonHolder {
        /**
         * Created by the JVM once, when SingletonHolder is first used through getInstance.
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public SmackConnectionManager get() {
        return createInstance();
    }

    public static SmackConnectionManager createInstance() {
        return new SmackConnectionManager();
    }
}
