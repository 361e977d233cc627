/*
 * Creates a DslBuilder, runs init with it as receiver, and returns it.
 */
package unnamed

import kotlin.Deprecated

@Deprecated("")
fun buildDsl(init: DslBuilder.() -> Unit): DslBuilder  = DslBuilder().apply(init)
