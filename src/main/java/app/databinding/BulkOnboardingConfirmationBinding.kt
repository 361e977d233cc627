/*
 * Inflates the bulk-connect confirmation layout and looks up its title, two buttons and extended
 * FAB once, when the binding is built. The constructor is private, so inflate is the only way to
 * get an instance.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.gujaratishaadi.android.R

/** The view binding of bulk_onboarding_confirmation (the bulk-connect confirmation sheet): the views its code reads. */
class BulkOnboardingConfirmationBinding private constructor(val root: View) {
    val titleView: TextView = root.findViewById(R.id.titleView)
    val negativeButton: Button = root.findViewById(R.id.negativeButton)
    val positiveButton: Button = root.findViewById(R.id.positiveButton)
    val submitButton: ExtendedFloatingActionButton = root.findViewById(R.id.submitButton)

    companion object {
        // The arguments go straight to LayoutInflater. With attachToParent true, the inflater
        // returns the parent rather than the new view, so root becomes the parent and every lookup
        // searches the whole parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            BulkOnboardingConfirmationBinding(inflater.inflate(R.layout.bulk_onboarding_confirmation, parent, attachToParent))
    }
}
