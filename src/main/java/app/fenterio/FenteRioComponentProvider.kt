/*
 * Supplies the FenteRioComponent to whatever code holds this provider.
 */
package app.fenterio

interface FenteRioComponentProvider{
    fun getComponent(): FenteRioComponent
}
