/*
 * A request kind that the gate allows only when the stored status permits a counter.
 */
package matches.prompt

object CounterRequest : PromptRequest()
