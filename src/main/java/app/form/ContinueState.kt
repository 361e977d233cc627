/*
 * Five singleton states, so a when over them needs no else branch.
 */
package app.form

sealed class ContinueState() {
    object Idle : ContinueState()
    object Loading : ContinueState()
    object Enabled : ContinueState()
    object Disabled : ContinueState()
    object Error : ContinueState()
}
