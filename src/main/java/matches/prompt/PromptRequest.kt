/*
 * A closed set of request kinds that a PromptDecider receives.
 */
package matches.prompt

sealed class PromptRequest
