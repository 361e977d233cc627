package ui.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.z1_2

fun Modifier.composed(
    inspectorInfo: z1_2.() -> Unit,
    factory: Modifier.(Composer, Int) -> Modifier,
): Modifier = then(FactoryModifierElement(inspectorInfo, factory))

internal fun materialize(composer: Composer, modifier: Modifier): Modifier {
    // Chains with no factory element come back as the same instance. This return happens before
    // composer.F, so neither F nor Q runs for them.
    if (modifier.all { it !is FactoryModifierElement }) {
        // there is no composed modifier to convert
        return modifier
    }
    composer.F(1219399079)
    // Rebuilds the chain in fold order, replacing each factory element with what its factory
    // returns.
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(
            when (element) {
                is FactoryModifierElement -> {
                    // Create the Composable Modifier, then materialize it to store any
                    // nested composed
                    // modifiers in the chain.
                    val composedModifier = element.factory(Modifier, composer, 0)
                    // A factory may itself return factory elements, so its result is materialized
                    // recursively before it is appended.
                    materialize(composer, composedModifier)
                }
                else -> element
            }
        )
    }
    composer.Q()
    return result
}
