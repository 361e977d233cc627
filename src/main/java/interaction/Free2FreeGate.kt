/*
 * Contract reporting, as a Boolean, whether the Free2Free layer can show.
 */
package interaction

interface Free2FreeGate {
    fun canShowFree2FreeLayer(): Boolean
}
