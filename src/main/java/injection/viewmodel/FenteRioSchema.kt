/*
 * Supplies the schema name that Router sends with each tracked event.
 */
package injection.viewmodel

interface FenteRioSchema {
    fun getName(): String
}
