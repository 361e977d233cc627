/*
 * Holds process-wide session values. The init block sets uuid on first access, and every logout
 * replaces it with a fresh random UUID, so each session after a logout gets a new id.
 */
package di.factories

import app.session2.LogoutHandler
import com.zalvara.android.feature.main.PromoPageController
import java.util.UUID

object AppSession : LogoutHandler{
    private const val TAG = "AppSession"
    var sessionStartTime :Long = 0
    var sessionTag : String? = null
    var perfSession: com.google.firebase.perf.session.PerfSession? = null
        private set
    var isActive: Boolean = false
        private set
    init {
        regenerateUuid()
    }

    var landingScreen: String = PromoPageController.LANDING_SCREEN.daily_recommendations.toString()

    lateinit var uuid: String

    /**
     * Must run before uuid is read, because uuid is lateinit. The init block calls it for that
     * reason.
     */
    fun regenerateUuid() {
        this.uuid = UUID.randomUUID().toString()
    }

    override fun logout() {
        regenerateUuid()
    }
}
