/*
 * Callback that receives a selected relationship action or a refresh flag.
 */
package chat.ui.callbacks

import com.zalvara.android.data.models.relationship.ACTIONS

interface RelationshipActionListener {
    fun requestRefresh(shouldRefresh: Boolean)
    fun onActionSelected(actions: ACTIONS)
}
