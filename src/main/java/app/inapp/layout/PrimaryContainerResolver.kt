/*
 * Returns the primary container's style, throwing IllegalStateException when there is no container
 * and ClassCastException when the style is not a ContainerStyle.
 */
package app.inapp.layout

import app.inapp.model.ViewDimension
import com.moengage.inapp.internal.model.style.ContainerStyle

@Throws(IllegalStateException::class)
fun getPrimaryContainer(payload: ViewDimension): ContainerStyle {
    val container = payload.primaryContainer
        ?: throw IllegalStateException("no primary container found")
    return container.style as ContainerStyle
}
