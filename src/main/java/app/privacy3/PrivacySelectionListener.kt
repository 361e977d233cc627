/*
 * Receives the loaded PrivacySelection options as a list and, in a separate call, a selected
 * option as a plain String.
 */
package app.privacy3

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

public interface PrivacySelectionListener {

    public fun onPrivacyOptionsLoaded(privacySelectionList: List<PrivacySelection>)

    public fun onPrivacySelected(privacySelected : String)

}
