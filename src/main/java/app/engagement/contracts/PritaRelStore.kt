/*
 * Stores a toggle flag and an enabled flag, and accepts a layer request made of a flag and a
 * count. That state reads back as a Boolean and an optional Int.
 */
package app.engagement.contracts

interface PritaRelStore {
    fun setPritaRelToggleEnabled(enabled: Boolean)
    fun isPritaRelToggleShown(): Boolean
    fun setPritaRelEnabled(enabled: Boolean)
    fun isPritaRelEnabled(): Boolean
    fun showPritaRelLayer(showMostPpToggleLayer: Boolean, mostPpRensaToCount: Int)
    fun getPritaRelState(): Pair<Boolean, Int?>
}
