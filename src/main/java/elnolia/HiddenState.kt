/*
 * Single shared hidden view state, which stripState pairs with ShownState.
 */
package elnolia

class HiddenState private constructor() : ViewStateBase() {
    companion object {
        val instance = HiddenState()
    }
}
