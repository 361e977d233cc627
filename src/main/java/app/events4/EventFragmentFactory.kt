/*
 * Builds the Fragment for an event from its id, referrer and key.
 */
package app.events4

import androidx.fragment.app.Fragment

interface EventFragmentFactory {
    fun createFragment(eventId: String, referrer: String, key: String): Fragment
}
