package prefs

/**
 * The matches swipe demo's stored state (SwipeDemoGateImpl reads and sets whether the demo was shown;
 * GalneRioPrefs implements the switcher and stack-demo members). In no file: written from its callers
 * with the members they call.
 */
interface PrefsStore {
    fun isSwipeDemoShown(): Boolean
    fun setSwipeDemoShown(value: Boolean)
    val isGalneRioEnabled: Boolean
    val galneRioCount: Int
    fun setStackEnabled(value: Boolean)
    fun getStackDemoCount(): Int
    fun setStackDemoCount(value: Int)
}
