/*
 * A placeholder with no data, used as the view model's state type.
 */
package adbanner.viewmodel

object FormEmptyState
