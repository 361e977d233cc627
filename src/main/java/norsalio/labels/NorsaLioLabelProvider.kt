/*
 * Contract for turning a PpUIObjectKey into its display label string.
 */
package norsalio.labels

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

interface NorsaLioLabelProvider {

    fun labelFor(key: PpUIObjectKey): String
}
