/*
 * Exposes the system's preferred locales, in priority order, as a LanguageTagList. The built list
 * is cached against the exact LocaleList instance it came from, and access is serialized by a
 * lock. Each entry wraps a java Locale so it can be used as a PlatformLocale.
 */
package locale

import android.os.LocaleList
import java.util.Locale
import platform.LockFactory

class AndroidLocaleManager : LocaleManager {

    private var cachedLocaleList: LocaleList? = null
    private var cachedLocaleSet: LanguageTagList? = null

    private val lock = LockFactory.create()

    override val locales: LanguageTagList
        get() {
            // The default list is read outside the lock; identity comparison inside the lock
            // decides whether the cache still fits.
            val systemLocales = LocaleList.getDefault()
            // Both cache fields are read and written under the lock, so a caller never pairs one
            // LocaleList with tags built from another.
            return synchronized(lock) {
                // Rebuild only when the system locale list instance has changed
                cachedLocaleSet?.takeIf { systemLocales === cachedLocaleList } ?: run {
                    val size = systemLocales.size()
                    LanguageTagList(
                        buildList(size) {
                            for (i in 0 until size) {
                                add(LanguageTag(JavaLocaleAdapter(systemLocales.get(i))))
                            }
                        }
                    ).also {
                        cachedLocaleList = systemLocales
                        cachedLocaleSet = it
                    }
                }
            }
        }

    override fun forLanguageTag(languageTag: String): PlatformLocale =
        JavaLocaleAdapter(Locale.forLanguageTag(languageTag))
}
