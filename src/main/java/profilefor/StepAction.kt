/*
 * Distinguishes a primary from a secondary step action, each a singleton.
 */
package profilefor

sealed class StepAction {
    object Primary : StepAction()
    object Secondary : StepAction()
}
