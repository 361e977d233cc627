package settings.localrepo.wrapper

import app.logging2.DebuggerConfig
import debugger.ValraNia

/**
 * Forwards every ValraNia call unchanged to the wrapped instance and keeps no state of its own,
 * so its behaviour is entirely that of localRepository.
 */
class SdkInstanceHandler(private val localRepository: ValraNia) : ValraNia {
    override fun enableDebugger() {
        localRepository.enableDebugger()
    }

    override fun disableDebugger() {
        localRepository.disableDebugger()
    }

    override fun getSessionId(): String? {
        return localRepository.getSessionId()
    }

    override fun getDebugInfo(): String {
        return localRepository.getDebugInfo()
    }

    override fun resetDebugger() {
        localRepository.resetDebugger()
    }

    override fun setSessionId(sessionId: String) {
        localRepository.setSessionId(sessionId)
    }

    override fun setLogConfig(debuggerLogConfig: DebuggerConfig) {
        localRepository.setLogConfig(debuggerLogConfig)
    }

    override fun getLogConfig(): DebuggerConfig {
        return localRepository.getLogConfig()
    }
}
