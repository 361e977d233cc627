package app.viewscope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineScope] backed by the given [CoroutineContext].
 */
class ViewCoroutineScope(
        override val coroutineContext: CoroutineContext
) : CoroutineScope
