/*
 * Implements the debugger controls by forwarding each call, along with the Context and SdkInstance
 * captured at construction, to static helpers. Enabling and disabling go to DebuggerLogger, and
 * every other call goes to ComplianceChecker.ComplianceQuery. The class keeps no state of its own,
 * so what is stored or returned depends entirely on those helpers.
 */
package debugger

import android.content.Context
import app.engagement2.ComplianceChecker
import app.logging2.DebuggerConfig
import com.moengage.core.internal.model.logging.RemoteLogSource
import debuglog.DebuggerLogger
import sdk.SdkInstance

internal class ValraNiaImpl constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance
): ValraNia {
    override fun enableDebugger() {
        // Tags the enable request with the SDK debugger remote log source, while disable passes no
        // source.
        DebuggerLogger.enable(context, sdkInstance,RemoteLogSource.SDK_DEBUGGER)
    }

    override fun disableDebugger() {
        DebuggerLogger.disable(context, sdkInstance)
    }

    override fun getSessionId(): String? {
        // Passes the helper's nullable result through unchanged.
        return ComplianceChecker.ComplianceQuery.getSessionId(context, sdkInstance)
    }

    override fun getDebugInfo(): String {
        return ComplianceChecker.ComplianceQuery.getDebugInfo(context, sdkInstance)
    }

    override fun resetDebugger() {
        ComplianceChecker.ComplianceQuery.resetDebugger(context, sdkInstance)
    }

    override fun setSessionId(sessionId: String) {
        ComplianceChecker.ComplianceQuery.setSessionId(context, sdkInstance, sessionId)
    }

    override fun setLogConfig(debuggerLogConfig: DebuggerConfig) {
        ComplianceChecker.ComplianceQuery.setLogConfig(context, sdkInstance, debuggerLogConfig)
    }

    override fun getLogConfig(): DebuggerConfig {
        return ComplianceChecker.ComplianceQuery.getLogConfig(context, sdkInstance)
    }
}
