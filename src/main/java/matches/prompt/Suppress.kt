/*
 * The result telling the caller not to show the prompt.
 */
package matches.prompt

object Suppress : PromptResult()
