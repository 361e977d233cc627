/*
 * Resolvers are invoked like functions to produce a VerificationState.
 */
package digitalid

interface VerificationResolver {
    operator fun invoke(): VerificationState
}
