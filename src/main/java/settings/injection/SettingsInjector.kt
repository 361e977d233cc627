/*
 * Declares the injection methods for four settings screens: the email update dialog, the draft
 * list fragment, the draft edit fragment and the connects settings dialog.
 */
package settings.injection

import com.zalvara.android.feature.setting.connects.presentation.ConnectsSettingsDialog
import com.zalvara.android.feature.setting.draft.DraftListFragment
import com.zalvara.android.feature.setting.draft.EditDraftFragment
import com.zalvara.android.feature.setting.email.EmailUpdateDialog

interface SettingsInjector {
    fun injectEmailUpdateDialog(dialog: EmailUpdateDialog)

    fun injectEditDraftFragment(editDraftFragment: EditDraftFragment)

    fun injectDraftListFragment(draftListFragment: DraftListFragment)

    fun injectConnectsSettingsDialog(connectSettingsDialog: ConnectsSettingsDialog)
}
