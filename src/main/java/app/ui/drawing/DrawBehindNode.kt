/*
 * A Compose modifier node that runs a replaceable draw lambda and then the layout's own content,
 * so the lambda's drawing appears behind it.
 */
package app.ui.drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

internal class DrawBehindNode(
    private var onDraw: DrawScope.() -> Unit
) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        onDraw()
        drawContent()
    }

    fun setOnDraw(onDraw: DrawScope.() -> Unit) {
        // The new lambda is used the next time draw runs.
        this.onDraw = onDraw
    }
}
