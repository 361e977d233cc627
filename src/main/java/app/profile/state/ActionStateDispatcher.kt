package app.profile.state

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Create an interface for the Dispatcher that will be used to safely dispatch ACTION*State to the receiver
 * NOTE that the [profileId] should be provided for every functionality(of the parent screen) where there is scope of multiple actions
 * being performed in parallel in different profiles
 */
interface ActionStateDispatcher {
    /**
     * profileId defaults to null; pass it wherever actions may run on several profiles at once.
     */
    fun onActionStateDispatched(state: ACTIONS, profileId: String? = null): Boolean
}
