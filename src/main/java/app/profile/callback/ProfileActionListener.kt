/*
 * Callback receiving a relationship ACTIONS value and the target profile id.
 */
package app.profile.callback

import com.zalvara.android.data.models.relationship.ACTIONS

interface ProfileActionListener {
    fun onProfileAction(actions: ACTIONS,  profileId: String)
}
