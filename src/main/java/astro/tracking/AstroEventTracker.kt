/*
 * Declares a single contract for recording an astroId together with its integer position.
 */
package astro.tracking

interface AstroEventTracker {

    fun trackAstroPosition(astroId: String, position: Int)

}
