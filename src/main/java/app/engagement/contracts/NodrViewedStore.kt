/*
 * Holds one boolean viewed flag through a matching setter and getter pair.
 */
package app.engagement.contracts

interface NodrViewedStore {
    fun setNODRViewed(viewed: Boolean)
    fun getNODRViewed(): Boolean
}
