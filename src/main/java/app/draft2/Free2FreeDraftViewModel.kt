/*
 * Defines the contract for asking whether the free-to-free layer may be shown.
 */
package app.draft2

interface Free2FreeDraftViewModel {
    fun canShowFree2FreeLayer(): Boolean
}
