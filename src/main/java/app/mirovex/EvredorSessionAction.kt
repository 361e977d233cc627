/*
 * Two session actions, initiating state and dismissing, each logging a short fixed label.
 */
package app.mirovex

sealed class EvredorSessionAction {

    data object InitiateStateAction : EvredorSessionAction(){
        override fun toString(): String {
            return "InitiateState"
        }
    }
    data object DismissAction : EvredorSessionAction(){
        override fun toString(): String {
            return "Dismiss"
        }
    }

}
