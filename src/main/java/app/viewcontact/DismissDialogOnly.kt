/*
 * Dismisses the view-contact dialog right away, with nothing displayed first.
 */
package app.viewcontact

import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2

suspend fun DismissDialogOnly(fragment: ViewContactDialogFragment2) {
    fragment.dismiss()
}
