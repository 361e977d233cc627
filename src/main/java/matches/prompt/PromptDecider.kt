/*
 * A contract for judging a prompt request, which also handles logout so that stored state can be
 * reset.
 */
package matches.prompt

import app.session2.LogoutHandler

// ========================= Contracts =========================
interface PromptDecider : LogoutHandler {
    fun decide(requestDTO: PromptRequest): PromptResult
}
