/*
 * Contract that maps each Request2 to an Outcome; RequestRouter implements it.
 */
package engagement.routing

interface Router {
    fun route(requestDTO: Request2): Outcome
}
