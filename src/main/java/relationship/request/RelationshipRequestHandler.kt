/*
 * Contract for acting on a relationship request that carries a profile id and a code.
 */
package relationship.request

interface RelationshipRequestHandler {
    fun handle(requestDTO: RequestDTO)
}
