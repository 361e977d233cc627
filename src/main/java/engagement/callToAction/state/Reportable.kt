/*
 * Contract named Reportable whose only method is report2, which MemberAcceptedState forwards.
 */
package engagement.callToAction.state

interface Reportable {
    fun report2()
}
