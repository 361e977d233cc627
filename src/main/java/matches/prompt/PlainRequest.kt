/*
 * A request kind with no extra rule; it proceeds once the shared checks pass.
 */
package matches.prompt

object PlainRequest : PromptRequest()
