/*
 * Suspending call that returns a pronoun string and needs a coroutine context.
 */
package app.pronoun

interface PronounProvider {
    suspend fun resolvePronoun(): String
}
