/*
 * Android implementation of createLocaleManager, returning a new AndroidLocaleManager on every
 * call.
 */
package locale

actual fun createLocaleManager(): LocaleManager =
    AndroidLocaleManager()
