/*
 * Single shared shown view state, which stripState pairs with HiddenState.
 */
package elnolia

class ShownState private constructor() : ViewStateBase() {
    companion object {
        val instance = ShownState()
    }
}
