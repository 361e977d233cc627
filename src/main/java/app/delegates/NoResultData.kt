/*
 * Holds the message and action-button text shown for an empty result list.
 */
package app.delegates

data class NoResultData(val labelText: String, val buttonText: String)
