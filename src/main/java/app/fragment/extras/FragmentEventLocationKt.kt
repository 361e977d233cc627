/*
 * Reads the "evt_loc" extra from the host activity's intent, or returns "" when missing.
 */
package app.fragment.extras

import androidx.fragment.app.Fragment

val Fragment.eventLocation: String
    get() = activity?.intent?.getStringExtra("evt_loc") ?: ""
