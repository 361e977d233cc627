/*
 * Sealed type passed as the view model's second type argument; it declares no subclasses in its
 * body.
 */
package torsavex

sealed class PrinoVan {
    }
