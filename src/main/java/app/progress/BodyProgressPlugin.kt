/*
 * Client plugin that reports body transfer progress to listeners stored in attributes. It wraps
 * outgoing content in a ProgressReadChannel on a phase named ObservableContent. It also rebuilds
 * incoming responses through withProgressListener. Requests with no listener stored pass through
 * unchanged.
 */
package app.progress

import io.ktor.http.content.OutgoingContent
import app.network.progress.ProgressReadChannel

class BodyProgressPlugin {

    private fun handle(scope: hr1.a_2) {
        val phase = ts1.h_2("ObservableContent")

        scope.j().j(tr1.f_2.h.b(), phase)

        // Wraps outgoing request content so that upload progress is reported to the listener.
        scope.j().l(phase) { body ->
            val listener = b().c().d(uploadProgressKey) ?: return@l

            // The cast assumes that every body reaching this phase is OutgoingContent.
            val content = body as OutgoingContent
            g(ProgressReadChannel(content, b().g(), listener))
        }

        scope.i().l(vr1.b_2.h.a()) { response ->
            val listener = response.P().f().attributes.d(downloadProgressKey) ?: return@l
            g(response.withProgressListener(listener))
        }
    }

    companion object : or1.g_2<Unit, BodyProgressPlugin> {

        override val key: ns1.a_2<BodyProgressPlugin> = ns1.a_2("BodyProgress")

        /**
         * The configuration block is ignored; each call returns a new, unconfigured plugin.
         */
        override fun b(block: Unit.() -> Unit): BodyProgressPlugin {
            return BodyProgressPlugin()
        }

        override fun a(plugin: BodyProgressPlugin, scope: hr1.a_2) {
            plugin.handle(scope)
        }
    }
}
