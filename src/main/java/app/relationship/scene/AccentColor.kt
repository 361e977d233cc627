/*
 * Callback for a card's action, set as a card binding's recentJoiner.
 */
package app.relationship.scene

interface AccentColor {
    fun onAction()
}
