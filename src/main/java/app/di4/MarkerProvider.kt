/*
 * Declares a contract for supplying an EmptyMarker instance on request.
 */
package app.di4

interface MarkerProvider {

    fun provideMarker(): EmptyMarker

}
