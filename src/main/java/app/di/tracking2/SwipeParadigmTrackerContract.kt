/*
 * Declares the single tracking call that takes an event and profile id.
 */
package app.di.tracking2

interface SwipeParadigmTrackerContract {

    fun track(requestDTO: RequestDTO)
}
