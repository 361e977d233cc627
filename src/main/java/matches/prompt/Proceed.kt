/*
 * The result telling the caller that the prompt may be shown.
 */
package matches.prompt

object Proceed : PromptResult()
