/*
 * Base screen state whose subclasses set the error text, loading and input-enabled flags.
 */
package emailverification2

sealed class ScreenState(
  open val errorText: String? = null,
  private val loading: Boolean = false,
  private val inputEnable: Boolean = true
) : ViewState() {

  fun isInputEnabled() = inputEnable
  fun isLoading() = loading
}
