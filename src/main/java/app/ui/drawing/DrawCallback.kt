/*
 * Modifier element that supplies its own drawing step within a content draw scope.
 */
package app.ui.drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal interface DrawCallback : Modifier.Element {
    fun ContentDrawScope.draw()
}
