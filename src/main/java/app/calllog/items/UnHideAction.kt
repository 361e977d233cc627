/*
 * Argument-less action that callers can invoke directly as action() through the operator.
 */
package app.calllog.items

interface UnHideAction {
    operator fun invoke()
}
