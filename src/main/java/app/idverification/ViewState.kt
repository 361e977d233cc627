/*
 * Base for screen states, each fixing its loading flag at construction.
 */
package app.idverification

sealed class ViewState(val loading: Boolean)
