/*
 * Declares one archive action for call-to-action states that support archiving.
 */
package engagement.callToAction.state

interface Archivable {
    fun archive()
}
