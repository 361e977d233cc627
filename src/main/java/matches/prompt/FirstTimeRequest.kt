/*
 * A request kind that passes the gate at most once per logout cycle.
 */
package matches.prompt

object FirstTimeRequest : PromptRequest()
