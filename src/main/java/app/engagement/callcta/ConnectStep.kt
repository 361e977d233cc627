/*
 * Contract for one suspendable step that a connect flow chooses and runs.
 */
package app.engagement.callcta

interface ConnectStep {
  suspend fun execute()
}
