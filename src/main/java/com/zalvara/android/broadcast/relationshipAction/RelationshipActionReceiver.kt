package com.zalvara.android.broadcast.relationshipAction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.di5.InjectorHolder
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import di.factories.TrackingParams

/**
 * A push's relationship button (an invitation's Accept or Decline), taken where the notification shows it: the action
 * goes to the request API (RelationshipModel) for each profile of the push ("pid", "|"-joined once grouped), and the
 * notification ("notification_id") is cleared. Its model comes from the component (RelationshipActionReceiverInjector).
 */
class RelationshipActionReceiver : BroadcastReceiver() {

    lateinit var relationshipModel: RelationshipModel

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        InjectorHolder.injector.inject(this)
        relationshipModel.metaKey = MetaKey(TrackingParams(eventSource = extras.getString("evt_ref").orEmpty()))
        extras.getString("pid").orEmpty().split("|").filter { it.isNotBlank() }.forEach {
            relationshipModel.profileId = it
            when (intent.action) {
                ACCEPT -> relationshipModel.accept()
                DECLINE -> relationshipModel.decline()
            }
        }
        NotificationManagerCompat.from(context).cancel(extras.getInt("notification_id"))
    }

    companion object {
        /** The push buttons' actions that it takes (the words HomeViewModel reads as the same actions' links). */
        const val ACCEPT = "accept"
        const val DECLINE = "decline"
    }
}
