/*
 * Records a toggle change together with the current matches total, then on dispatch reads the
 * total again and sends both through PritaRelTracker. Call recordChange or onToggled first,
 * because dispatch does nothing until a change is pending. After sending, the pools are cleared
 * and actionBy is set to User. Since onToggled returns early while actionBy is User, system
 * toggles after any dispatch are ignored until recordChange is called with System.
 */
package com.zalvara.android.tracking

import android.annotation.SuppressLint
import app.count.ProfileCountCache
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import java.util.Locale

class PritaRelTracking(
    private val preferenceHelper: IPreferenceHelper,
    private val countRepo: ProfileCountCache,
    private val pritaRelTracker: PritaRelTracker
) {
    /**
     * Stays null until the first change, so the first onToggled call is accepted as a System
     * change.
     */
    private var actionBy: ActionBy? = null

    private var enabled: Boolean = false
    private var oldPool: Int = 0
    private var newPool: Int = 0
    private var pending: Boolean = false

    // A change already made by the user is not overwritten by a system-triggered one
    fun onToggled(enabled: Boolean) {
        if (actionBy == ActionBy.User) return
        recordChange(enabled, ActionBy.System)
    }

    fun recordChange(enabled: Boolean, actionBy: ActionBy) {
        this.actionBy = actionBy
        this.enabled = enabled
        // A missing cache entry or null total becomes 0; for example, 120 matches before the
        // toggle gives oldPool 120.
        oldPool = countRepo.getCount(ProfileTypeConstants.matches)?.total ?: 0
        pending = true
    }

    fun dispatch() {
        if (!pending) return

        // Read at dispatch time, so together with oldPool it shows how the pool moved, for example
        // from 120 to 85.
        newPool = countRepo.getCount(ProfileTypeConstants.matches)?.total ?: 0
        val payload = buildPayload()
        pritaRelTracker.track(payload)

        logState("Dispatch")
        reset()
    }

    @SuppressLint("DefaultLocale")
    private fun buildPayload(): Payload = Payload(
        memberlogin = preferenceHelper.memberId,
        platform = "app-native-android",
        app_version = "10.11.2",
        switch_value = enabled,
        triggered_by = actionBy.toString().lowercase(Locale.getDefault()),
        old_rensato = oldPool,
        new_rensato = newPool
    )

    private fun reset() {
        oldPool = 0
        newPool = 0
        actionBy = ActionBy.User
        pending = false
    }

    private fun logState(state: String) {
        "state: $state / actionby: $actionBy enabled: $enabled oldPool: $oldPool newPool: $newPool"
    }

    enum class ActionBy {
        User, System
    }

    data class Payload(
        val memberlogin: String,
        val platform: String,
        val app_version: String,
        val switch_value: Boolean,
        val triggered_by: String,
        val old_rensato: Int,
        val new_rensato: Int,
    ) {
        /**
         * Turns every field into a string keyed by its property name; for example, switch_value
         * true becomes "true".
         */
        fun toMap(): Map<String, String> = mapOf(
            "memberlogin" to memberlogin,
            "platform" to platform,
            "app_version" to app_version,
            "switch_value" to switch_value.toString(),
            "triggered_by" to triggered_by,
            "old_rensato" to old_rensato.toString(),
            "new_rensato" to new_rensato.toString(),
        )
    }
}
