/*
 * Declares debugger controls for toggling, resetting, session id access, and reading or replacing
 * the log configuration.
 */
package debugger

import app.logging2.DebuggerConfig

interface ValraNia {
    fun enableDebugger()
    fun disableDebugger()
    fun getSessionId(): String?
    fun getDebugInfo(): String
    fun resetDebugger()
    fun setSessionId(sessionId: String)
    fun setLogConfig(debuggerLogConfig: DebuggerConfig)
    fun getLogConfig(): DebuggerConfig
}
