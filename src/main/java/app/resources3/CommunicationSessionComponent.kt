/*
 * Dependency surface for communication-session features. It merges registry, session holder,
 * content repository and launcher access with navigation, permission, experiment, session-state,
 * history and web view dependencies. Consumers read every collaborator from this one interface,
 * and implementations decide how each value is supplied.
 */
package app.resources3

import app.bridge.CommunicationSessionHolder
import app.module.config.RegistryProvider
import app.navigation2.PaymentFlowNavigator
import app.navigation4.WebViewLauncher
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import eg.ContentRepositoryHolder
import experiment2.ExperimentRepository
import launch.LauncherProvider

interface CommunicationSessionComponent :
    RegistryProvider,
    CommunicationSessionHolder,
    ContentRepositoryHolder,
    LauncherProvider {
    val navigator: PaymentFlowNavigator
    val realtimeCommunication: SessionPermissionHelper
    val sessionNotifier: ExperimentRepository

    val communicationSession2: DefaultCommunicationSessionStateHolder

    val sessionHistoryLauncher: SessionHistoryLauncher
    val sessionEvents: WebViewLauncher
}
