/*
 * A closed set of outcomes that a PromptDecider returns.
 */
package matches.prompt

sealed class PromptResult
