package app.image.animation;

import java.lang.reflect.Constructor;

import cache.CacheKey;

import executors.ExecutorSupplier;

import image.CloseableImage;

import memorycache.MemoryCache;

import pools.PoolFactory;

import producers.ProducerFactory;

/**
 * Loads the animated factory implementation through reflection, once it has been found.
 */
public class AnimatedFactoryLoader {

    /**
     * Signals if we tried loading already.
     */
    private static boolean initialized = false;

    /**
     * Single instance of the loaded class.
     */
    private static AnimatedFactoryProvider factory = null;

    /**
     * Loads the {@code AnimatedFactoryV2Impl} class through reflection and then invokes its
     * constructor with the arguments given. Returns {@code null} in case anything fails.
     */
    public static AnimatedFactoryProvider load(
            final PoolFactory poolFactory,
            final ProducerFactory platformBitmapFactory,
            final MemoryCache<CacheKey, CloseableImage> backingCache,
            final boolean useGpuDefaults,
            final ExecutorSupplier executorSupplier) {
        // initialized is set only after a non-null result. A failed load is retried on every call,
        // and after a success later arguments are ignored.
        if (initialized == false) {
            try {
                Class<?> factoryClass =
                        Class.forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl");
                // getConstructor finds only public constructors whose parameter types match
                // exactly, in this order. Boolean.TYPE means a primitive boolean, and newInstance
                // unboxes useGpuDefaults into it.
                Constructor<?> constructor =
                        factoryClass.getConstructor(
                                PoolFactory.class,
                                ProducerFactory.class,
                                MemoryCache.class,
                                Boolean.TYPE,
                                ExecutorSupplier.class);
                // Any failure (class absent, no matching constructor, constructor throwing) ends
                // in the catch and leaves factory null.
                factory =
                        (AnimatedFactoryProvider)
                                constructor.newInstance(
                                        poolFactory, platformBitmapFactory, backingCache, useGpuDefaults, executorSupplier);
            } catch (Throwable ignore) {
                // No worries, we simply keep {@code factory} as null.
            }
            if (factory != null) {
                initialized = true;
            }
        }
        // Null until a load succeeds.
        return factory;
    }
}
