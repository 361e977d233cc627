/*
 * Shares one factory instance, created by the holder class on the first create call under the
 * JVM's lazy class initialization, while get and newInstance build a new Service2 on every call.
 */
package app.factory2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<Service2> {

    public static SingletonFactory create() {
        return SingletonHolder.getInstance();
    }

    public static Service2 newInstance() {
        return new Service2();
    }

        @Override
        public Service2 get() {
            return newInstance();
        }

        private static final class SingletonHolder {
            private static final SingletonFactory instance = new SingletonFactory();

            static SingletonFactory getInstance(){
                return instance;
            }
        }
    }
