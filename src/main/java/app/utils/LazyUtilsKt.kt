package app.utils

/**
 * Alias for `lazy(LazyThreadSafetyMode.NONE, func)`.
 */
fun <T> lazyNone(func: () -> T) =
    lazy(LazyThreadSafetyMode.NONE, func)
