/*
 * UI event carrying one ACTIONS value; equality, hash and text form depend on that value alone.
 */
package app.chat.event

import com.zalvara.android.data.models.relationship.ACTIONS

class OnRelationshipUpdate(val action: ACTIONS): UiEvent(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnRelationshipUpdate) return false

        // Compared with ==, so the result follows ACTIONS' own equals.
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "OnRelationshipUpdate(action=$action)"
    }

}
