/*
 * Plain CoroutineScope holding whatever context it is constructed with.
 */
package app.view.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class ViewCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
