package ui.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.z1_2

/**
 * A [Modifier.Element] whose [factory] builds the [Modifier] that replaces it in [materialize].
 */
internal open class FactoryModifierElement(
    /** Add info to the inspector for this [factory]. */
    inspectorInfo: z1_2.() -> Unit,
    /**
     * Returns the [Modifier] to be combined with (and replace) this composed [Modifier].
     */
    val factory: Modifier.(Composer, Int) -> Modifier,
) : a2_2(inspectorInfo), Modifier.Element
